/* Stand-in for the map SDK's FullTimeExtentChangedEvent (the SDK itself can't be had here): its source is the time-aware object. */
package com.esri.arcgisruntime.arcgisservices;

import java.util.EventObject;

public class FullTimeExtentChangedEvent extends EventObject {

  public FullTimeExtentChangedEvent(TimeAware source) {
    super(source);
  }
}
