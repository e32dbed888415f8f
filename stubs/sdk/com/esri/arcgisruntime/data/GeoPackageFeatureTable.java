/* Stand-in for the map SDK's GeoPackageFeatureTable (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;

public class GeoPackageFeatureTable {

  public static FeatureTable createFromInternal(CoreGeoPackageFeatureTable coreGeoPackageFeatureTable) {
    return null;
  }
}
