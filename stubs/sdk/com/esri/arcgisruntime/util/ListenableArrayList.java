/*
 * Stand-in for the map SDK's list types (layer, sublayer, graphic and overlay lists; the SDK itself
 * can't be had here): a thread-safe list that tells its listeners about each item added or removed.
 */
package com.esri.arcgisruntime.util;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenableArrayList<E> extends AbstractList<E> implements ListenableList<E> {

  private final List<E> mItems = new CopyOnWriteArrayList<>();
  private final List<ListChangedListener<E>> mListeners = new CopyOnWriteArrayList<>();

  @Override
  public E get(int index) {
    return mItems.get(index);
  }

  @Override
  public int size() {
    return mItems.size();
  }

  @Override
  public void add(int index, E element) {
    mItems.add(index, element);
    modCount++;
    notifyListeners(index, element, ListChangedEvent.Action.ADDED);
  }

  @Override
  public E remove(int index) {
    E removed = mItems.remove(index);
    modCount++;
    notifyListeners(index, removed, ListChangedEvent.Action.REMOVED);
    return removed;
  }

  @Override
  public void addListChangedListener(ListChangedListener<E> listener) {
    mListeners.add(listener);
  }

  @Override
  public boolean removeListChangedListener(ListChangedListener<E> listener) {
    return mListeners.remove(listener);
  }

  private void notifyListeners(int index, E item, ListChangedEvent.Action action) {
    for (ListChangedListener<E> listener : mListeners) {
      listener.listChanged(new ListChangedEvent<>(this, index, Collections.singletonList(item), action));
    }
  }
}
