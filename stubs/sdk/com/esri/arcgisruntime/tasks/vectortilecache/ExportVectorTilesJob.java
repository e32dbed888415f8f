/* Stand-in for the map SDK's ExportVectorTilesJob (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.vectortilecache;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesJob;

public class ExportVectorTilesJob {

  public static Job createFromInternal(CoreExportVectorTilesJob coreJob) {
    return null;
  }
}
