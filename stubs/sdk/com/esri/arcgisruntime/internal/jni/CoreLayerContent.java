/* Stand-in for the map engine's CoreLayerContent (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreLayerContent {

  public boolean canChangeVisibility() {
    return false;
  }

  public boolean canShowInLegend() {
    return false;
  }

  public CoreTask fetchLegendInfosAsync() {
    return null;
  }

  public String getName() {
    return null;
  }

  public CoreArrayObservable getSubLayerContents() {
    return null;
  }

  public boolean isVisible() {
    return false;
  }

  public boolean isVisibleAtScale(double scale) {
    return false;
  }

  public void setCanShowInLegend(boolean canShowInLegend) {
  }

  public void setVisible(boolean visible) {
  }
}
