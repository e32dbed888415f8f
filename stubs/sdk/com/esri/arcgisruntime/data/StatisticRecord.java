/* Stand-in for the map SDK's StatisticRecord (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreStatisticRecord;

public class StatisticRecord {

  public static StatisticRecord createFromInternal(CoreStatisticRecord coreStatisticRecord) {
    return null;
  }

  public CoreStatisticRecord getInternal() {
    return null;
  }
}
