/* Stand-in for the map SDK's sketch creation mode (the SDK itself can't be had here). */
package com.esri.arcgisruntime.mapping.view;

public enum SketchCreationMode {
  POINT, MULTIPOINT, POLYLINE, POLYGON, FREEHAND_LINE, FREEHAND_POLYGON
}
