/*
 * Adapts a native iterator to java.util.Iterator, turning each native element into a Java feature
 * or statistic record according to the element type it reports. The native iterator is owned here:
 * dispose invalidates and frees it, and after that every hasNext or next call throws
 * IllegalStateException. Removal is not supported.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.internal.jni.CoreIterator;

import java.util.Iterator;

/**
 * Wrapper for a native iterator.
 * 
 * @param <T> the type of the elements returned by this iterator
 */
public final class CoreIteratorAdapter<T> implements Iterator<T> {
  private final CoreIterator mCoreIterator;
  private boolean mIsInvalid;

  public CoreIteratorAdapter(CoreIterator object) {
    Preconditions.checkNotNull(object, "coreIterator");
    mIsInvalid = false;
    mCoreIterator = object;
  }

  @Override
  public boolean hasNext() {
    checkNotDisposed();
    return mCoreIterator.hasNext();
  }

  @Override
  public T next() {
    checkNotDisposed();

    CoreElement coreElement = mCoreIterator.next();
    Object obj;
    // A null native element is passed through as a null result instead of being converted.
    if (coreElement != null) {
      CoreElementType elementType = coreElement.getObjectType();
      switch (elementType) {
      case FEATURE:
        obj = TypeConverter.toFeature(coreElement.getAsFeature());
        break;
      case STATISTICRECORD:
        obj = StatisticRecord.createFromInternal(coreElement.getAsStatisticRecord());
        break;
      // Any element type other than feature or statistic record fails here, so callers only get
      // those two kinds.
      default:
        throw new UnsupportedOperationException(elementType + " is not supported yet.");
      }
    } else {
      obj = null;
    }

    @SuppressWarnings("unchecked")
    T element = (T)obj;
    return element;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Not implemented");
  }

  public void dispose() {
    // The native iterator is invalidated and the flag set before the native object is freed.
    mCoreIterator.invalidate();
    mIsInvalid = true;
    mCoreIterator.dispose();
  }

  private void checkNotDisposed() {
    if (mIsInvalid) {
      throw new IllegalStateException(
          "This iterator cannot be used anymore because it has been replaced by a new iterator returned from a call to iterator()");
    }
  }
}
