/* Stand-in for the map SDK's UtilityTerminal (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminal;

public class UtilityTerminal {

  public static UtilityTerminal createFromInternal(CoreUtilityTerminal coreUtilityTerminal) {
    return null;
  }
}
