/* Stand-in for the map SDK's LabelDefinition (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreLabelDefinition;

public class LabelDefinition {

  public static LabelDefinition createFromInternal(CoreLabelDefinition coreLabelDefinition) {
    return null;
  }

  public CoreLabelDefinition getInternal() {
    return null;
  }
}
