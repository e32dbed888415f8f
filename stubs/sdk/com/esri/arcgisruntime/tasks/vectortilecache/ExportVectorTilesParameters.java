/* Stand-in for the map SDK's ExportVectorTilesParameters (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.vectortilecache;

import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesParameters;

public class ExportVectorTilesParameters {

  public static ExportVectorTilesParameters createFromInternal(CoreExportVectorTilesParameters coreExportVectorTilesParameters) {
    return null;
  }

  public CoreExportVectorTilesParameters getInternal() {
    return null;
  }
}
