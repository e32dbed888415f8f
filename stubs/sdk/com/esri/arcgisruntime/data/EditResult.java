/* Stand-in for the map SDK's EditResult (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreEditResult;

public class EditResult {

  public static EditResult createFromInternal(CoreEditResult coreEditResult) {
    return null;
  }

  public enum EditOperation {
    ADD, DELETE, UPDATE, UNKNOWN
  }
}
