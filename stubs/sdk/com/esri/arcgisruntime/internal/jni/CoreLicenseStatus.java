/* Stand-in for the map engine's CoreLicenseStatus (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLicenseStatus {
  EXPIRED, INVALID, LOGINREQUIRED, VALID
}
