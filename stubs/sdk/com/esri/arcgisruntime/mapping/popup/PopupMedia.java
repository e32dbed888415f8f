/* Stand-in for the map SDK's PopupMedia (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopupMedia;

public class PopupMedia {

  public static PopupMedia createFromInternal(CorePopupMedia corePopupMedia) {
    return null;
  }

  public CorePopupMedia getInternal() {
    return null;
  }

  public enum Type {
    IMAGE, BAR_CHART, COLUMN_CHART, LINE_CHART, PIE_CHART, UNKNOWN
  }
}
