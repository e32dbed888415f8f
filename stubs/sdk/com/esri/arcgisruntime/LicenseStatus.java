/* Stand-in for the map SDK's licence status (the SDK itself can't be had here). */
package com.esri.arcgisruntime;

public enum LicenseStatus {
  EXPIRED, INVALID, LOGIN_REQUIRED, VALID
}
