/* Stand-in for the map SDK's authentication challenge (the SDK itself can't be had here). */
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;

public class AuthenticationChallenge {

  public enum Type {
    CERTIFICATE_CHALLENGE, OAUTH_CREDENTIAL_CHALLENGE, SELF_SIGNED_CHALLENGE, UNKNOWN, USER_CREDENTIAL_CHALLENGE
  }

  private final Type mType;
  private final IOException mException;
  private final RemoteResource mRemoteResource;
  private final String mOwningSystemUrl;
  private final boolean mFederated;

  public AuthenticationChallenge(Type type, IOException exception, RemoteResource remoteResource, int failureCount) {
    this(type, exception, remoteResource, failureCount, null, false, false);
  }

  /**
   * @param failureCount    the attempts made so far
   * @param owningSystemUrl the portal a federated resource belongs to, or null
   * @param federated       whether the resource is federated with that portal
   * @param proxyChallenge  whether a proxy raised the challenge
   */
  public AuthenticationChallenge(Type type, IOException exception, RemoteResource remoteResource, int failureCount,
      String owningSystemUrl, boolean federated, boolean proxyChallenge) {
    mType = type;
    mException = exception;
    mRemoteResource = remoteResource;
    mOwningSystemUrl = owningSystemUrl;
    mFederated = federated;
  }

  public Type getType() {
    return mType;
  }

  public IOException getException() {
    return mException;
  }

  public RemoteResource getRemoteResource() {
    return mRemoteResource;
  }

  public String getRemoteResourceOwningSystemUrl() {
    return mOwningSystemUrl;
  }

  public boolean isRemoteResourceFederated() {
    return mFederated;
  }
}
