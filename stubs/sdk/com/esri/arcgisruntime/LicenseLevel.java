/* Stand-in for the map SDK's licence levels (the SDK itself can't be had here). */
package com.esri.arcgisruntime;

public enum LicenseLevel {
  DEVELOPER, LITE, BASIC, STANDARD, ADVANCED
}
