/*
 * Abstract holder that pairs a NavigationChangedListener with a delivery strategy: each subclass
 * decides how onNavigationChanged passes an event to the stored listener.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.mapping.view.NavigationChangedEvent;
import com.esri.arcgisruntime.mapping.view.NavigationChangedListener;

public abstract class BaseNavigationListener {
  protected final NavigationChangedListener listener;

  public BaseNavigationListener(NavigationChangedListener listener) {
    this.listener = listener;
  }

  public NavigationChangedListener getListener() {
    return listener;
  }

  public abstract void onNavigationChanged(NavigationChangedEvent event);
}
