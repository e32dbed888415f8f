/* Stand-in for the map SDK's credential change listener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.security;

public interface CredentialChangedListener {

  void credentialChanged(CredentialChangedEvent event);
}
