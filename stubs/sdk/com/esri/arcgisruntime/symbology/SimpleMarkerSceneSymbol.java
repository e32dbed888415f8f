/* Stand-in for the map SDK's SimpleMarkerSceneSymbol (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbol;

public class SimpleMarkerSceneSymbol {

  public static Symbol createFromInternal(CoreSimpleMarkerSceneSymbol coreSimpleMarkerSceneSymbol) {
    return null;
  }

  public enum Style {
    CUBE, CONE, CYLINDER, DIAMOND, SPHERE, TETRAHEDRON
  }
}
