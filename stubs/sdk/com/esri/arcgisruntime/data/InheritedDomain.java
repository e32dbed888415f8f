/* Stand-in for the map SDK's InheritedDomain (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;

public class InheritedDomain {

  public static Domain createFromInternal(CoreInheritedDomain coreDomain) {
    return null;
  }
}
