/* Stand-in for the map SDK's AreaUnit (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreAreaUnit;

public class AreaUnit {

  public static Unit createFromInternal(CoreAreaUnit unit) {
    return null;
  }
}
