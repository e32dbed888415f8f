package com.esri.arcgisruntime.internal.portal.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a list of groups that the item can't be shared with.
 */
public final class ShareResult {

  private String mItemId;
  private List<String> mNotSharedWith = new ArrayList<>();

  public List<String> getNotSharedWith() {
    return mNotSharedWith;
  }
}
