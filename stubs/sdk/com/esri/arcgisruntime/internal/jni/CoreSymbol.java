/* Stand-in for the map engine's CoreSymbol (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreSymbol {

  public CoreObjectType getSymbolType() {
    return null;
  }

  public static CoreSymbol createFromJson(String json) {
    return null;
  }

  public String toJson() {
    return null;
  }

  public CoreDictionary getUnknownJson() {
    return null;
  }

  public CoreDictionary getUnsupportedJson() {
    return null;
  }

  public CoreTask createSwatch(CoreColor backgroundColor, float screenScale) {
    return null;
  }

  public CoreTask createSwatch(int width, int height, float screenScale, CoreColor backgroundColor) {
    return null;
  }

  public CoreTask createSwatch(int width, int height, float screenScale, CoreColor backgroundColor,
      CoreGeometry geometry) {
    return null;
  }
}
