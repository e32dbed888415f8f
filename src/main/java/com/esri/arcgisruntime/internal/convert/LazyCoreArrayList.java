package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreElement;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A lazy loading list which wraps the CoreArray class.
 * <p/>
 * Elements are converted from the core array when first read and then cached.
 * <p/>
 * This list allows all "read" functions of the list API, but not "write" functions (such as add functions/remove/clear).
 *
 */
public class LazyCoreArrayList<E> extends AbstractList<E> {

  private static final String UNMODIFIABLE_MSG = "This list cannot be modified.";

  private final CoreArray mCoreArray;

  protected final List<E> cachedItems = new ArrayList<>();

  /**
   * Wraps and returns an existing array as a list.
   *
   * @param coreArray The core array which this list is based on.
   */
  protected LazyCoreArrayList(final CoreArray coreArray) {
    Preconditions.checkNotNull(coreArray, "coreArray");
    mCoreArray = coreArray;

    // Fill the cache with nulls so that its indices match those of the core array.
    for (int i = 0; i < mCoreArray.getSize(); i++) {
      cachedItems.add(null);
    }
  }

  /**
   * Wraps an array as a list, and returns the wrapped list. If the array is null, an
   * unmodifiable empty list will be returned.
   *
   * @param wrapped The array which this list is based on
   */
  public static <E> List<E> wrap(final CoreArray wrapped) {
    return wrapped != null ? new LazyCoreArrayList<E>(wrapped) : Collections.unmodifiableList(new ArrayList<E>());
  }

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

  @Override
  public E get(int index) {
    Object obj = cachedItems.get(index);

    // A null cache entry has not been loaded yet, so convert it from the core array.
    if (obj == null) {
      CoreElement element = null;
      try {
        element = mCoreArray.getAt(index);
        obj = ElementConverter.toJavaObject(element);
        cachedItems.set(index, (E) obj);
      } finally {
        if (element != null) {
          element.dispose();
        }
      }
    }

    return (E) obj;
  }

  @Override
  public int size() {
    return (int) mCoreArray.getSize();
  }
}
