/* Stand-in for the map engine's CoreOgcAxisOrder (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreOgcAxisOrder {
  AUTO, SWAP, NOSWAP
}
