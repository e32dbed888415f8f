/* Stand-in for the map SDK's AttributeParameterValue (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreAttributeParameterValue;

public class AttributeParameterValue {

  public static AttributeParameterValue createFromInternal(CoreAttributeParameterValue coreAttributeParameterValue) {
    return null;
  }

  public CoreAttributeParameterValue getInternal() {
    return null;
  }
}
