/* Stand-in for the map SDK's authentication manager (the SDK itself can't be had here): the public face of AuthenticationHelper. */
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.internal.auth.AuthenticationHelper;

import java.net.MalformedURLException;

public final class AuthenticationManager {

  private AuthenticationManager() {
  }

  public static OAuthConfiguration getOAuthConfiguration(String portalUrl) throws MalformedURLException {
    return AuthenticationHelper.getOAuthConfiguration(portalUrl);
  }
}
