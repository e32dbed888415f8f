package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLocalizedResource {
    static {
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * The Java version of the handle to the core instance.
     */
    protected long handle;

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    /**
     * Internal constructor.
     */
    protected CoreLocalizedResource() {
    }

    /**
     * Creates an instance of the core class from an existing handle.
     *
     * @param coreHandle the core handle
     * @return the corresponding object from the handle
     */
    public static CoreLocalizedResource fromHandle(final long coreHandle) {
        CoreLocalizedResource ret = null;

        if (coreHandle != 0L) {
            ret = new CoreLocalizedResource();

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
     * @param value value of type CoreElement
     */
    public void setElement(CoreElement value) {
        final long valueHandle = value != null ? value.getHandle() : 0L;

        nativeSetValue(getHandle(), valueHandle);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            release();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreLocalizedResource.\n" + e.getMessage());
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

    private static native void nativeSetValue(long handle, long value);

}
