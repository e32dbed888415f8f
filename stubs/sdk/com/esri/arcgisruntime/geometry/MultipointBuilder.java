/* Stand-in for the map SDK's MultipointBuilder (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;

public class MultipointBuilder {

  public static GeometryBuilder createFromInternal(CoreMultipointBuilder geometryBuilder) {
    return null;
  }
}
