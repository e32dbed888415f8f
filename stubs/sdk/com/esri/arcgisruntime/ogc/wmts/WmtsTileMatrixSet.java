/* Stand-in for the map SDK's WmtsTileMatrixSet (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.wmts;

import com.esri.arcgisruntime.internal.jni.CoreWMTSTileMatrix;
import com.esri.arcgisruntime.internal.jni.CoreWMTSTileMatrixSet;

public class WmtsTileMatrixSet {

  public static WmtsTileMatrixSet createFromInternal(CoreWMTSTileMatrixSet coreWmtsTileMatrixSet) {
    return null;
  }

  public static class TileMatrix {

    public static TileMatrix createFromInternal(CoreWMTSTileMatrix coreWmtsTileMatrix) {
      return null;
    }
  }
}
