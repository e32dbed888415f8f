/* Stand-in for the map SDK's KmlNetworkLink (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLNetworkLink;

public class KmlNetworkLink {

  public static KmlNode createFromInternal(CoreKMLNetworkLink input) {
    return null;
  }
}
