/*
 * Stand-in for the map SDK's portal item (the SDK itself can't be had here; the app uses no portal):
 * the item's JSON fields that the content requests send back.
 */
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.internal.convert.JsonUtils;
import com.esri.arcgisruntime.mapping.Item;

import java.util.ArrayList;
import java.util.List;

public class PortalItem extends Item {

  public enum Access {
    ORGANIZATION, PRIVATE, PUBLIC, SHARED, UNKNOWN
  }

  private String mId;
  private String mOwner;
  private String mOwnerFolder;
  private String mTitle;
  private String mSnippet;
  private String mDescription;
  private String mAccessInformation;
  private String mLicenseInfo;
  private String mThumbnail;
  private List<String> mTags = new ArrayList<>();
  private List<String> mTypeKeywords = new ArrayList<>();
  private transient byte[] mThumbnailData;

  /** The item described by the portal's item JSON. */
  public static PortalItem fromJson(String json, Portal portal) {
    return JsonUtils.fromJson(json, PortalItem.class);
  }

  public String getItemId() {
    return mId;
  }

  public String getOwner() {
    return mOwner;
  }

  public String getFolderId() {
    return mOwnerFolder;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getSnippet() {
    return mSnippet;
  }

  public String getDescription() {
    return mDescription;
  }

  public String getAccessInformation() {
    return mAccessInformation;
  }

  public String getTermsOfUse() {
    return mLicenseInfo;
  }

  public String getThumbnailFileName() {
    return mThumbnail;
  }

  public byte[] getThumbnailData() {
    return mThumbnailData;
  }

  public List<String> getTags() {
    return mTags;
  }

  public List<String> getTypeKeywords() {
    return mTypeKeywords;
  }
}
