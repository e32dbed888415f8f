/* Stand-in for the map SDK's collection helper (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.convert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CollectionUtils {

  private CollectionUtils() {
  }

  /** Copies what the iterator returns into a new list. */
  public static <T> List<T> toList(Iterator<T> iterator) {
    List<T> list = new ArrayList<>();
    while (iterator.hasNext()) {
      list.add(iterator.next());
    }
    return list;
  }
}
