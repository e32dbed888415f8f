/* Stand-in for the map SDK's DashGeometricEffect (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;

public class DashGeometricEffect {

  public static GeometricEffect createFromInternal(CoreDashGeometricEffect coreGeometricEffect) {
    return null;
  }
}
