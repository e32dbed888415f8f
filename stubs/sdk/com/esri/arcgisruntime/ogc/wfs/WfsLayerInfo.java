/* Stand-in for the map SDK's WfsLayerInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.wfs;

import com.esri.arcgisruntime.internal.jni.CoreWFSLayerInfo;

public class WfsLayerInfo {

  public static WfsLayerInfo createFromInternal(CoreWFSLayerInfo coreWfsLayerInfo) {
    return null;
  }
}
