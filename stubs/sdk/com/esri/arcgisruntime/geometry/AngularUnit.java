/* Stand-in for the map SDK's AngularUnit (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreAngularUnit;

public class AngularUnit {

  public static Unit createFromInternal(CoreAngularUnit unit) {
    return null;
  }
}
