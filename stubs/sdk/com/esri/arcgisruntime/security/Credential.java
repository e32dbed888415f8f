/* Stand-in for the map SDK's credential base (the SDK itself can't be had here). */
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.internal.convert.JsonUtils;

public abstract class Credential {

  protected String mUsername;

  public String getUsername() {
    return mUsername;
  }

  public abstract Credential copy();

  /** The credential as JSON, for saving the credential cache. */
  public String toJson() {
    return JsonUtils.toJson(this);
  }

  /** A user credential saved with toJson. */
  public static Credential fromJson(String json) {
    return JsonUtils.fromJson(json, UserCredential.class);
  }
}
