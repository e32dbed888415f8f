/* Stand-in for the map SDK's Multipoint (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreMultipoint;

public class Multipoint {

  public static Geometry createFromInternal(CoreMultipoint geometry) {
    return null;
  }
}
