/* Stand-in for the map SDK's UtilityElement (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityElement;

public class UtilityElement {

  public static UtilityElement createFromInternal(CoreUtilityElement coreUtilityElement) {
    return null;
  }

  public CoreUtilityElement getInternal() {
    return null;
  }
}
