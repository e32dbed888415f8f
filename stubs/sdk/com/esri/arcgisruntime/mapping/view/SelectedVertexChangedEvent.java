/* Stand-in for the map SDK's SelectedVertexChangedEvent (the SDK itself can't be had here); nothing reads its vertex yet. */
package com.esri.arcgisruntime.mapping.view;

import java.util.EventObject;

public class SelectedVertexChangedEvent extends EventObject {

  public SelectedVertexChangedEvent(SketchEditor source, SketchVertex selectedVertex) {
    super(source);
  }
}
