package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreStringDictionary {

    static {
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * The Java version of the handle to the core instance.
     */
    protected long handle;

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    public CoreStringDictionary() {
        handle = nativeCreate();
    }

    /**
     * Creates an instance of the core class from an existing handle.
     *
     * @param coreHandle the core handle
     * @return the corresponding object from the handle
     */
    public static CoreStringDictionary fromHandle(final long coreHandle) {
        CoreStringDictionary ret = null;

        if (coreHandle != 0L) {
            ret = new CoreStringDictionary();

            if (ret.handle != 0L) {
                nativeDestroy(ret.handle);
            }

            ret.handle = coreHandle;
        }

        return ret;
    }

    /**
     * Returns the handle to the core instance.
     *
     * @return the core handle
     */
    public long getHandle() {
        return handle;
    }

    /**
     * @return the keys as a CoreArray
     */
    public CoreArray getKeys() {
        return CoreArray.fromHandle(nativeGetKeys(getHandle()));
    }

    /**
     * Get a string value.
     *
     * @param key the lookup key
     * @return the associated string value, or null if the core returns none
     */
    public String lookup(String key) {
        byte[] result = nativeAt(getHandle(), key);

        if (result != null) {
            try {
                return new String(result, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
                        ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        }

        return null;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            release();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreStringDictionary.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    /**
     * Releases the core instance; also done by finalize().
     */
    public void dispose() {
        release();
    }

    private void release() {
        if (mDisposed.compareAndSet(false, true)) {
            if (getHandle() != 0L) {
                nativeDestroy(getHandle());
            }

            handle = 0L;
        }
    }

    protected static native void nativeDestroy(long callHandle);

    private static native byte[] nativeAt(long handle, String key);

    private static native long nativeCreate();

    private static native long nativeGetKeys(long handle);

}
