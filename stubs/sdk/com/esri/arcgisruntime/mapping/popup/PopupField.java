/* Stand-in for the map SDK's PopupField (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopupField;

public class PopupField {

  public static PopupField createFromInternal(CorePopupField corePopupField) {
    return null;
  }

  public CorePopupField getInternal() {
    return null;
  }

  public enum StringFieldOption {
    SINGLE_LINE, MULTI_LINE, RICH_TEXT, UNKNOWN
  }
}
