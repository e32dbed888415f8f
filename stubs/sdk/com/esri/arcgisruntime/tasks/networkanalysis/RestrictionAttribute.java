/* Stand-in for the map SDK's RestrictionAttribute (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreRestrictionAttribute;

public class RestrictionAttribute {

  public static RestrictionAttribute createFromInternal(CoreRestrictionAttribute coreRestrictionAttribute) {
    return null;
  }
}
