/* Stand-in for the map SDK's list event (the SDK itself can't be had here). */
package com.esri.arcgisruntime.util;

import java.util.List;

public class ListChangedEvent<E> {

  public enum Action {
    ADDED, REMOVED
  }

  private final ListenableList<E> mSource;
  private final int mIndex;
  private final List<E> mItems;
  private final Action mAction;

  public ListChangedEvent(ListenableList<E> source, int index, List<E> items, Action action) {
    mSource = source;
    mIndex = index;
    mItems = items;
    mAction = action;
  }

  public ListenableList<E> getSource() {
    return mSource;
  }

  public int getIndex() {
    return mIndex;
  }

  public List<E> getItems() {
    return mItems;
  }

  public Action getAction() {
    return mAction;
  }
}
