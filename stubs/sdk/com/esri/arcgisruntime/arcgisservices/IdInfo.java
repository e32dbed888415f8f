/* Stand-in for the map SDK's IdInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreIdInfo;

public class IdInfo {

  public static IdInfo createFromInternal(CoreIdInfo coreIdInfo) {
    return null;
  }
}
