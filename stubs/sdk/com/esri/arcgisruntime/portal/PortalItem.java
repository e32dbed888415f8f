/*
 * Stand-in for the map SDK's portal item (the SDK itself can't be had here; the app uses no portal):
 * the item's JSON fields that the content requests send back.
 */
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.internal.convert.JsonUtils;
import com.esri.arcgisruntime.internal.jni.CorePortalItem;
import com.esri.arcgisruntime.mapping.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fields of a portal item's JSON as fromJson fills them, and each getter returns its
 * field as stored; unlike the SDK's item, it never loads anything from a portal.
 */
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
    // The portal argument is ignored, so the item is tied to no portal, whereas the SDK's fromJson
    // links the item to that portal.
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

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Item createFromInternal(CorePortalItem corePortalItem) {
    // Always null here, and getInternal also gives null, while the SDK wraps and exposes the core
    // item.
    return null;
  }

  public CorePortalItem getInternal() {
    return null;
  }

  public enum Type {
    MAP_SERVICE, FEATURE_SERVICE, SCENE_SERVICE, WEBMAP, PRO_MAP, DESKTOP_STYLE, GEODATA_SERVICE,
    GEOPROCESSING_SERVICE, FEATURE_COLLECTION, GEOMETRY_SERVICE, WEB_SCENE, WEB_MAPPING_APPLICATION,
    LAYER, MAP_DOCUMENT, GEOCODING_SERVICE, GEOPROCESSING_PACKAGE, GEOPROCESSING_SAMPLE,
    LOCATOR_PACKAGE, RULE_PACKAGE, TILE_PACKAGE, MAP_TEMPLATE, GLOBE_SERVICE, MAP_PACKAGE,
    SCENE_PACKAGE, LAYER_PACKAGE, DESKTOP_ADD_IN, ARCPAD_PACKAGE, GEOPROCESSING_PACKAGE_PRO_VERSION,
    SHAPEFILE, MICROSOFT_WORD, PDF, CSV, CAD_DRAWING, IMAGE, IMAGE_SERVICE, VISIO_DOCUMENT, LAYOUT,
    RASTER_FUNCTION_TEMPLATE, EXPLORER_ADD_IN, EXPLORER_MAP, EXPLORER_LAYER, REPORT_TEMPLATE,
    ARCGIS_PRO_ADD_IN, SERVICE_DEFINITION, TASK_FILE, FILE_GEODATABASE, CODE_ATTACHMENT,
    DOCUMENT_LINK, MICROSOFT_POWERPOINT, MICROSOFT_EXCEL, OPERATION_VIEW, COLOR_SET, SYMBOL_SET,
    VR_360_EXPERIENCE, NETWORK_ANALYSIS_SERVICE, CITY_ENGINE_WEB_SCENE, KML, KML_COLLECTION, FORM,
    CODE_SAMPLE, DESKTOP_APPLICATION, DESKTOP_APPLICATION_TEMPLATE, STATISTICAL_DATA_COLLECTION,
    GLOBE_DOCUMENT, SCENE_DOCUMENT, PROJECT_TEMPLATE, PROJECT_PACKAGE,
    OPERATIONS_DASHBOARD_EXTENSION, WMS, WORKFLOW_MANAGER_SERVICE, WORKFLOW_MANAGER_PACKAGE,
    WORKFORCE_PROJECT, WFS, VECTOR_TILE_SERVICE, VECTOR_TILE_PACKAGE, IMAGE_COLLECTION,
    OPERATIONS_DASHBOARD_ADDIN, INSIGHTS_WORKBOOK, WMTS, SQLITE_GEODATABASE, NET_CDF, MAP_AREA,
    FEATURE_COLLECTION_TEMPLATE, HUB_INITIATIVE, HUB_SITE_APPLICATION, HUB_PAGE,
    APP_BUILDER_EXTENSION, APP_BUILDER_WIDGET_PACKAGE, DASHBOARD, ARCGIS_PRO_CONFIGURATION,
    CONTENT_CATEGORY_SET, INSIGHTS_MODEL, INSIGHTS_PAGE, INSIGHTS_THEME, IWORK_KEYNOTE,
    IWORK_NUMBERS, IWORK_PAGES, MOBILE_APPLICATION, MOBILE_BASEMAP_PACKAGE, MOBILE_MAP_PACKAGE,
    MOBILE_SCENE_PACKAGE, ORIENTED_IMAGERY_CATALOG, ORTHO_MAPPING_PROJECT, ORTHO_MAPPING_TEMPLATE,
    PUBLISHED_MAP, RELATIONAL_DATABASE_CONNECTION, SOLUTION, WINDOWS_MOBILE_PACKAGE,
    NATIVE_APPLICATION, BUILDING_SCENE_LAYER, COMPACT_TILE_PACKAGE, DATA_STORE,
    DEEP_LEARNING_PACKAGE, EXCALIBUR_IMAGERY_PROJECT, GEOPACKAGE, MISSION,
    NATIVE_APPLICATION_INSTALLER, NATIVE_APPLICATION_TEMPLATE, SITE_APPLICATION, SITE_PAGE,
    BIG_DATA_ANALYTIC, FEED, REAL_TIME_ANALYTIC, PRO_REPORT, QUICK_CAPTURE_PROJECT,
    SURVEY123_ADD_IN, URBAN_MODEL, WEB_EXPERIENCE, UNKNOWN
  }
}
