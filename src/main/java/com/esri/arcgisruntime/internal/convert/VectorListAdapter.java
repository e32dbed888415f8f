/*
 * Exposes a native vector as a listenable Java list by forwarding each List and listener call to a
 * CoreVectorList built from this adapter and the vector. Each path that inserts or replaces (add,
 * addAll, set) first validates its input, null-checking elements and rejecting ones already
 * present, so a rejected call reaches the backing list with nothing changed. Removals, queries and
 * views such as iterator and subList pass straight through.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A listenable list backed by a CoreVectorList. Elements that are added or set must not be null and must not
 * already be in the list.
 */
public final class VectorListAdapter<E> implements ListenableList<E> {

	/**
	 * All list state lives in this backing list; apart from the tag, the adapter holds no state of
	 * its own.
	 */
	private final CoreVectorList<E> mListenableListImpl;
  /**
   * Names the elements in the null check and in both duplicate messages, so a tag of "item" gives
   * "item is already in the list."
   */
  private final String mTag;

	public VectorListAdapter(CoreVector vector, String tag) {
		mListenableListImpl = new CoreVectorList<>(this, vector);
		mTag = tag;
	}

	@Override
	public void add(int location, E object) {
    validateElement(object);

		mListenableListImpl.add(location, object);
	}

	@Override
	public boolean add(E object) {
    validateElement(object);

		return mListenableListImpl.add(object);
	}

	@Override
	public boolean addAll(int location, Collection<? extends E> collection) {
    // Validating the whole collection before delegating means one bad element anywhere rejects the
    // call before any element is inserted.
    validateElements(collection);

		return mListenableListImpl.addAll(location, collection);
	}

	@Override
	public boolean addAll(Collection<? extends E> collection) {
    validateElements(collection);

		return mListenableListImpl.addAll(collection);
	}

	@Override
	public void clear() {
		mListenableListImpl.clear();
	}

	@Override
	public boolean contains(Object object) {
		return mListenableListImpl.contains(object);
	}

	@Override
	public boolean containsAll(Collection<?> collection) {
		return mListenableListImpl.containsAll(collection);
	}

	@Override
	public E get(int location) {
		return mListenableListImpl.get(location);
	}

	@Override
	public int indexOf(Object object) {
		return mListenableListImpl.indexOf(object);
	}

	@Override
	public boolean isEmpty() {
		return mListenableListImpl.isEmpty();
	}

	@Override
	public Iterator<E> iterator() {
		return mListenableListImpl.iterator();
	}

	@Override
	public int lastIndexOf(Object object) {
		return mListenableListImpl.lastIndexOf(object);
	}

	@Override
	public ListIterator<E> listIterator() {
		return mListenableListImpl.listIterator();
	}

	@Override
	public ListIterator<E> listIterator(int location) {
		return mListenableListImpl.listIterator(location);
	}

	@Override
	public E remove(int location) {
		return mListenableListImpl.remove(location);
	}

	@Override
	public boolean remove(Object object) {
		return mListenableListImpl.remove(object);
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		return mListenableListImpl.removeAll(collection);
	}

	@Override
	public boolean retainAll(Collection<?> collection) {
		return mListenableListImpl.retainAll(collection);
	}

	@Override
	public E set(int location, E object) {
    // Because contains is checked first, setting an element at the position it already holds
    // throws rather than doing nothing.
    validateElement(object);

		return mListenableListImpl.set(location, object);
	}

	@Override
	public int size() {
		return mListenableListImpl.size();
	}

	@Override
	public List<E> subList(int start, int end) {
		return mListenableListImpl.subList(start, end);
	}

	@Override
	public Object[] toArray() {
		return mListenableListImpl.toArray();
	}

	/**
	 * This method's own type parameter E shadows the class's E, so the array type does not depend
	 * on the element type.
	 */
	@Override
	public <E> E[] toArray(E[] array) {
		return mListenableListImpl.toArray(array);
	}

	@Override
	public void addListChangedListener(ListChangedListener<E> listChangedListener) {
		mListenableListImpl.addListChangedListener(listChangedListener);
	}

	@Override
	public boolean removeListChangedListener(ListChangedListener<E> listChangedListener) {
		return mListenableListImpl.removeListChangedListener(listChangedListener);
	}

 /* Ensures:
  * - the collection isn't null
  * - each element passes validateElement
  */
  private void validateElements(Collection<? extends E> elements) {
    Preconditions.checkNotNull(elements, mTag);

    // Tracks the elements already walked so that duplicates within the collection are caught:
    // addAll([a, b, a]) throws at the second a even if the list holds neither. Matching uses
    // equals, and each lookup scans this list.
    List<E> seen = new ArrayList<>();
    for (E element : elements) {
      validateElement(element);
      if (seen.contains(element)) {
        throw new IllegalArgumentException(mTag + " is in the collection more than once.");
      }
      seen.add(element);
    }
  }

  /* Ensures:
   * - element isn't null
   * - element isn't already added to the list
   */
  private void validateElement(E element) {
    Preconditions.checkNotNull(element, mTag);

    // contains goes through the backing list, so the check uses that list's equality against the
    // elements already stored.
    if(contains(element)){
      throw new IllegalArgumentException(mTag + " is already in the list.");
    }
  }
}
