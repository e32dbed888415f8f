/* Stand-in for the map SDK's DirectionManeuver (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreDirectionManeuver;

public class DirectionManeuver {

  public static DirectionManeuver createFromInternal(CoreDirectionManeuver coreDirectionManeuver) {
    return null;
  }
}
