/* Stand-in for the map SDK's UtilityNetworkSource (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSource;

public class UtilityNetworkSource {

  public static UtilityNetworkSource createFromInternal(CoreUtilityNetworkSource coreUtilityNetworkSource) {
    return null;
  }

  public enum Type {
    JUNCTION, EDGE
  }

  public enum UsageType {
    DEVICE, JUNCTION, LINE, ASSEMBLY, SUBNET_LINE, STRUCTURE_JUNCTION, STRUCTURE_LINE,
    STRUCTURE_BOUNDARY
  }
}
