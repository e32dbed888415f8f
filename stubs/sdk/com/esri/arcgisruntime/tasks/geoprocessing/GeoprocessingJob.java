/* Stand-in for the map SDK's GeoprocessingJob (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingJob;

public class GeoprocessingJob {

  public static Job createFromInternal(CoreGeoprocessingJob coreJob) {
    return null;
  }
}
