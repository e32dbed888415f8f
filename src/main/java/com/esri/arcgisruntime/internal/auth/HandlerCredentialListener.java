/*
 * Delivers credential-changed events to the wrapped listener on the thread that created this
 * wrapper, when that thread is the main thread. A Handler created on the main thread is bound to
 * its Looper, and events raised on other threads are posted to it.
 */
package com.esri.arcgisruntime.internal.auth;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadUtils;
import com.esri.arcgisruntime.security.CredentialChangedEvent;
import com.esri.arcgisruntime.security.CredentialChangedListener;

public final class HandlerCredentialListener extends CredentialListenerBase {

    private Handler mHandler;

    public HandlerCredentialListener(CredentialChangedListener credentialChangedListener) {
        super(credentialChangedListener);
        if (ThreadUtils.isMainThread()) {
            mHandler = new Handler();
        }
    }

    @Override
    public void onCredentialChanged(final CredentialChangedEvent event) {
        // When the wrapper was created off the main thread there is no handler, so the listener
        // runs directly on whichever thread raises the event.
        if (mHandler != null && ! ThreadUtils.isMainThread()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.credentialChanged(event);
                }
            });
        } else {
            listener.credentialChanged(event);
        }
    }

}
