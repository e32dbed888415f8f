/* Stand-in for the map SDK's UniqueValueRenderer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseParameters;
import com.esri.arcgisruntime.internal.jni.CoreUniqueValue;
import com.esri.arcgisruntime.internal.jni.CoreUniqueValueRenderer;

public class UniqueValueRenderer {

  public static Renderer createFromInternal(CoreUniqueValueRenderer renderer) {
    return null;
  }

  public static class UniqueValue {

    public static UniqueValue createFromInternal(CoreUniqueValue coreUniqueValue) {
      return null;
    }

    public CoreGenerateGeodatabaseParameters getInternal() {
      return null;
    }
  }
}
