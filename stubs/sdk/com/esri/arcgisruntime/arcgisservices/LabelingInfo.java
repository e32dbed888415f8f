/* Stand-in for the map SDK's LabelingInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreLabelingInfo;

public class LabelingInfo {

  public static LabelingInfo createFromInternal(CoreLabelingInfo coreLabelingInfo) {
    return null;
  }
}
