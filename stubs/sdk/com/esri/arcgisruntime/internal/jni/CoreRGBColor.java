/* Stand-in for the map engine's CoreRGBColor (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreRGBColor extends CoreColor {

  public CoreRGBColor(short red, short green, short blue, short alpha) {
  }

  public int getColor() {
    return 0;
  }
}
