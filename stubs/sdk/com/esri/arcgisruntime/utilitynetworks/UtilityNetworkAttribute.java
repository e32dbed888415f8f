/* Stand-in for the map SDK's UtilityNetworkAttribute (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttribute;

public class UtilityNetworkAttribute {

  public static UtilityNetworkAttribute createFromInternal(CoreUtilityNetworkAttribute coreUtilityNetworkAttribute) {
    return null;
  }

  public enum DataType {
    INTEGER, FLOAT, DOUBLE, BOOLEAN
  }
}
