/* Stand-in for the map SDK's OAuth client settings (the SDK itself can't be had here; sign-in services are not rebuilt). */
package com.esri.arcgisruntime.security;

public class OAuthConfiguration {

  private String mPortalUrl;
  private String mClientId;
  private String mRedirectUri;
  private int mExpiration;

  public String getPortalUrl() {
    return mPortalUrl;
  }

  public String getClientId() {
    return mClientId;
  }

  public String getRedirectUri() {
    return mRedirectUri;
  }

  public int getExpiration() {
    return mExpiration;
  }
}
