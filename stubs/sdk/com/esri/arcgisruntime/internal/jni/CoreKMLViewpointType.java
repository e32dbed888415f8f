/* Stand-in for the map engine's CoreKMLViewpointType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLViewpointType {
  CAMERA, LOOKAT
}
