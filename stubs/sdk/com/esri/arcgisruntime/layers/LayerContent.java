/* Stand-in for the map SDK's layer content: a layer or sublayer as a legend shows it (the SDK itself can't be had here). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.util.ListenableList;
import java.util.List;

public interface LayerContent {

  boolean canChangeVisibility();

  boolean isVisible();

  void setVisible(boolean visible);

  boolean canShowInLegend();

  void setCanShowInLegend(boolean canShowInLegend);

  String getName();

  ListenableList<LayerContent> getSubLayerContents();

  ListenableFuture<List<LegendInfo>> fetchLegendInfosAsync();

  default boolean isVisibleAtScale(double scale) {
    return true;
  }
}
