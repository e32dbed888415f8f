/* Stand-in for the map SDK's authentication types (the SDK itself can't be had here). */
package com.esri.arcgisruntime.security;

public enum AuthenticationType {
  CERTIFICATE, HTTP, NONE, TOKEN, UNKNOWN
}
