/* Stand-in for the map SDK's UtilityAssetType (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityAssetType;

public class UtilityAssetType {

  public static UtilityAssetType createFromInternal(CoreUtilityAssetType coreUtilityAssetType) {
    return null;
  }
}
