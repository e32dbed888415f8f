/* Stand-in for the map SDK's DirectionMessage (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreDirectionMessage;

public class DirectionMessage {

  public static DirectionMessage createFromInternal(CoreDirectionMessage coreDirectionMessage) {
    return null;
  }
}
