/* Stand-in for the map SDK's request configuration (the SDK itself can't be had here): the defaults every request uses. */
package com.esri.arcgisruntime.io;

import java.util.Collections;
import java.util.Map;

public class RequestConfiguration {

  private static final RequestConfiguration GLOBAL = new RequestConfiguration();

  public static RequestConfiguration getGlobalRequestConfiguration() {
    return GLOBAL;
  }

  /** Extra headers sent with every request. */
  public Map<String, String> getHeaders() {
    return Collections.emptyMap();
  }

  /** The attempts a request makes, the first one included, while it handles redirects and challenges. */
  public int getMaxNumberOfAttempts() {
    return 5;
  }

  public boolean isForcePost() {
    return false;
  }

  public boolean isIssueAuthenticationChallenge() {
    return true;
  }
}
