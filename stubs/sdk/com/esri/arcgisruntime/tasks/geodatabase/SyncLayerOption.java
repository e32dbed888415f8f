/* Stand-in for the map SDK's SyncLayerOption (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.internal.jni.CoreSyncLayerOption;

public class SyncLayerOption {

  public static SyncLayerOption createFromInternal(CoreSyncLayerOption coreSyncLayerOption) {
    return null;
  }

  public CoreSyncLayerOption getInternal() {
    return null;
  }
}
