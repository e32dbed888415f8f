/* Stand-in for the map SDK's background grid (the SDK itself can't be had here); nothing is drawn. */
package com.esri.arcgisruntime.mapping.view;

public class BackgroundGrid {

  private float mGridLineWidth = 0.1f;

  public void setGridLineWidth(float gridLineWidth) {
    mGridLineWidth = gridLineWidth;
  }
}
