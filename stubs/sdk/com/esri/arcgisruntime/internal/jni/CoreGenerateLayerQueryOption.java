/* Stand-in for the map engine's CoreGenerateLayerQueryOption (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGenerateLayerQueryOption {
  ALL, NONE, USEFILTER
}
