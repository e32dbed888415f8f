/* Stand-in for the map SDK's KmlPhotoOverlay (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLPhotoOverlay;

public class KmlPhotoOverlay {

  public static KmlNode createFromInternal(CoreKMLPhotoOverlay input) {
    return null;
  }
}
