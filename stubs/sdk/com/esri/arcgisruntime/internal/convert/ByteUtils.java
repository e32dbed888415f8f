/* Stand-in for the map SDK's byte helpers (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.convert;

public final class ByteUtils {

  private ByteUtils() {
  }

  public static boolean hasPrefix(byte[] data, byte[] prefix) {
    if (data.length < prefix.length) {
      return false;
    }
    for (int i = 0; i < prefix.length; i++) {
      if (data[i] != prefix[i]) {
        return false;
      }
    }
    return true;
  }
}
