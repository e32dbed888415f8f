/* Stand-in for the map SDK's OfflineMapSyncLayerResult (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncLayerResult;

public class OfflineMapSyncLayerResult {

  public static OfflineMapSyncLayerResult createFromInternal(CoreOfflineMapSyncLayerResult coreOfflineMapSyncLayerResult) {
    return null;
  }
}
