/* Stand-in for the map SDK's array helpers (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.convert;

import java.util.Arrays;

public final class ArrayUtils {

  private ArrayUtils() {
  }

  public static <T> T[] concat(T[] first, T[] second) {
    T[] result = Arrays.copyOf(first, first.length + second.length);
    System.arraycopy(second, 0, result, first.length, second.length);
    return result;
  }
}
