/* Stand-in for the map SDK's DatumTransformation (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;

public class DatumTransformation {

  public CoreDatumTransformation getInternal() {
    return null;
  }
}
