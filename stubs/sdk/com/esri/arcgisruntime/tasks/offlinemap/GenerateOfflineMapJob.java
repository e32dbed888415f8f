/* Stand-in for the map SDK's GenerateOfflineMapJob (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapJob;

public class GenerateOfflineMapJob {

  public static Job createFromInternal(CoreGenerateOfflineMapJob coreJob) {
    return null;
  }
}
