/* Stand-in for the map SDK's SuggestResult (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.internal.jni.CoreSuggestResult;

public class SuggestResult {

  public static SuggestResult createFromInternal(CoreSuggestResult coreSuggestResult) {
    return null;
  }
}
