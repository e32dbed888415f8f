/* Stand-in for the map SDK's LinearUnit (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;

public class LinearUnit {

  public static Unit createFromInternal(CoreLinearUnit unit) {
    return null;
  }
}
