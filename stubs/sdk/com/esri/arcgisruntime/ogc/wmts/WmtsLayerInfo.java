/* Stand-in for the map SDK's WmtsLayerInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.wmts;

import com.esri.arcgisruntime.internal.jni.CoreWMTSLayerInfo;

public class WmtsLayerInfo {

  public static WmtsLayerInfo createFromInternal(CoreWMTSLayerInfo coreWmtsLayerInfo) {
    return null;
  }
}
