/* Stand-in for the map SDK's SyncGeodatabaseJob (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;

public class SyncGeodatabaseJob {

  public static Job createFromInternal(CoreSyncGeodatabaseJob coreJob) {
    return null;
  }
}
