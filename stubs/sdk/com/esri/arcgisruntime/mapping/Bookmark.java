/* Stand-in for the map SDK's Bookmark (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreBookmark;

public class Bookmark {

  public static Bookmark createFromInternal(CoreBookmark coreBookmark) {
    return null;
  }

  public CoreBookmark getInternal() {
    return null;
  }
}
