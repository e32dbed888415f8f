/*
 * Holds one page of item search results, filled from the JSON reply by Gson in
 * PortalRequest.getResult, and exposes the total, the next start value and the items.
 */
package com.esri.arcgisruntime.internal.portal.content;

import com.esri.arcgisruntime.portal.PortalItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a portal item search.
 */
public final class ItemSearchResponse {

  /**
   * Starts empty, so the list is non-null unless the JSON sets it.
   */
  private final List<PortalItem> mResults = new ArrayList<>();
  private int mTotal;
  private int mStart;
  private int mNum;
  private int mNextStart;
  private String mQuery;

  public int getTotal() {
    return mTotal;
  }

  public int getNextStart() {
    return mNextStart;
  }

  public List<PortalItem> getResults() {
    return mResults;
  }
}
