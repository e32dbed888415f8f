/* Stand-in for the map SDK's PreplannedMapArea (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CorePreplannedMapArea;

public class PreplannedMapArea {

  public static PreplannedMapArea createFromInternal(CorePreplannedMapArea corePreplannedMapArea) {
    return null;
  }
}
