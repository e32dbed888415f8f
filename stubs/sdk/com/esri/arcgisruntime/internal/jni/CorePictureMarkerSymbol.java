/* Stand-in for the map engine's CorePictureMarkerSymbol (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CorePictureMarkerSymbol extends CoreSymbol implements CoreLoadable {

  public CorePictureMarkerSymbol(String uri) {
  }

  public CoreImage getImage() {
    return null;
  }

  public String getUri() {
    return null;
  }

  public float getWidth() {
    return 0;
  }

  public void setWidth(float value) {
  }

  public float getHeight() {
    return 0;
  }

  public void setHeight(float value) {
  }

  public float getOpacity() {
    return 0;
  }

  public void setOpacity(float value) {
  }
}
