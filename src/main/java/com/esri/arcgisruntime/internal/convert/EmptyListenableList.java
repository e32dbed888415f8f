/*
 * Provides an empty list that also satisfies ListenableList: size is fixed at zero, get throws for
 * every index, and the overridden mutators throw UnsupportedOperationException.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.AbstractList;
import java.util.Collection;

/**
 * An immutable empty listenable list, which can be used to return an empty list.
 *
 */
public final class EmptyListenableList<E> extends AbstractList<E> implements ListenableList<E> {

  private static final String UNMODIFIABLE_MSG = "This list cannot be modified.";

  @Override
  public boolean add(E object) {
    throw new UnsupportedOperationException(UNMODIFIABLE_MSG);
  }

  @Override
  public boolean remove(Object object) {
    throw new UnsupportedOperationException(UNMODIFIABLE_MSG);
  }

  @Override
  public boolean removeAll(Collection<?> collection) {
    throw new UnsupportedOperationException(UNMODIFIABLE_MSG);
  }

  @Override
  public void clear() {
    throw new UnsupportedOperationException(UNMODIFIABLE_MSG);
  }

  /**
   * Listeners are not stored, since a list that never changes has nothing to report.
   */
  @Override
  public void addListChangedListener(ListChangedListener<E> listChangedListener) {
    // Nothing to do
  }

  /**
   * Reports success for any listener, registered or not, because none are ever kept.
   */
  @Override
  public boolean removeListChangedListener(ListChangedListener<E> listChangedListener) {
    return true;
  }

  @Override
  public int size() {
    return 0;
  }

  @Override
  public E get(int index) {
    // Every index is out of range at size zero, so get(0) throws with "Index: 0, Size: 0".
    throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
  }
}
