/* Stand-in for the map SDK's KmlFolder (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLFolder;

public class KmlFolder {

  public static KmlNode createFromInternal(CoreKMLFolder input) {
    return null;
  }
}
