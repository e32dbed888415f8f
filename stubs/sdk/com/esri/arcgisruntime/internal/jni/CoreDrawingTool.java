/* Stand-in for the map engine's CoreDrawingTool (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreDrawingTool {
  AUTOCOMPLETEPOLYGON, CIRCLE, DOWNARROW, ELLIPSE, FREEHAND, LEFTARROW, LINE, NONE, POINT, POLYGON,
  RECTANGLE, RIGHTARROW, TEXT, TRIANGLE, UPARROW
}
