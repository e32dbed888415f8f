package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementAddedListener;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.util.ListChangedEvent;
import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Decorates a vector that is backed by a C++ implementation with listener functionality.
 * This decorator fires add/remove events whenever items are added to or removed from the decorated Java Vector
 * object, or added from the C++ object through the element added callback.
 * 
 * 
 * @param <E>
 *            type of list elements
 */
public final class CoreVectorList<E> extends NativeVectorList<E> implements
		ListenableList<E> {

	/** Wrapper instance; may be equal to {@code this} */
	private final ListenableList<E> mWrapper;
	/** The wrapped C++ object */
	private final CoreVector mCoreVector;
	/** Internal listener (optional) */
	private final ListChangedListener<E> mInternalListChangedListener;
	/** List of registered ListChangedListeners */
	private final List<ListChangedNotifier<E>> mListenerList;
	/** Callback listener for when C++ adds to the wrapped vector */
	private final CoreElementAddedListener mCoreElementAddedCallbackListener;

	/**
	 * Constructor.
	 * 
	 * @param wrapper
	 *            the wrapper instance for this vector, may be the same as {@code this}
	 * 
	 * @param coreVector
	 *            a CoreVector instance to wrap
	 * 
	 * @param internalListChangedListener
	 *            optional listener to notify on add/remove events
	 */
	public CoreVectorList(ListenableList<E> wrapper, CoreVector coreVector,
			ListChangedListener<E> internalListChangedListener) {
		super(coreVector);
		mListenerList = new CopyOnWriteArrayList<ListChangedNotifier<E>>();
		mCoreElementAddedCallbackListener = new CoreElementAddedListener() {
			@Override
			public void elementAdded(long index, CoreElement item) {
				if (mChangeDepth == 0) {
					E convertedObject = (E) ElementConverter
							.toJavaObject(item);
					mElementCache.add((int) index, convertedObject);
					List<E> aList = new ArrayList<E>();
					aList.add(convertedObject);
					fireAdded(index, aList);
				}
			}
		};

		mWrapper = wrapper;
		mCoreVector = coreVector;
		mCoreVector.setElementAddedCallback(mCoreElementAddedCallbackListener);
		mInternalListChangedListener = internalListChangedListener;
	}

	/**
	 * Constructor.
	 * 
	 * @param wrapper
	 *            the wrapper instance for this vector, may be the same as {@code this}
	 * 
	 * @param coreVector
	 *            a CoreVector instance to wrap
	 */
	public CoreVectorList(ListenableList<E> wrapper, CoreVector coreVector) {
		this(wrapper, coreVector, null);
	}

	@Override
	public boolean add(E object) {
		int size = size();
		boolean changed = super.add(object);
		if (mChangeDepth == 0) {
			List<E> aList = new ArrayList<E>();
			aList.add(object);
			fireAdded(size, aList);
		}
		return changed;
	}

	@Override
	public boolean addAll(Collection<? extends E> collection) {
		int size = size();
		boolean changed = false;
		try {
			mChangeDepth++;
			changed = super.addAll(collection);
		} finally {
			mChangeDepth--;
		}
		if (changed) {
			fireAdded(size, new ArrayList<E>(collection));
		}
		return changed;
	}

	@Override
	public void add(int index, E element) {
		super.add(index, element);
		if (mChangeDepth == 0) {
			List<E> aList = new ArrayList<E>();
			aList.add(element);
			fireAdded(index, aList);
		}
	}

	@Override
	public boolean addAll(int index, Collection<? extends E> collection) {
		boolean changed = false;
		try {
			mChangeDepth++;
			changed = super.addAll(index, collection);
		} finally {
			mChangeDepth--;
		}
		fireAdded(index, new ArrayList<E>(collection));
		return changed;
	}

	@Override
	public E remove(int index) {
		E item = super.remove(index);
		if (mChangeDepth == 0) {
			List<E> aList = new ArrayList<E>();
			aList.add(item);
			fireRemoved(index, aList);
		}
		return item;
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		if (collection == null) {
			throw new NullPointerException();
		}
		boolean changed = false;
		if (!collection.isEmpty()) {
			List<E> aList = new ArrayList<E>();
			try {
				mChangeDepth++;
				Iterator<E> orig = iterator();
				while (orig.hasNext()) {
					Object item = orig.next();
					if (collection.contains(item)) {
						orig.remove();
						aList.add((E) item);
						changed = true;
					}
				}
			} finally {
				mChangeDepth--;
			}
			if (changed) {
				fireRemoved(-1, aList);
			}
		}
		return changed;
	}

	@Override
	public void clear() {
		ArrayList<E> collection = null;
		if (this.size() > 0) {
			collection = new ArrayList<E>(this);
		}
		super.clear();
		if (collection != null) {
			fireRemoved(0, collection);
		}
	}

	@Override
	public void addListChangedListener(ListChangedListener<E> listChangedListener) {
		Preconditions.checkNotNull(listChangedListener,
				"listener");
		mListenerList.add(new HandlerListChangedNotifier<E>(listChangedListener));
	}

	@Override
	public boolean removeListChangedListener(
			ListChangedListener<E> listChangedListener) {
		Preconditions.checkNotNull(listChangedListener,
				"listener");
		for (ListChangedNotifier<E> e : mListenerList) {
			if (e.getListener() == listChangedListener) {
				return mListenerList.remove(e);
			}
		}
		return false;
	}

	private void fireAdded(long index, List<E> addedItems) {
		if ((mInternalListChangedListener != null) || (!mListenerList.isEmpty())) {
			ListChangedEvent<E> event = new ListChangedEvent<E>(mWrapper, (int) index,
					Collections.unmodifiableList(addedItems),
					ListChangedEvent.Action.ADDED);
			dispatchEvent(event);
		}
	}

	private void fireRemoved(long index, List<E> removedItems) {
		if ((mInternalListChangedListener != null) || (!mListenerList.isEmpty())) {
			ListChangedEvent<E> event = new ListChangedEvent<E>(mWrapper, (int) index,
					Collections.unmodifiableList(removedItems),
					ListChangedEvent.Action.REMOVED);
			dispatchEvent(event);
		}
	}

	private void dispatchEvent(ListChangedEvent<E> event) {
		if (mInternalListChangedListener != null) {
			mInternalListChangedListener.listChanged(event);
		}
		if (!mListenerList.isEmpty()) {
			for (ListChangedNotifier<E> e : mListenerList) {
				e.dispatch(event);
			}
		}
	}
}
