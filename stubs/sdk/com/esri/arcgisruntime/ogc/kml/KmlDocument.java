/* Stand-in for the map SDK's KmlDocument (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLDocument;

public class KmlDocument {

  public static KmlNode createFromInternal(CoreKMLDocument input) {
    return null;
  }
}
