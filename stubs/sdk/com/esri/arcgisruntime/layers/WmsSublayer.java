/* Stand-in for the map SDK's WmsSublayer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreWMSSublayer;

public class WmsSublayer {

  public static WmsSublayer createFromInternal(CoreWMSSublayer coreWmsSublayer) {
    return null;
  }
}
