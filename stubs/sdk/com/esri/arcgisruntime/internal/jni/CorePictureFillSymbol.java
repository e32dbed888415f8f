/* Stand-in for the map engine's CorePictureFillSymbol (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CorePictureFillSymbol extends CoreSymbol implements CoreLoadable {

  public CorePictureFillSymbol(String uri) {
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

  /**
   * Setters here discard the value, so getters keep returning 0 or null, unlike the engine's
   * symbol.
   */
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

  public double getAngle() {
    return 0;
  }

  public void setAngle(double value) {
  }

  public double getScaleX() {
    return 0;
  }

  public void setScaleX(double value) {
  }

  public double getScaleY() {
    return 0;
  }

  public void setScaleY(double value) {
  }
}
