/*
 * Wraps the credential of a federating server together with that server's URL, and takes its
 * username and JSON from the wrapped credential. Both copy() and duplicate() build a new wrapper
 * that keeps the same URL and holds a copy of the wrapped credential, so the two copying paths
 * always agree.
 */
package com.esri.arcgisruntime.internal.auth2;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.security.Credential;

/**
 * A credential class which defers to the credential of a federating server
 * and holds onto the url of that server.
 */
public final class FederatedCredential extends com.esri.arcgisruntime.security.Credential {
  
  /**
   * @return a copy of this credential
   */
  @Override
  public Credential copy() {
    // Delegates to duplicate() so that the generic Credential copy also copies the federating
    // credential, instead of sharing it.
    return duplicate();
  }

  private final String mFederatingUrl;
  private final com.esri.arcgisruntime.security.Credential mFederatingCredential;

  public FederatedCredential(String url, com.esri.arcgisruntime.security.Credential credential) {
    // Both arguments are required, so a wrapper never exists without a URL or an inner credential.
    Preconditions.checkNotNull(url, "federatingUrl");
    Preconditions.checkNotNull(credential, "federatingCredential");
    mFederatingUrl = url;
    mFederatingCredential = credential;
    // The username is read once here from the wrapped credential and stored in the field inherited
    // from Credential.
    mUsername = credential.getUsername();
  }
  
  /**
   * @return the url of the federating server
   */
  public String getFederatingUrl() {
    return mFederatingUrl;
  }

  /**
   * @return the credential of the federating server
   */
  public Credential getFederatingCredential() {
    return mFederatingCredential;
  }

  @Override
  public String toJson() {
    // Serialization comes only from the wrapped credential, so the federating URL is not part of
    // the JSON.
    return mFederatingCredential.toJson();
  }
  
  /**
   * Copies this credential together with its federating credential.
   * @return a copy
   */
  public FederatedCredential duplicate() {
    return new FederatedCredential(mFederatingUrl, mFederatingCredential.copy());
  }
}
