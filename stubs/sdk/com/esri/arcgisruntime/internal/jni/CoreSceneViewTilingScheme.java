/* Stand-in for the map engine's CoreSceneViewTilingScheme (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSceneViewTilingScheme {
  GEOGRAPHIC, WEBMERCATOR
}
