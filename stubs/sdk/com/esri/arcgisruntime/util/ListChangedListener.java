/* Stand-in for the map SDK's list listener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.util;

public interface ListChangedListener<E> {

  void listChanged(ListChangedEvent<E> event);
}
