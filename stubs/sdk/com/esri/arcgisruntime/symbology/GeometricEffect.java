/* Stand-in for the map SDK's GeometricEffect (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;

public class GeometricEffect {

  public CoreGeometricEffect getInternal() {
    return null;
  }
}
