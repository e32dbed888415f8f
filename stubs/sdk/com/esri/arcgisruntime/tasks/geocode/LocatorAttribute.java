/* Stand-in for the map SDK's LocatorAttribute (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.internal.jni.CoreLocatorAttribute;

public class LocatorAttribute {

  public static LocatorAttribute createFromInternal(CoreLocatorAttribute coreLocatorAttribute) {
    return null;
  }
}
