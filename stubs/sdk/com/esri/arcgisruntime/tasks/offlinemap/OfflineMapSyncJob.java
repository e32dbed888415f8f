/* Stand-in for the map SDK's OfflineMapSyncJob (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncJob;

public class OfflineMapSyncJob {

  public static Job createFromInternal(CoreOfflineMapSyncJob coreJob) {
    return null;
  }
}
