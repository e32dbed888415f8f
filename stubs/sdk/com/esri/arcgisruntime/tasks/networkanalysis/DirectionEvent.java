/* Stand-in for the map SDK's DirectionEvent (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreDirectionEvent;

public class DirectionEvent {

  public static DirectionEvent createFromInternal(CoreDirectionEvent coreDirectionEvent) {
    return null;
  }
}
