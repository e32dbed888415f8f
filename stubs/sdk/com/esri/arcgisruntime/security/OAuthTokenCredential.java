/*
 * Stand-in for the map SDK's OAuth credential (the SDK itself can't be had here; sign-in services
 * are not rebuilt): holds the token answer of an OAuth token request.
 */
package com.esri.arcgisruntime.security;

import java.util.Calendar;

public class OAuthTokenCredential extends Credential {

  private String mAccessToken;
  private long mExpiration;
  private long mRefreshTokenExpirationInterval;

  public String getAccessToken() {
    return mAccessToken;
  }

  public Calendar getExpiration() {
    Calendar expiration = Calendar.getInstance();
    expiration.setTimeInMillis(mExpiration);
    return expiration;
  }

  public void setRefreshTokenExpirationInterval(long interval) {
    mRefreshTokenExpirationInterval = interval;
  }

  /** Without a sign-in service there is no refresh token to exchange. */
  public boolean exchangeRefreshToken() {
    return false;
  }

  /** Without a sign-in service the access token stays as it is. */
  public String refreshToken() {
    return mAccessToken;
  }

  /** Without a sign-in service there is nothing to revoke. */
  public void revokeToken() {
  }

  @Override
  public Credential copy() {
    OAuthTokenCredential copy = new OAuthTokenCredential();
    copy.mUsername = mUsername;
    copy.mAccessToken = mAccessToken;
    copy.mExpiration = mExpiration;
    copy.mRefreshTokenExpirationInterval = mRefreshTokenExpirationInterval;
    return copy;
  }
}
