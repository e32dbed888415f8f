/* Stand-in for the map SDK's TravelMode (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreTravelMode;

public class TravelMode {

  public static TravelMode createFromInternal(CoreTravelMode coreTravelMode) {
    return null;
  }
}
