/*
 * Wraps a CredentialChangedListener so that each subclass decides how a change event reaches it;
 * getListener returns the wrapped listener.
 */
package com.esri.arcgisruntime.internal.auth;

import com.esri.arcgisruntime.security.CredentialChangedEvent;
import com.esri.arcgisruntime.security.CredentialChangedListener;

public abstract class CredentialListenerBase {

    protected final CredentialChangedListener listener;

    public CredentialListenerBase(CredentialChangedListener listener) {
        this.listener = listener;
    }

    public abstract void onCredentialChanged(CredentialChangedEvent event);

    public CredentialChangedListener getListener() {
        return listener;
    }

}
