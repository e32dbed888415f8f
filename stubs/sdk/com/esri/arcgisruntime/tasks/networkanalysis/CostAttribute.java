/* Stand-in for the map SDK's CostAttribute (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreCostAttribute;

public class CostAttribute {

  public static CostAttribute createFromInternal(CoreCostAttribute coreCostAttribute) {
    return null;
  }
}
