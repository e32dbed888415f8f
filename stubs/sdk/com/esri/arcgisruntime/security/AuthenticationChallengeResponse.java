/* Stand-in for the map SDK's answer to an authentication challenge (the SDK itself can't be had here). */
package com.esri.arcgisruntime.security;

public class AuthenticationChallengeResponse {

  public enum Action {
    CANCEL, CONTINUE_AFTER_APPLYING_CLIENT_CERT, CONTINUE_WITH_CREDENTIAL, CONTINUE_WITH_SELF_SIGNED_RESPONSE
  }

  private final Action mAction;
  private final Object mParam;

  /**
   * @param param the Credential or SelfSignedResponse the action goes on with
   */
  public AuthenticationChallengeResponse(Action action, Object param) {
    mAction = action;
    mParam = param;
  }

  public Action getAction() {
    return mAction;
  }

  public Object getParam() {
    return mParam;
  }
}
