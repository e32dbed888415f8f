/* Stand-in for the map engine's CoreVoiceGuidanceType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreVoiceGuidanceType {
  APPROACHINGMANEUVER, ATMANEUVER, APPROACHINGDESTINATION
}
