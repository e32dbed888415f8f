/*
 * Wraps a full time extent listener so that, if it was registered on the main thread, change
 * events raised on other threads are posted back to that thread through a Handler; otherwise the
 * listener is called directly on whichever thread raised the event.
 */
package com.esri.arcgisruntime.internal.timeaware;

import android.os.Handler;

import com.esri.arcgisruntime.arcgisservices.FullTimeExtentChangedEvent;
import com.esri.arcgisruntime.arcgisservices.FullTimeExtentChangedListener;
import com.esri.arcgisruntime.internal.concurrent.ThreadUtils;

final class HandlerFullTimeExtentChangedRunner extends FullTimeExtentChangedRunner {
    private Handler mHandler;

    /**
     * Wraps a {@link FullTimeExtentChangedListener} to put notifications on the expected thread.
     *
     * @param listener listener to notify
     */
    HandlerFullTimeExtentChangedRunner(FullTimeExtentChangedListener listener) {
        super(listener);
        // The no-argument Handler binds to the current thread's Looper, so one is created only on
        // the main thread; registering from a worker thread leaves mHandler null.
        if (ThreadUtils.isMainThread()) {
            mHandler = new Handler();
        }
    }

    @Override
    void notifyChanged(final FullTimeExtentChangedEvent event) {
        // An event raised on the main thread runs synchronously even when a Handler exists.
        if (mHandler != null && !ThreadUtils.isMainThread()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.fullTimeExtentChanged(event);
                }
            });
        } else {
            listener.fullTimeExtentChanged(event);
        }
    }
}
