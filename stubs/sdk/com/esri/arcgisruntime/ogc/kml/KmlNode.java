/* Stand-in for the map SDK's KmlNode (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLNode;

public class KmlNode {

  public CoreKMLNode getInternal() {
    return null;
  }

  public enum RefreshStatus {
    NONE, IN_PROGRESS, COMPLETED, FAILED
  }
}
