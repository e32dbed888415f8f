/* Stand-in for the map SDK's authentication challenge handler (the SDK itself can't be had here). */
package com.esri.arcgisruntime.security;

public interface AuthenticationChallengeHandler {

  AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge challenge);
}
