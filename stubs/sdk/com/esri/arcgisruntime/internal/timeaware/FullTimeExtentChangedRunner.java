/* Stand-in for the map SDK's full-time-extent runner (the SDK itself can't be had here): holds one listener and hands it each change. */
package com.esri.arcgisruntime.internal.timeaware;

import com.esri.arcgisruntime.arcgisservices.FullTimeExtentChangedEvent;
import com.esri.arcgisruntime.arcgisservices.FullTimeExtentChangedListener;

abstract class FullTimeExtentChangedRunner {

  protected final FullTimeExtentChangedListener listener;

  FullTimeExtentChangedRunner(FullTimeExtentChangedListener listener) {
    this.listener = listener;
  }

  FullTimeExtentChangedListener getListener() {
    return listener;
  }

  abstract void notifyChanged(FullTimeExtentChangedEvent event);
}
