/* Stand-in for the map SDK's SketchGeometryChangedEvent (the SDK itself can't be had here). */
package com.esri.arcgisruntime.mapping.view;

import java.util.EventObject;

public class SketchGeometryChangedEvent extends EventObject {

  public SketchGeometryChangedEvent(SketchEditor source) {
    super(source);
  }
}
