/* Stand-in for the map SDK's GeoprocessingFeatureSet (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.data.FeatureSet;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatureSet;

public class GeoprocessingFeatureSet implements FeatureSet {

  public CoreGeoprocessingFeatureSet getInternal() {
    return null;
  }
}
