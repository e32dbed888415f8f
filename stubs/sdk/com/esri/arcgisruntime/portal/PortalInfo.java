/*
 * Stand-in for the map SDK's portal description (the SDK itself can't be had here; the app uses no
 * portal): keeps what the requests read of it, the OAuth support and the JSON it does not model.
 */
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.io.JsonSerializable;
import com.esri.arcgisruntime.mapping.Basemap;

import java.util.List;
import java.util.Map;

public class PortalInfo implements JsonSerializable {

  public enum Access {
  }

  private final boolean mSupportsOAuth;
  private final Map<String, Object> mUnsupportedJson;
  private final Map<String, Object> mUnknownJson;

  public PortalInfo(Access access, boolean allSsl, String basemapGalleryGroupQuery, String bingKey,
      boolean canSearchPublic, boolean canShareBingPublic, boolean canSharePublic, boolean commentsEnabled,
      long created, String culture, String customBaseUrl, Basemap defaultBasemap, Geometry defaultExtent,
      String description, List<PortalGroup> featuredGroups, String featuredItemsGroupQuery,
      HelperServices helperServices, String homePageFeaturedContent, int homePageFeaturedContentCount, String id,
      String ipCntryCode, boolean isPortal, long modified, String name, Portal.Mode portalMode, String portalName,
      String portalThumbnail, boolean showHomePageDescription, boolean supportsOAuth, String thumbnail,
      String urlKey, Basemap defaultVectorBasemap, boolean useVectorBasemaps, String vectorBasemapGalleryGroupQuery,
      Map<String, Object> unsupportedJson, Map<String, Object> unknownJson, String json) {
    mSupportsOAuth = supportsOAuth;
    mUnsupportedJson = unsupportedJson;
    mUnknownJson = unknownJson;
  }

  public boolean isSupportsOAuth() {
    return mSupportsOAuth;
  }

  /** The portal's JSON keys that this class does not know, such as currentVersion. */
  public Map<String, Object> getUnknownJson() {
    return mUnknownJson;
  }

  @Override
  public Map<String, Object> getUnsupportedJson() {
    return mUnsupportedJson;
  }
}
