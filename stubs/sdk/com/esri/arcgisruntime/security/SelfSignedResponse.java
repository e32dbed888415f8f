/* Stand-in for the map SDK's answer to an untrusted certificate (the SDK itself can't be had here). */
package com.esri.arcgisruntime.security;

public class SelfSignedResponse {

  private final boolean mTrusted;
  private final boolean mCacheEnabled;

  public SelfSignedResponse(boolean trusted, boolean cacheEnabled) {
    mTrusted = trusted;
    mCacheEnabled = cacheEnabled;
  }

  public boolean isTrusted() {
    return mTrusted;
  }

  /** Whether the answer holds for the rest of the session. */
  public boolean isCacheEnabled() {
    return mCacheEnabled;
  }
}
