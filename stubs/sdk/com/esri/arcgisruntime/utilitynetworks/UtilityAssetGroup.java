/* Stand-in for the map SDK's UtilityAssetGroup (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityAssetGroup;

public class UtilityAssetGroup {

  public static UtilityAssetGroup createFromInternal(CoreUtilityAssetGroup coreUtilityAssetGroup) {
    return null;
  }
}
