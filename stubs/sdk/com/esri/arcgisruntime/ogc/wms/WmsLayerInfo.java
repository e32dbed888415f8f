/* Stand-in for the map SDK's WmsLayerInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.wms;

import com.esri.arcgisruntime.internal.jni.CoreWMSLayerInfo;

public class WmsLayerInfo {

  public static WmsLayerInfo createFromInternal(CoreWMSLayerInfo coreWmsLayerInfo) {
    return null;
  }

  public CoreWMSLayerInfo getInternal() {
    return null;
  }
}
