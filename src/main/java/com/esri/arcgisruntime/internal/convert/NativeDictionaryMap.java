/*
 * Exposes a native dictionary as a Java Map, converting keys and values with ElementConverter
 * using the key and value element types read once at construction. Reads go through a Java-side
 * cache that get and entry getValue fill lazily; put, remove and entry writes update both the
 * cache and the native dictionary. Each temporary native element made for a lookup or write is
 * disposed in a finally block. entrySet always returns the same EntrySetWrapper, whose iterators
 * hand out entries holding a native key element that is released when the iterator moves on or
 * runs out; clearCache drops converted values without touching native data.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementType;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps a native Dictionary as a Java Map class.
 * <p>
 * Converted values are cached on the Java side.
 *
 */
public class NativeDictionaryMap<K, V> extends AbstractMap<K, V> {

  private final CoreElementType mKeyCoreElementType;
  private final CoreElementType mValueCoreElementType;
  private final CoreDictionary mCoreDictionary;
  /**
   * A null cached value counts as a miss, so keys mapped to null are re-read from the native
   * dictionary on each access.
   */
  private final Map<K, V> mElementsCache = new HashMap<>();
  private final NativeDictionaryMap<K, V>.EntrySetWrapper mSetWrapper = new EntrySetWrapper();

  public NativeDictionaryMap(CoreDictionary coreDictionary) {
    if (coreDictionary == null) {
      throw new IllegalArgumentException();
    }
    mCoreDictionary = coreDictionary;
    mKeyCoreElementType = mCoreDictionary.getKeyType();
    mValueCoreElementType = mCoreDictionary.getValueType();
  }

  @SuppressWarnings("unchecked")
  @Override
  public V get(Object key) {
    Preconditions.checkNotNull(key, "key");
    // Cache hits skip native conversion; a key missing from the native dictionary returns null and
    // nothing is cached for it.
    V v = mElementsCache.get(key);
    if (v == null) {
      CoreElement keyElement = null;
      CoreElement resultElement = null;
      try {
        // Converting a key that does not fit the dictionary's key type throws from
        // ElementConverter, before any native lookup.
        keyElement = ElementConverter.toCoreElementOfType(key, mKeyCoreElementType);
        boolean has = mCoreDictionary.containsKey(keyElement);
        if (has) {
          resultElement = mCoreDictionary.at(keyElement);
          v = (V) ElementConverter.toJavaObject(resultElement);
          mElementsCache.put((K) key, v);
        }
      } finally {
        if (keyElement != null) {
          keyElement.dispose();
        }
        if (resultElement != null) {
          resultElement.dispose();
        }
      }
    }
    return v;
  }

  @Override
  public V put(K key, V value) {
    Preconditions.checkNotNull(key, "key");
    CoreElement keyElement = null;
    CoreElement valueElement = null;
    CoreElement oldValueElement = null;
    try {
      keyElement = ElementConverter.toCoreElementOfType(key, mKeyCoreElementType);
      valueElement = ElementConverter.toCoreElementOfType(value, mValueCoreElementType);
      // A null result is read as no existing entry, which selects insert rather than replace
      // below.
      oldValueElement = mCoreDictionary.at(keyElement);
      // The returned old value comes from the cache when present, otherwise from the converted
      // native value.
      V oldValue = mElementsCache.put(key, value);
      if (oldValue == null && oldValueElement != null) {
        oldValue = (V) ElementConverter.toJavaObject(oldValueElement);
      }
      if (oldValueElement != null) {
        mCoreDictionary.replace(keyElement, valueElement);
      } else {
        mCoreDictionary.insert(keyElement, valueElement);
      }
      return oldValue;
    } finally {
      if (keyElement != null) {
        keyElement.dispose();
      }
      if (valueElement != null) {
        valueElement.dispose();
      }
      if (oldValueElement != null) {
        oldValueElement.dispose();
      }
    }
  }

  @Override
  public V remove(Object key) {
    Preconditions.checkNotNull(key, "key");
    CoreElement keyElement = null;
    try {
      // get supplies the returned old value, from cache or native, before the entry is dropped
      // from both sides.
      V oldValue = get(key);
      mElementsCache.remove(key);
      keyElement = ElementConverter.toCoreElementOfType(key, mKeyCoreElementType);
      mCoreDictionary.remove(keyElement);
      return oldValue;
    }
    finally {
      if (keyElement != null) {
        keyElement.dispose();
      }
    }
  }

