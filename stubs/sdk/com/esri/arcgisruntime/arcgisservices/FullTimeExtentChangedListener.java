/* Stand-in for the map SDK's FullTimeExtentChangedListener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.arcgisservices;

public interface FullTimeExtentChangedListener {

  void fullTimeExtentChanged(FullTimeExtentChangedEvent event);
}
