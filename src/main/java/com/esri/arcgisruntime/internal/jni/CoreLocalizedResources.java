/*
 * Wraps a core localized-resources instance, created in the constructor, and lets one listener
 * receive its supported-languages results. A listener is registered by passing this object to the
 * core and keeping the callback handle the core returns. Each result reaches
 * onGetSupportedLanguages as a raw handle, which is wrapped and passed on while the listener is
 * still reachable. The callback registration and the core instance are released together, once, on
 * finalization.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLocalizedResources {

    static {
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * The Java version of the handle to the core instance.
     */
    protected long handle;

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    /**
     * Held weakly so that registering a listener does not keep it alive; once it is collected,
     * results are discarded.
     */
    private WeakReference<LocalizedResourcesCallback> mGetSupportedLanguagesCallbackListener;

    /**
     * Zero means no callback is registered, which lets clearGetSupportedLanguagesCallback skip the
     * native release.
     */
    private long mGetSupportedLanguagesCallbackHandle;

    public CoreLocalizedResources() {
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

    protected void onGetSupportedLanguages(long values) {
        // fromHandle gives null for a zero handle, so the resource may be null here.
        CoreLocalizedResource resource = CoreLocalizedResource.fromHandle(values);
        LocalizedResourcesCallback listener = mGetSupportedLanguagesCallbackListener != null
                ? mGetSupportedLanguagesCallbackListener.get() : null;

        // A live listener takes over the wrapper; otherwise it is disposed here so the core object
        // is released now instead of at finalization.
        if (listener != null) {
            listener.onGetSupportedLanguages(resource);
        } else if (resource != null) {
            resource.dispose();
        }
    }

    /**
     * Set a listener for callbacks.
     *
     * @param onGetSupportedLanguages receiver of callbacks
     */
    public void setGetSupportedLanguagesCallback(LocalizedResourcesCallback onGetSupportedLanguages) {
        // Any earlier registration is released first, so a repeated call replaces the listener and
        // passing null only unregisters.
        clearGetSupportedLanguagesCallback();

        if (onGetSupportedLanguages != null) {
            mGetSupportedLanguagesCallbackListener = new WeakReference<>(onGetSupportedLanguages);
            mGetSupportedLanguagesCallbackHandle = nativeSetGetSupportedLanguagesCallback(handle, this);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            dispose();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreLocalizedResources.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    private void dispose() {
        if (mDisposed.compareAndSet(false, true)) {
            // Callbacks go first because their release still passes the instance handle, which is
            // destroyed and zeroed just below.
            releaseCallbacks();

            if (getHandle() != 0L) {
                nativeDestroy(getHandle());
            }

            handle = 0L;
        }
    }

    private void releaseCallbacks() {
        clearGetSupportedLanguagesCallback();
    }

    private void clearGetSupportedLanguagesCallback() {
        if (mGetSupportedLanguagesCallbackHandle != 0L) {
            nativeDestroyLocalizedResourcesGetSupportedLanguagesCallback(handle, mGetSupportedLanguagesCallbackHandle);
            mGetSupportedLanguagesCallbackHandle = 0L;
            mGetSupportedLanguagesCallbackListener = null;
        }
    }

    private static native long nativeCreate();

    protected static native void nativeDestroy(long callHandle);

    private static native long nativeSetGetSupportedLanguagesCallback(long handle, Object listener);

    private static native void nativeDestroyLocalizedResourcesGetSupportedLanguagesCallback(long handle, long listener);
}
