/* Stand-in for the map engine's CorePictureMarkerSymbolLayer (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CorePictureMarkerSymbolLayer extends CoreSymbolLayer implements CoreLoadable {

  public CorePictureMarkerSymbolLayer(String uri) {
  }

  public CoreImage getImage() {
    return null;
  }

  public String getUri() {
    return null;
  }

  public CoreColor getColor() {
    return null;
  }

  public void setColor(CoreColor value) {
  }
}
