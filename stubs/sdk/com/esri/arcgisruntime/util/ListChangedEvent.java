/* Stand-in for the map SDK's list event (the SDK itself can't be had here). */
package com.esri.arcgisruntime.util;

import java.util.List;

public class ListChangedEvent<E> {

  public enum Action {
    ADDED, REMOVED
  }

  private final List<E> mItems;
  private final Action mAction;

  public ListChangedEvent(ListenableList<E> source, int index, List<E> items, Action action) {
    mItems = items;
    mAction = action;
  }

  public List<E> getItems() {
    return mItems;
  }

  public Action getAction() {
    return mAction;
  }
}
