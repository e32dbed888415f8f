/* Stand-in for the map SDK's PopupExpression (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopupExpression;

public class PopupExpression {

  public static PopupExpression createFromInternal(CorePopupExpression corePopupExpression) {
    return null;
  }

  public CorePopupExpression getInternal() {
    return null;
  }

  public enum ReturnType {
    STRING, NUMBER
  }
}
