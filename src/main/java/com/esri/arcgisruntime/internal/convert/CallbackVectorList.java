package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreVector;

import java.util.Collection;

/**
 * Generic list interface to core native vectors.
 *
 * This subclass expands the NativeVectorList with a common method that is
 * invoked following each modification of the list.
 */
public abstract class CallbackVectorList<E> extends NativeVectorList<E> {


    public CallbackVectorList(CoreVector vector) {
        super(vector);
    }

    @Override
    public E set(int index, E element) {
        E previousElement = super.set(index, element);
        afterModification();
        return previousElement;
    }

    @Override
    public void add(int index, E element) {
        super.add(index, element);
        afterModification();
    }
    /*
     * (non-Javadoc)
     * @see java.util.AbstractList#add(java.lang.Object)
     */
    @Override
    public boolean add(E element) {
        boolean added = super.add(element);
        afterModification();
        return added;
    }

    /*
     * (non-Javadoc)
     * @see java.util.AbstractList#addAll(java.util.Collection)
     */
    @Override
    public boolean addAll(Collection<? extends E> collection) {
        boolean hasBeenModified = super.addAll(collection);
        afterModification();
        return hasBeenModified;
    }

    @Override
    public E remove(int index) {
        E obj = super.remove(index);
        afterModification();
        return obj;
    }

    @Override
    public void clear() {
        super.clear();
        afterModification();
    }

    /**
     * Called after each modification of the list, so that sub-classes can
     * update their state.
     */
    public abstract void afterModification();

}
