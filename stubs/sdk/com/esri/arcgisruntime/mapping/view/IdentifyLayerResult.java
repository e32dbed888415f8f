/* Stand-in for the map SDK's identify result of one layer or sublayer (the SDK itself can't be had here). */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.layers.LayerContent;
import com.esri.arcgisruntime.mapping.GeoElement;
import java.util.Collections;
import java.util.List;

public final class IdentifyLayerResult {

  private final LayerContent mLayerContent;
  private final List<GeoElement> mElements;
  private final List<IdentifyLayerResult> mSublayerResults;

  public IdentifyLayerResult(LayerContent layerContent, List<GeoElement> elements,
      List<IdentifyLayerResult> sublayerResults) {
    mLayerContent = layerContent;
    mElements = Collections.unmodifiableList(elements);
    mSublayerResults = Collections.unmodifiableList(sublayerResults);
  }

  public LayerContent getLayerContent() {
    return mLayerContent;
  }

  public List<GeoElement> getElements() {
    return mElements;
  }

  public List<IdentifyLayerResult> getSublayerResults() {
    return mSublayerResults;
  }
}
