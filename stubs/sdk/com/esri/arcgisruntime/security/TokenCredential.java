/* Stand-in for the map SDK's token-holding credential (the SDK itself can't be had here). */
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.internal.auth.AuthToken;

public interface TokenCredential {

  AuthToken getToken();

  void setToken(AuthToken token);
}
