/* Stand-in for the map SDK's LocalItem (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreLocalItem;

public class LocalItem {

  public static Item createFromInternal(CoreLocalItem coreItem) {
    return null;
  }

  public enum Type {
    MOBILE_MAP, MOBILE_SCENE, MOBILE_MAP_PACKAGE, MOBILE_SCENE_PACKAGE, UNKNOWN
  }
}
