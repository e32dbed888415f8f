/* Stand-in for the map SDK's OfflineMapParametersKey (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CoreOfflineMapParametersKey;

public class OfflineMapParametersKey {

  public static OfflineMapParametersKey createFromInternal(CoreOfflineMapParametersKey coreOfflineMapParametersKey) {
    return null;
  }

  public CoreOfflineMapParametersKey getInternal() {
    return null;
  }

  public enum Type {
    GENERATE_GEODATABASE, EXPORT_VECTOR_TILES, EXPORT_TILE_CACHE
  }
}
