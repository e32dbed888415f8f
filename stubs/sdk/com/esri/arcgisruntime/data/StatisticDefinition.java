/* Stand-in for the map SDK's StatisticDefinition (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreStatisticDefinition;

public class StatisticDefinition {

  public static StatisticDefinition createFromInternal(CoreStatisticDefinition coreStatisticDefinition) {
    return null;
  }

  public CoreStatisticDefinition getInternal() {
    return null;
  }
}