  @Override
  public Set<Entry<K, V>> entrySet() {
    return mSetWrapper;
  }

  @Override
  public boolean containsKey(Object key) {
    Preconditions.checkNotNull(key, "key");
    CoreElement keyElement = null;
    try {
      keyElement = ElementConverter.toCoreElementOfType(key, mKeyCoreElementType);
      return mCoreDictionary.containsKey(keyElement);
    } finally {
      if (keyElement != null) {
        keyElement.dispose();
      }
    }
  }

  @Override
  public int size() {
    // The native size is a long and is narrowed to int here.
    return (int) mCoreDictionary.getSize();
  }

  /**
   * Forces later reads to convert values again from the native dictionary, useful when it may have
   * changed without going through this map.
   */
  public void clearCache() {
    mElementsCache.clear();

  }

  private class EntrySetWrapper extends AbstractSet<Map.Entry<K, V>> {
    @Override
    public boolean add(Map.Entry<K, V> kvEntry) {
      // Returns true only for a new key; replacing an existing key's value returns false even
      // though the map changed.
      return putEntry(kvEntry);
    }

    @Override
    public int size() {
      return (int) mCoreDictionary.getSize();
    }

    @Override
    public boolean isEmpty() {
      return mCoreDictionary.isEmpty();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean contains(Object toCheck) {
      boolean contains = false;
      // Anything that is not a Map.Entry is never contained; otherwise the key must exist natively
      // and the values must match by equals, with null matching only null.
      if (toCheck instanceof Map.Entry) {
        Map.Entry<?, ?> entryToCheck = (Map.Entry<?, ?>) toCheck;
        CoreElement keyElement = null;
        try {
          keyElement = ElementConverter.toCoreElementOfType(entryToCheck.getKey(), mKeyCoreElementType);
          contains = mCoreDictionary.containsKey(keyElement);
          if (contains) {
            V value = get(entryToCheck.getKey());
            Object otherValue = entryToCheck.getValue();
            contains = value == null ? otherValue == null : value.equals(otherValue);
          }
        } finally {
          if (keyElement != null) {
            keyElement.dispose();
          }
        }
      }
      return contains;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
      return new EntryIterator();
    }

    /**
     * Adds an element Map.Entry<K, V> to the dictionary, replacing the value of an existing key.
     *
     * @param kvEntry Map.Entry<K, V> to add to the Dictionary.
     * @return true if the key was not in the dictionary before
     */
    public boolean putEntry(Map.Entry<K, V> kvEntry) {
      boolean success = false;
      // A null entry changes nothing and returns false.
      if (kvEntry != null) {
        CoreElement keyElement = null;
        CoreElement valueElement = null;
        try {
          keyElement = ElementConverter.toCoreElementOfType(kvEntry.getKey(), mKeyCoreElementType);
          valueElement = ElementConverter.toCoreElementOfType(kvEntry.getValue(), mValueCoreElementType);
          mElementsCache.put(kvEntry.getKey(), kvEntry.getValue());
          if (!mCoreDictionary.containsKey(keyElement)) {
            mCoreDictionary.insert(keyElement, valueElement);
            success = true;
          } else {
            mCoreDictionary.replace(keyElement, valueElement);
          }
        } finally {
          if (keyElement != null) {
            keyElement.dispose();
          }
          if (valueElement != null) {
            valueElement.dispose();
          }
        }
      }
      return success;
    }

    @Override
    public void clear() {
      // Both the cache and the native dictionary are emptied, so stale cached values cannot
      // survive a clear.
      mElementsCache.clear();
      mCoreDictionary.removeAll();
    }
  }

  private class EntryIterator implements Iterator<Entry<K, V>> {
    /**
     * Keys are fetched once when the iterator is created and walked by index; for a three-key
     * dictionary next returns indexes 0, 1, 2 and hasNext turns false at 3.
     */
    private CoreArray mKeys;
    private int mNextIndex = 0;

