/* Stand-in for the map SDK's WmsFeature (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.wms;

import com.esri.arcgisruntime.internal.jni.CoreWMSFeature;

public class WmsFeature {

  public static WmsFeature createFromInternal(CoreWMSFeature coreWmsFeature) {
    return null;
  }
}
