/* Stand-in for the map SDK's PopupRelatedFeaturesSortOrder (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopupRelatedFeaturesSortOrder;

public class PopupRelatedFeaturesSortOrder {

  public static PopupRelatedFeaturesSortOrder createFromInternal(CorePopupRelatedFeaturesSortOrder corePopupRelatedFeaturesSortOrder) {
    return null;
  }

  public CorePopupRelatedFeaturesSortOrder getInternal() {
    return null;
  }
}
