/* Stand-in for the map SDK's LicenseType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime;

public enum LicenseType {
  DEVELOPER, NAMED_USER, LICENSE_KEY
}
