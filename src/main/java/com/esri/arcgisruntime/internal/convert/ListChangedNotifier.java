package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.util.ListChangedEvent;
import com.esri.arcgisruntime.util.ListChangedListener;

/**
 * Manages a listener and the logic to dispatch the listener callback, 
 * allowing the specifics of its implementation to be hidden within the proxy lists that use it.
 * 
 * 
 */
public abstract class ListChangedNotifier<E> {

  protected ListChangedListener<E> mListener;

  public ListChangedNotifier(ListChangedListener<E> listener) {
    mListener = listener;
  }
  
  /**
   * Dispatches an event to the registered listener
   * @param event the ListChangedEvent to be dispatched
   */
  public abstract void dispatch(ListChangedEvent<E> event);
  
  public ListChangedListener<E> getListener(){
    return mListener;
  }
}
