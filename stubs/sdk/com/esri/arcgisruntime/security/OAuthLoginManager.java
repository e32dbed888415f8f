/* Stand-in for the map SDK's OAuth sign-in flow (the SDK itself can't be had here; sign-in services are not rebuilt). */
package com.esri.arcgisruntime.security;

public class OAuthLoginManager {

  public OAuthLoginManager(String portalUrl, String clientId, String redirectUri, int expiration) {
  }
}
