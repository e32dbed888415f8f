/* Stand-in for the map engine's CoreLicenseLevel (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLicenseLevel {
  LITE, BASIC, DEVELOPER, STANDARD, ADVANCED
}
