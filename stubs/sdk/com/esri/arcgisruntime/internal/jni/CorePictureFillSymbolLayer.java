/* Stand-in for the map engine's CorePictureFillSymbolLayer (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CorePictureFillSymbolLayer extends CoreSymbolLayer implements CoreLoadable {

  public CorePictureFillSymbolLayer(String uri) {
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
