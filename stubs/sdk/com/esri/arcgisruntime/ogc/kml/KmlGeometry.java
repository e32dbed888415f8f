/* Stand-in for the map SDK's KmlGeometry (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLGeometry;

public class KmlGeometry {

  public static KmlGeometry createFromInternal(CoreKMLGeometry coreKmlGeometry) {
    return null;
  }

  public CoreKMLGeometry getInternal() {
    return null;
  }

  public enum Type {
    POINT, POLYLINE, POLYGON, MODEL
  }
}
