/*
 * Wraps a core NMEA data source: callers feed raw sentence bytes through parseData, and location
 * results come back to one registered listener. Registration passes this object to the core and
 * keeps the callback handle the core returns. Each location arrives in onOnLocationChanged as a
 * handle, which is wrapped and given to the listener while it is still reachable. The callback
 * registration and the core instance are released together, once, on finalization.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreNMEADataSource {

    static {
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * The Java version of the handle to the core instance.
     */
    protected long handle;

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    /**
     * Held weakly so the source does not keep its listener alive; after the listener is collected,
     * incoming locations are disposed.
     */
    private WeakReference<NMEALocationListener> mOnLocationChangedCallbackListener;

    /**
     * Zero means nothing is registered, which lets clearOnLocationChangedCallback skip the native
     * release.
     */
    private long mOnLocationChangedCallbackHandle;

    public CoreNMEADataSource() {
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

    /**
     * The parameter shadows the instance field: it is the new location's handle, not this
     * source's.
     */
    protected void onOnLocationChanged(long handle) {
        CoreNMEALocation nmeaLocation = CoreNMEALocation.fromHandle(handle);
        NMEALocationListener listener = mOnLocationChangedCallbackListener != null
                ? mOnLocationChangedCallbackListener.get() : null;

        // The location may be null when the handle is zero; a live listener takes over the
        // wrapper, otherwise it is disposed at once.
        if (listener != null) {
            listener.onLocationChanged(nmeaLocation);
        } else if (nmeaLocation != null) {
            nmeaLocation.dispose();
        }
    }

    /**
     * Feed NMEA sentence data into the data source.
     *
     * @param data Data in the form of a byte buffer with NMEA sentences.
     */
    public void parseData(byte[] data) {
        // Uses getHandle(), so after disposal the core is given a zero handle.
        nativeParseData(getHandle(), data);
    }

    /**
     * Set a listener for callbacks.
     *
     * @param onOnLocationChanged receiver of callbacks
     */
    public void setOnLocationChangedCallback(NMEALocationListener onOnLocationChanged) {
        // Releasing the old registration first keeps at most one native callback per source; a
        // null argument leaves none.
        clearOnLocationChangedCallback();

        if (onOnLocationChanged != null) {
            mOnLocationChangedCallbackListener = new WeakReference<>(onOnLocationChanged);
            mOnLocationChangedCallbackHandle = nativeSetOnLocationChangedCallback(handle, this);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            dispose();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreNMEADataSource.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    private void dispose() {
        if (mDisposed.compareAndSet(false, true)) {
            // Callbacks are released before nativeDestroy because that release still needs the
            // instance handle, which is zeroed afterwards.
            releaseCallbacks();

            if (getHandle() != 0L) {
                nativeDestroy(getHandle());
            }

            handle = 0L;
        }
    }

    private void releaseCallbacks() {
        clearOnLocationChangedCallback();
    }

    private void clearOnLocationChangedCallback() {
        if (mOnLocationChangedCallbackHandle != 0L) {
            nativeDestroyNMEADataSourceOnLocationChangedCallback(handle, mOnLocationChangedCallbackHandle);
            mOnLocationChangedCallbackHandle = 0L;
            mOnLocationChangedCallbackListener = null;
        }
    }

    private static native long nativeCreate();

    protected static native void nativeDestroy(long callHandle);

    private static native long nativeSetOnLocationChangedCallback(long handle, Object listener);

    private static native void nativeDestroyNMEADataSourceOnLocationChangedCallback(long handle, long listener);

    private static native void nativeParseData(long handle, byte[] data);
}
