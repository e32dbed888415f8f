/* Stand-in for the map SDK's VoiceGuidance (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.navigation;

public class VoiceGuidance {

  public enum Type {
    APPROACHING_MANEUVER, AT_MANEUVER, APPROACHING_DESTINATION
  }
}
