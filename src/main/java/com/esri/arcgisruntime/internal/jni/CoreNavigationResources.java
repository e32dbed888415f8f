/*
 * Wraps a core navigation-resources instance and delivers abbreviation-dictionary loads to one
 * registered listener. Registration passes this object to the core and stores the returned
 * callback handle. Each load arrives in onLoadAbbreviationDictionary as UTF-8 bytes plus a
 * resource handle; the bytes become a String and the wrapped resource goes to the listener if it
 * is still reachable. Finalization first removes the callback and then destroys the core instance,
 * and does so only once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreNavigationResources {

    static {
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * The Java version of the handle to the core instance.
     */
    protected long handle;

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    /**
     * Weak, so a registration never keeps the listener alive; if it is collected, loads are
     * dropped and their resource released.
     */
    private WeakReference<AbbreviationDictionaryListener> mLoadAbbreviationDictionaryCallbackListener;

    /**
     * Zero marks the unregistered state checked by clearLoadAbbreviationDictionaryCallback.
     */
    private long mLoadAbbreviationDictionaryCallbackHandle;

    public CoreNavigationResources() {
        handle = nativeCreate();
    }

    /**
     * Returns the handle to the core instance.
     *
     * @return the core handle
     */
    public long getHandle() {
        return handle;
    }

    protected void onLoadAbbreviationDictionary(byte[] stringDictionary, long enUsDictionaryResourceHandle) {
        // A zero handle gives a null resource, which the listener may then receive.
        CoreLocalizedResource enUsDictionaryResource = CoreLocalizedResource.fromHandle(enUsDictionaryResourceHandle);
        AbbreviationDictionaryListener listener = mLoadAbbreviationDictionaryCallbackListener != null
                ? mLoadAbbreviationDictionaryCallbackListener.get() : null;

        // The bytes are decoded only when someone will use the string; with no listener, just the
        // resource is disposed.
        if (listener != null) {
            String dictionary;
            try {
                dictionary = new String(stringDictionary, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected; it wraps the checked exception as a runtime error.
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
                        ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
            // The listener now owns the resource, since it is not disposed here.
            listener.onLoadAbbreviationDictionary(dictionary, enUsDictionaryResource);
        } else if (enUsDictionaryResource != null) {
            enUsDictionaryResource.dispose();
        }
    }

    /**
     * Set a listener for callbacks.
     *
     * @param onLoadAbbreviationDictionary receiver of callbacks
     */
    public void setLoadAbbreviationDictionaryCallback(AbbreviationDictionaryListener onLoadAbbreviationDictionary) {
        // Clearing first destroys any existing native callback, so repeated calls replace the
        // listener and null unregisters.
        clearLoadAbbreviationDictionaryCallback();

        if (onLoadAbbreviationDictionary != null) {
            mLoadAbbreviationDictionaryCallbackListener = new WeakReference<>(onLoadAbbreviationDictionary);
            mLoadAbbreviationDictionaryCallbackHandle = nativeSetLoadAbbreviationDictionaryCallback(handle, this);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            dispose();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreNavigationResources.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    private void dispose() {
        if (mDisposed.compareAndSet(false, true)) {
            // Must run before nativeDestroy, because clearing the callback passes the instance
            // handle that is destroyed and zeroed just after.
            releaseCallbacks();

            if (getHandle() != 0L) {
                nativeDestroy(getHandle());
            }

            handle = 0L;
        }
    }

    private void releaseCallbacks() {
        clearLoadAbbreviationDictionaryCallback();
    }

    private void clearLoadAbbreviationDictionaryCallback() {
        // The instance handle is passed together with the callback handle, so this must not run
        // after the handle is zeroed.
        if (mLoadAbbreviationDictionaryCallbackHandle != 0L) {
            nativeDestroyNavigationResourcesLoadAbbreviationDictionaryCallback(handle, mLoadAbbreviationDictionaryCallbackHandle);
            mLoadAbbreviationDictionaryCallbackHandle = 0L;
            mLoadAbbreviationDictionaryCallbackListener = null;
        }
    }

    private static native long nativeCreate();

    protected static native void nativeDestroy(long callHandle);

    private static native long nativeSetLoadAbbreviationDictionaryCallback(long handle, Object listener);

    private static native void nativeDestroyNavigationResourcesLoadAbbreviationDictionaryCallback(long handle, long listener);
}
