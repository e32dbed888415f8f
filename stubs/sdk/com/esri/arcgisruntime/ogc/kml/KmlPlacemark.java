/* Stand-in for the map SDK's KmlPlacemark (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLPlacemark;

public class KmlPlacemark {

  public static KmlNode createFromInternal(CoreKMLPlacemark input) {
    return null;
  }

  public enum GraphicType {
    NONE, POINT, POLYLINE, POLYGON, EXTRUDED_POINT, EXTRUDED_POLYLINE, EXTRUDED_POLYGON,
    MULTI_GEOMETRY, MODEL
  }
}
