/*
 * Stand-in for the map SDK's listenable list over an engine array (the SDK itself can't be had
 * here): the read-only lazy list over the array. The engine stand-in never changes the array,
 * so there are no change events to send.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreArrayObservable;
import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

public final class CoreListenableList<E> extends LazyCoreArrayList<E> implements ListenableList<E> {

  public CoreListenableList(ListenableList<E> wrapper, CoreArrayObservable coreArray) {
    super(coreArray);
  }

  @Override
  public void addListChangedListener(ListChangedListener<E> listener) {
  }

  @Override
  public boolean removeListChangedListener(ListChangedListener<E> listener) {
    return false;
  }
}
