/*
 * Delivers navigation-changed events to a listener. When the handler was built on the main thread
 * and an event arrives on another thread, delivery is posted to the main thread; otherwise the
 * listener is called directly on the calling thread.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadUtils;
import com.esri.arcgisruntime.mapping.view.NavigationChangedEvent;
import com.esri.arcgisruntime.mapping.view.NavigationChangedListener;

public final class NavigationChangedHandler extends BaseNavigationListener
{
  private Handler mHandler;

  public NavigationChangedHandler(NavigationChangedListener listener)
  {
    super(listener);

    // The no-argument Handler binds to the constructing thread's Looper. When the handler is built
    // off the main thread, mHandler stays null and every event is delivered directly.
    if(ThreadUtils.isMainThread())
      mHandler = new Handler();
  }

  @Override
  public void onNavigationChanged(final NavigationChangedEvent event)
  {
    if(mHandler != null && !ThreadUtils.isMainThread())
      mHandler.post(new Runnable()
      {
        @Override
        public void run()
        {
          listener.navigationChanged(event);
        }
      });
    else
      listener.navigationChanged(event);
  }
}
