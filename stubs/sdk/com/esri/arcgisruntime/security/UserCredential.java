/* Stand-in for the map SDK's user name and password credential (the SDK itself can't be had here). */
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.internal.auth.AuthToken;

public class UserCredential extends Credential implements TokenCredential {

  private final String mPassword;
  private transient AuthToken mToken;

  public UserCredential(String username, String password) {
    mUsername = username;
    mPassword = password;
  }

  public String getPassword() {
    return mPassword;
  }

  /** This stand-in keeps no referer of its own, so requests send the default one. */
  public String getReferer() {
    return null;
  }

  @Override
  public AuthToken getToken() {
    return mToken;
  }

  @Override
  public void setToken(AuthToken token) {
    mToken = token;
  }

  @Override
  public Credential copy() {
    return new UserCredential(mUsername, mPassword);
  }
}
