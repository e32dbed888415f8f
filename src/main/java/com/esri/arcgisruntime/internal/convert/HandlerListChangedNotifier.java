package com.esri.arcgisruntime.internal.convert;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadUtils;
import com.esri.arcgisruntime.util.ListChangedEvent;
import com.esri.arcgisruntime.util.ListChangedListener;

/**
 * Dispatches ListChangedEvent notifications to the main thread via a Handler.
 * A Handler is only created when this notifier is constructed on the main thread; otherwise,
 * or when the event is raised on the main thread, the event will be dispatched directly.
 * @param <E> The type of Elements in the list being listened to
 * 
 */
public class HandlerListChangedNotifier<E> extends ListChangedNotifier<E> {

  private Handler mHandler;

  public HandlerListChangedNotifier(ListChangedListener<E> listener) {
    super(listener);
    //if constructed on the UI thread, create a handler on that thread
    if (ThreadUtils.isMainThread()) {
      mHandler = new Handler();
    }
  }

  @Override
  /**
   * Dispatches a listChanged notification via a handler, if available and not already on the main thread.
   * Otherwise directly calls the listener on same thread as the event was called.
   */
  public void dispatch(final ListChangedEvent<E> event) {
    //if there was no handler available or already on the main thread, fire the listener directly
    if (mHandler != null && !ThreadUtils.isMainThread()) {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          mListener.listChanged(event);
        }
      });
    } else {
      mListener.listChanged(event);
    }
  }

}
