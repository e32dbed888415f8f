/* Stand-in for the map SDK's OfflineCapability (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CoreOfflineCapability;

public class OfflineCapability {

  public static OfflineCapability createFromInternal(CoreOfflineCapability coreOfflineCapability) {
    return null;
  }
}
