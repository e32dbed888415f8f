/* Stand-in for the map SDK's ServiceAreaTaskInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreServiceAreaTaskInfo;

public class ServiceAreaTaskInfo {

  public static ServiceAreaTaskInfo createFromInternal(CoreServiceAreaTaskInfo serviceAreaTaskInfo) {
    return null;
  }
}