    private K mPreviousKey;
    private NativeMapEntry mCurrentEntry;

    EntryIterator(){
      mKeys = mCoreDictionary.getKeys();
    }

    @Override
    public boolean hasNext() {
      boolean hasNext = mKeys != null && mNextIndex < mKeys.getSize();
      // Once the keys run out, the last entry's native key element is freed; that entry still
      // works because getValue and setValue rebuild a key element after release.
      if (!hasNext && mCurrentEntry != null) {
        mCurrentEntry.release();
        mCurrentEntry = null;
      }
      return hasNext;
    }

    @Override
    public Entry<K, V> next() {
      return nextEntry();
    }

    public Entry<K, V> nextEntry() {
      if (hasNext()) {
        // Only one entry at a time holds a native key element; earlier entries fall back to
        // building a temporary one.
        if (mCurrentEntry != null) {
          mCurrentEntry.release();
        }
        CoreElement keyElement = null;
        try {
          keyElement = mKeys.getAt(mNextIndex);
          mPreviousKey = (K) ElementConverter.toJavaObject(keyElement);
          mCurrentEntry = new NativeMapEntry(mPreviousKey);
        } finally {
          if (keyElement != null) {
            keyElement.dispose();
          }
        }
        mNextIndex++;
      } else {
        throw new NoSuchElementException();
      }
      return mCurrentEntry;
    }

    @Override
    public void remove() {
      // Acts once per next call; repeated calls with no next between them do nothing because the
      // key is cleared afterwards.
      if (mPreviousKey != null) {
        CoreElement keyElement = null;
        try {
          mElementsCache.remove(mPreviousKey);
          keyElement = ElementConverter.toCoreElementOfType(mPreviousKey, mKeyCoreElementType);
          mCoreDictionary.remove(keyElement);
        } finally {
          if (keyElement != null) {
            keyElement.dispose();
          }
        }
        mPreviousKey = null;
      }
    }
  }

  private class NativeMapEntry implements Map.Entry<K, V> {
    private final CoreElement mKeyElement;
    private final K mKey;
    /**
     * Guards the single disposal of mKeyElement and tells getValue and setValue whether that
     * element can still be used.
     */
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    private NativeMapEntry(K key) {
      mKey = key;
      mKeyElement = ElementConverter.toCoreElementOfType(key, mKeyCoreElementType);
    }

    @Override
    public K getKey() {
      return mKey;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getValue() {
      V v = mElementsCache.get(mKey);
      if (v == null) {
        CoreElement coreElement = null;
        CoreElement keyElement = null;
        try {
          // After release a temporary key element is built; the finally block disposes it but
          // never the entry's own element.
          keyElement = mDisposed.get() ? ElementConverter.toCoreElementOfType(mKey, mKeyCoreElementType) : mKeyElement;
          coreElement = mCoreDictionary.at(keyElement);
          v = (V) ElementConverter.toJavaObject(coreElement);
          mElementsCache.put(mKey, v);
        } finally {
          if (coreElement != null) {
            coreElement.dispose();
          }
          if (keyElement != null && keyElement != mKeyElement) {
            keyElement.dispose();
          }
        }
      }
      return v;
    }

    @Override
    public V setValue(V v) {
      CoreElement currentValue = null;
      CoreElement keyElement = null;
      V oldValue = null;
      try {
        // Fetching the old value first may convert and cache it from native before the new value
        // overwrites the cache.
        oldValue = this.getValue();
        mElementsCache.put(mKey, v);
        currentValue = ElementConverter.toCoreElementOfType(v, mValueCoreElementType);
        keyElement = mDisposed.get() ? ElementConverter.toCoreElementOfType(mKey, mKeyCoreElementType) : mKeyElement;
        mCoreDictionary.replace(keyElement, currentValue);
      } finally {
        if (currentValue != null) {
          currentValue.dispose();
        }
        if (keyElement != null && keyElement != mKeyElement) {
          keyElement.dispose();
        }
      }
      return oldValue;
    }

    public void release() {
      // compareAndSet makes release idempotent, so the native key element is disposed at most once
      // even if release is called repeatedly.
      if (mDisposed.compareAndSet(false, true)) {
        mKeyElement.dispose();
      }
    }
  }
}
