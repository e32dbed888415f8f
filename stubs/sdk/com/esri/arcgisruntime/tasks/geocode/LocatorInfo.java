/* Stand-in for the map SDK's LocatorInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.internal.jni.CoreLocatorInfo;

public class LocatorInfo {

  public static LocatorInfo createFromInternal(CoreLocatorInfo coreLocatorInfo) {
    return null;
  }
}
