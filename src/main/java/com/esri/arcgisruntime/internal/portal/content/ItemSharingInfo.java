/*
 * Holds the sharing result for a portal item; getNotUnsharedFrom returns the list itself, which
 * starts empty.
 */
package com.esri.arcgisruntime.internal.portal.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Sharing result of a portal item.
 */
public final class ItemSharingInfo {

  private String mItemId;
  private List<String> mNotUnsharedFrom = new ArrayList<>();

  public List<String> getNotUnsharedFrom() {
    return mNotUnsharedFrom;
  }
}
