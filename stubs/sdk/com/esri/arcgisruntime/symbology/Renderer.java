/* Stand-in for the map SDK's Renderer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

public class Renderer {

  public static class SceneProperties {

    public enum ExtrusionMode {
      ABSOLUTE_HEIGHT, BASE_HEIGHT, MAXIMUM, MINIMUM, NONE
    }
  }
}
