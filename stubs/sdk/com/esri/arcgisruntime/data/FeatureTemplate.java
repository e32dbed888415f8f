/* Stand-in for the map SDK's FeatureTemplate (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureTemplate;

public class FeatureTemplate {

  public static FeatureTemplate createFromInternal(CoreFeatureTemplate coreFeatureTemplate) {
    return null;
  }

  public enum DrawingTool {
    AUTO_COMPLETE_POLYGON, CIRCLE, DOWN_ARROW, ELLIPSE, FREEHAND, LEFT_ARROW, LINE, NONE, POINT,
    POLYGON, RECTANGLE, RIGHT_ARROW, TEXT, TRIANGLE, UP_ARROW
  }
}
