/* Stand-in for the map SDK's Popup (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopup;

public class Popup {

  public static Popup createFromInternal(CorePopup corePopup) {
    return null;
  }
}
