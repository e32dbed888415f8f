/* Stand-in for the map SDK's StatisticsQueryResult (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreStatisticsQueryResult;

public class StatisticsQueryResult {

  public static StatisticsQueryResult createFromInternal(CoreStatisticsQueryResult coreStatisticsQueryResult) {
    return null;
  }
}
