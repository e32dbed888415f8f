/* Stand-in for the map SDK's UtilityCategory (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityCategory;

public class UtilityCategory {

  public static UtilityCategory createFromInternal(CoreUtilityCategory coreUtilityCategory) {
    return null;
  }
}
