/* Stand-in for the map SDK's NavigationChangedListener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.mapping.view;

public interface NavigationChangedListener {

  void navigationChanged(NavigationChangedEvent event);
}
