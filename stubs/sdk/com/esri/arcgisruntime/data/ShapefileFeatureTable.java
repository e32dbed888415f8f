/* Stand-in for the map SDK's ShapefileFeatureTable (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;

public class ShapefileFeatureTable {

  public static FeatureTable createFromInternal(CoreShapefileFeatureTable coreFeatureTable) {
    return null;
  }
}
