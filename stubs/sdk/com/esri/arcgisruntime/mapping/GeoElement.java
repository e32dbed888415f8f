/* Stand-in for the map SDK's geo-element (the SDK itself can't be had here). */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Geometry;
import java.util.Map;

public interface GeoElement {

  Map<String, Object> getAttributes();

  Geometry getGeometry();
}
