package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.internal.jni.CoreVector;

import java.security.InvalidParameterException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Generic list interface to core native vectors.
 *
 */
public class NativeVectorList<E> extends AbstractList<E> {

  /**
   * The vector underlying this proxy list
   */
  private final CoreVector mCoreVector;
  /**
   * A temporary list of cached object references. Note that this list is set to the size of the vector,
   * but the entries are initially null. These are only fetched lazily at the time of the get call.
   */
  protected final List<E> mElementCache = new ArrayList<>();
  /**
   * The type of the element that this vector contains.
   */
  private final CoreElementType mCoreElementType;

  /**
   * Counter that indicates current depth of change notifications.
   */
  protected int mChangeDepth;

  /**
   * Create a new instance of this vector list class wrapping
   * the supplied native vector, mapping the CoreElements
   * in the vector to java elements. 
   * 
   * @param vector  the vector underlying this list.
   * 
   * @throws IllegalArgumentException if the supplied vector is null. 
   */
  public NativeVectorList(CoreVector vector) {
    if(vector == null){
      throw new InvalidParameterException();
    }
    mCoreVector = vector;
    mCoreElementType = mCoreVector.getElementType();
    //Filling placeholders ensures the cache size is initially in line with the data.
    fillPlaceholders();
  }

  /**
   * Fills the cache with nulls to match the length of the vector, only if that is necessary.
   */
  private void fillPlaceholders() {
    if(mElementCache.size() == 0) {
      for(int i=0; i< mCoreVector.getSize(); i++) {
        mElementCache.add(null);
      }
    }
  }

  /**
   * Overrides the inherited get method to unpack the CoreElement value from the vector
   * and map that to a Java object. The returned object is then cached, to improve
   * performance if the same object is requested again.
   */
  @SuppressWarnings("unchecked")
  @Override
  public E get(int index) {
    fillPlaceholders();
    //attempt to retrieve an object from the cache, or if not found, convert the CoreElement.
    E object = mElementCache.get(index);
    if (object == null) {
      CoreElement el = null;
      try {
        el = mCoreVector.at(index);
        object = (E) ElementConverter.toJavaObject(el);
        mElementCache.set(index, object);
      } finally {
        if (el != null) {
          el.dispose();
        }
      }
    }
    return object;
  }

  @Override
  public E set(int index, E element) {
    if (index < 0 || index >= size()) {
      throw new IndexOutOfBoundsException();
    }
    E previousElement = get(index);
    CoreElement el = null;
    try {
      el = ElementConverter.toCoreElementOfType(element, mCoreElementType);
      mElementCache.set(index, element);
      mChangeDepth++;
      mCoreVector.removeAt(index);
      mCoreVector.insert(index, el);
    } finally {
      mChangeDepth--;
      if (el != null) {
        el.dispose();
      }
    }
    return previousElement;
  }

  @Override
  public void add(int index, E element) {
    if (index < 0 || index > size()) {
      throw new IndexOutOfBoundsException();
    }
    fillPlaceholders();
    CoreElement el = null;
    try {
      el = ElementConverter.toCoreElementOfType(element, mCoreElementType);
      this.mElementCache.add(index, element);
      mChangeDepth++;
      if (index == size()) {
        mCoreVector.add(el);
      } else {
        mCoreVector.insert(index, el);
      }
    } finally {
      mChangeDepth--;
      if (el != null) {
        el.dispose();
      }
    }
  }
  /*
   * (non-Javadoc)
   * @see java.util.AbstractList#add(java.lang.Object)
   */
  @Override
  public boolean add(E element) {
    fillPlaceholders();
    CoreElement el = ElementConverter.toCoreElementOfType(element, mCoreElementType);
    boolean added = this.mElementCache.add(element);
    try {
      mChangeDepth++;
      mCoreVector.add(el);
    } finally {
      mChangeDepth--;
      if (el != null) {
        el.dispose();
      }
    }
    return added;
  }

  /*
   * (non-Javadoc)
   * @see java.util.AbstractList#addAll(java.util.Collection)
   */
  @Override
  public boolean addAll(Collection<? extends E> collection) {
    fillPlaceholders();
    boolean hasBeenModified = false;
    if(collection instanceof  NativeVectorList){
      NativeVectorList<? extends E> inputNativeList = (NativeVectorList<? extends E>)collection;
      mElementCache.addAll(collection);
      try {
        mChangeDepth++;
        long offset = mCoreVector.addAll(inputNativeList.getVector());
        hasBeenModified = offset > -1;
      } finally {
        mChangeDepth--;
      }
    }else{
      hasBeenModified = super.addAll(collection);
    }
    return hasBeenModified;
  }

  @Override
  public E remove(int index) {
    fillPlaceholders();
    E obj;
    CoreElement coreElement = null;
    try {
      obj = mElementCache.remove(index);
      coreElement = mCoreVector.at(index);
      try {
        mChangeDepth++;
        mCoreVector.removeAt(index);
      }finally {
        mChangeDepth--;
      }
      if (obj == null) {
        @SuppressWarnings("unchecked")
        E temp = (E) ElementConverter.toJavaObject(coreElement);
        obj = temp;
      }
    } finally {
      if (coreElement != null) {
        coreElement.dispose();
      }
    }
    return obj;
  }

  @Override
  public void clear() {
    mElementCache.clear();
    try {
      mChangeDepth++;
      mCoreVector.removeAll();
    }finally {
      mChangeDepth--;
    }
  }

  @Override
  public int size() {
    return (int) mCoreVector.getSize();
  }

  /**
   * Gets the underlying vector. 
   * @return the vector of this list.
   */
  public CoreVector getVector() {
    return mCoreVector;
  }

}
