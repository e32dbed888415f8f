/* Stand-in for the map SDK's item (the SDK itself can't be had here; the app uses none): its extent. */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Envelope;

public class Item {

  private transient Envelope mExtent;

  public Envelope getExtent() {
    return mExtent;
  }

  public void setExtent(Envelope extent) {
    mExtent = extent;
  }
}
