/* Stand-in for the map SDK's Attachment (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreAttachment;

public class Attachment {

  public static Attachment createFromInternal(CoreAttachment coreAttachment) {
    return null;
  }

  public CoreAttachment getInternal() {
    return null;
  }
}
