/* Stand-in for the map SDK's SpatialReferenceChangedListener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.mapping.view;

public interface SpatialReferenceChangedListener {

  void spatialReferenceChanged(SpatialReferenceChangedEvent event);
}
