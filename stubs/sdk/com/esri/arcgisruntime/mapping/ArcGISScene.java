/* Stand-in for the map SDK's ArcGISScene (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreScene;

public class ArcGISScene {

  public static ArcGISScene createFromInternal(CoreScene coreScene) {
    return null;
  }

  public CoreScene getInternal() {
    return null;
  }

  public SpatialReference getSpatialReference() {
    return null;
  }

  public enum SceneViewTilingScheme {
    GEOGRAPHIC, WEB_MERCATOR
  }
}
