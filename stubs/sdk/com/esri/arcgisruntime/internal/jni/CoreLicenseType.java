/* Stand-in for the map engine's CoreLicenseType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLicenseType {
  DEVELOPER, NAMEDUSER, LICENSEKEY
}
