/*
 * Stand-in for the map SDK's licence of the running app (the SDK itself can't be had here). No key
 * is valid, so the app always runs at the developer level.
 */
package com.esri.arcgisruntime;

public final class License {

  License() {
  }

  public LicenseLevel getLicenseLevel() {
    return LicenseLevel.DEVELOPER;
  }
}
