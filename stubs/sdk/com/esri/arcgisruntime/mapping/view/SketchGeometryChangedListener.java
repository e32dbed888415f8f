/* Stand-in for the map SDK's SketchGeometryChangedListener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.mapping.view;

public interface SketchGeometryChangedListener {

  void geometryChanged(SketchGeometryChangedEvent event);
}
