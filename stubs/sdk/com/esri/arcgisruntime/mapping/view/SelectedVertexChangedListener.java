/* Stand-in for the map SDK's SelectedVertexChangedListener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.mapping.view;

public interface SelectedVertexChangedListener {

  void selectedVertexChanged(SelectedVertexChangedEvent event);
}
