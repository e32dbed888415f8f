package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreExtrusionMode;
import com.esri.arcgisruntime.internal.jni.CoreItem;
import com.esri.arcgisruntime.internal.jni.CoreLineOfSightTargetVisibility;
import com.esri.arcgisruntime.internal.jni.CoreLocalItem;
import com.esri.arcgisruntime.internal.jni.CoreLocalItemType;
import com.esri.arcgisruntime.internal.jni.CorePortalItem;
import com.esri.arcgisruntime.internal.jni.CorePortalItemAccess;
import com.esri.arcgisruntime.internal.jni.CorePortalItemType;
import com.esri.arcgisruntime.internal.jni.CoreRGBColor;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.LocalItem;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.symbology.Renderer;

/**
 * A utility for converting public API enums and classes to the corresponding core entities and vice versa.
 */
public final class TypeConverter {

  public static CoreExtrusionMode toCoreExtrusionMode(
      Renderer.SceneProperties.ExtrusionMode publicValue) {
    CoreExtrusionMode value = null;
    if (publicValue == null) {
      return null;
    }

    switch (publicValue) {
      case NONE:
        return CoreExtrusionMode.NONE;
      case ABSOLUTE_HEIGHT:
        return CoreExtrusionMode.ABSOLUTEHEIGHT;
      case MINIMUM:
        return CoreExtrusionMode.MINIMUM;
      case MAXIMUM:
        return CoreExtrusionMode.MAXIMUM;
      case BASE_HEIGHT:
        return CoreExtrusionMode.BASEHEIGHT;
      default:
        ConversionExceptions
            .reportInternalConversionError(Renderer.SceneProperties.ExtrusionMode.class, publicValue);
    }
    return value;
  }

  public static LineOfSight.TargetVisibility toTargetVisibility(CoreLineOfSightTargetVisibility coreValue) {
    switch (coreValue) {
      case VISIBLE:
        return LineOfSight.TargetVisibility.VISIBLE;
      case OBSTRUCTED:
        return LineOfSight.TargetVisibility.OBSTRUCTED;
      case UNKNOWN:
        return LineOfSight.TargetVisibility.UNKNOWN;
      default:
        ConversionExceptions.reportConversionError(
            "CoreLineOfSightTargetVisibility", coreValue, "LineOfSight.TargetVisibility");
        return null;
    }
  }

  public static CoreColor toCoreColor(int argb) {
    // #argb -> #rgba
    return new CoreRGBColor((short) ((argb >> 16) & 0xff), (short) ((argb >> 8) & 0xff), (short) (argb & 0xff),
        (short) ((argb >> 24) & 0xff));
  }

  /**
   * Convert a CoreColor to a packed integer of the form 0xAARRGGBB
   *
   * @param color The color to convert to a packed int
   * @return the packed int
   */
  public static int toArgb(CoreColor color) {
    Preconditions.checkNotNull(color, "color");

    if (color instanceof CoreRGBColor) {
      int rgba = (int) ((CoreRGBColor) color).getColor();

      return ((rgba & 0x000000ff) << 16) | (rgba & 0xff00ff00) | ((rgba & 0x00ff0000) >> 16);
    } else {
      throw new java.lang.UnsupportedOperationException("Cannot convert " + color.getClass().getSimpleName() + " to argb");
    }
  }

  public static LocalItem.Type toLocalItemType(CoreLocalItemType coreLocalType) {
    switch (coreLocalType) {
      case MOBILEMAP:
        return LocalItem.Type.MOBILE_MAP;
      case MOBILESCENE:
        return LocalItem.Type.MOBILE_SCENE;
      case MOBILEMAPPACKAGE:
        return LocalItem.Type.MOBILE_MAP_PACKAGE;
      case MOBILESCENEPACKAGE:
        return LocalItem.Type.MOBILE_SCENE_PACKAGE;
      case UNKNOWN:
        return LocalItem.Type.UNKNOWN;
      default:
        ConversionExceptions.reportPublicConversionError(LocalItem.Type.class, coreLocalType);
        return null;
    }
  }

  public static Item toItem(CoreItem coreItem) {
    if (coreItem == null) {
      return null;
    }
    switch (coreItem.getItemType()) {
      case LOCALITEM:
        return LocalItem.createFromInternal((CoreLocalItem) coreItem);
      case PORTALITEM:
        return PortalItem.createFromInternal((CorePortalItem) coreItem);
      default:
        throw new java.lang.UnsupportedOperationException(
            "Item type not yet implemented: " + coreItem.getItemType());
    }
  }

  public static PortalItem.Access toPortalItemAccess(CorePortalItemAccess coreAccess) {
    if (coreAccess == null) {
      return null;
    }
    switch (coreAccess) {
      case PUBLIC:
        return PortalItem.Access.PUBLIC;
      case SHARED:
        return PortalItem.Access.SHARED;
      case ORGANIZATION:
        return PortalItem.Access.ORGANIZATION;
      case PRIVATE:
        return PortalItem.Access.PRIVATE;
      case UNKNOWN:
        return PortalItem.Access.UNKNOWN;
      default:
        ConversionExceptions.reportPublicConversionError(PortalItem.Access.class, coreAccess);
    }
    return null;
  }

  public static CorePortalItemAccess toCorePortalAccess(PortalItem.Access publicAccess) {
    if (publicAccess == null) {
      return null;
    }

    switch (publicAccess) {
      case PUBLIC:
        return CorePortalItemAccess.PUBLIC;
      case SHARED:
        return CorePortalItemAccess.SHARED;
      case ORGANIZATION:
        return CorePortalItemAccess.ORGANIZATION;
      case PRIVATE:
        return CorePortalItemAccess.PRIVATE;
      case UNKNOWN:
        return CorePortalItemAccess.UNKNOWN;
      default:
        ConversionExceptions.reportInternalConversionError(PortalItem.Access.class, publicAccess);
    }
    return null;
  }

  public static PortalItem.Type toPortalItemType(CorePortalItemType coreType) {
    if (coreType == null) {
      return null;
    }
    switch (coreType) {
      case MAPSERVICE:
        return PortalItem.Type.MAP_SERVICE;
      case FEATURESERVICE:
        return PortalItem.Type.FEATURE_SERVICE;
      case SCENESERVICE:
        return PortalItem.Type.SCENE_SERVICE;
      case WEBMAP:
        return PortalItem.Type.WEBMAP;
      case PROMAP:
        return PortalItem.Type.PRO_MAP;
      case DESKTOPSTYLE:
        return PortalItem.Type.DESKTOP_STYLE;
      case GEODATASERVICE:
        return PortalItem.Type.GEODATA_SERVICE;
      case GEOPROCESSINGSERVICE:
        return PortalItem.Type.GEOPROCESSING_SERVICE;
      case FEATURECOLLECTION:
        return PortalItem.Type.FEATURE_COLLECTION;
      case GEOMETRYSERVICE:
        return PortalItem.Type.GEOMETRY_SERVICE;
      case WEBSCENE:
        return PortalItem.Type.WEB_SCENE;
      case WEBMAPPINGAPPLICATION:
        return PortalItem.Type.WEB_MAPPING_APPLICATION;
      case LAYER:
        return PortalItem.Type.LAYER;
      case MAPDOCUMENT:
        return PortalItem.Type.MAP_DOCUMENT;
      case GEOCODINGSERVICE:
        return PortalItem.Type.GEOCODING_SERVICE;
      case GEOPROCESSINGPACKAGE:
        return PortalItem.Type.GEOPROCESSING_PACKAGE;
      case GEOPROCESSINGSAMPLE:
        return PortalItem.Type.GEOPROCESSING_SAMPLE;
      case LOCATORPACKAGE:
        return PortalItem.Type.LOCATOR_PACKAGE;
      case RULEPACKAGE:
        return PortalItem.Type.RULE_PACKAGE;
      case TILEPACKAGE:
        return PortalItem.Type.TILE_PACKAGE;
      case MAPTEMPLATE:
        return PortalItem.Type.MAP_TEMPLATE;
      case GLOBESERVICE:
        return PortalItem.Type.GLOBE_SERVICE;
      case MAPPACKAGE:
        return PortalItem.Type.MAP_PACKAGE;
      case SCENEPACKAGE:
        return PortalItem.Type.SCENE_PACKAGE;
      case LAYERPACKAGE:
        return PortalItem.Type.LAYER_PACKAGE;
      case DESKTOPADDIN:
        return PortalItem.Type.DESKTOP_ADD_IN;
      case ARCPADPACKAGE:
        return PortalItem.Type.ARCPAD_PACKAGE;
      case GEOPROCESSINGPACKAGEPROVERSION:
        return PortalItem.Type.GEOPROCESSING_PACKAGE_PRO_VERSION;
      case SHAPEFILE:
        return PortalItem.Type.SHAPEFILE;
      case MICROSOFTWORD:
        return PortalItem.Type.MICROSOFT_WORD;
      case PDF:
        return PortalItem.Type.PDF;
      case CSV:
        return PortalItem.Type.CSV;
      case CADDRAWING:
        return PortalItem.Type.CAD_DRAWING;
      case IMAGE:
        return PortalItem.Type.IMAGE;
      case IMAGESERVICE:
        return PortalItem.Type.IMAGE_SERVICE;
      case VISIODOCUMENT:
        return PortalItem.Type.VISIO_DOCUMENT;
      case LAYOUT:
        return PortalItem.Type.LAYOUT;
      case RASTERFUNCTIONTEMPLATE:
        return PortalItem.Type.RASTER_FUNCTION_TEMPLATE;
      case EXPLORERADDIN:
        return PortalItem.Type.EXPLORER_ADD_IN;
      case EXPLORERMAP:
        return PortalItem.Type.EXPLORER_MAP;
      case EXPLORERLAYER:
        return PortalItem.Type.EXPLORER_LAYER;
      case REPORTTEMPLATE:
        return PortalItem.Type.REPORT_TEMPLATE;
      case ARCGISPROADDIN:
        return PortalItem.Type.ARCGIS_PRO_ADD_IN;
      case SERVICEDEFINITION:
        return PortalItem.Type.SERVICE_DEFINITION;
      case TASKFILE:
        return PortalItem.Type.TASK_FILE;
      case FILEGEODATABASE:
        return PortalItem.Type.FILE_GEODATABASE;
      case CODEATTACHMENT:
        return PortalItem.Type.CODE_ATTACHMENT;
      case DOCUMENTLINK:
        return PortalItem.Type.DOCUMENT_LINK;
      case MICROSOFTPOWERPOINT:
        return PortalItem.Type.MICROSOFT_POWERPOINT;
      case MICROSOFTEXCEL:
        return PortalItem.Type.MICROSOFT_EXCEL;
      case OPERATIONVIEW:
        return PortalItem.Type.OPERATION_VIEW;
      case COLORSET:
        return PortalItem.Type.COLOR_SET;
      case SYMBOLSET:
        return PortalItem.Type.SYMBOL_SET;
      case VR360EXPERIENCE:
        return PortalItem.Type.VR_360_EXPERIENCE;
      case NETWORKANALYSISSERVICE:
        return PortalItem.Type.NETWORK_ANALYSIS_SERVICE;
      case CITYENGINEWEBSCENE:
        return PortalItem.Type.CITY_ENGINE_WEB_SCENE;
      case KML:
        return PortalItem.Type.KML;
      case KMLCOLLECTION:
        return PortalItem.Type.KML_COLLECTION;
      case FORM:
        return PortalItem.Type.FORM;
      case CODESAMPLE:
        return PortalItem.Type.CODE_SAMPLE;
      case DESKTOPAPPLICATION:
        return PortalItem.Type.DESKTOP_APPLICATION;
      case DESKTOPAPPLICATIONTEMPLATE:
        return PortalItem.Type.DESKTOP_APPLICATION_TEMPLATE;
      case STATISTICALDATACOLLECTION:
        return PortalItem.Type.STATISTICAL_DATA_COLLECTION;
      case GLOBEDOCUMENT:
        return PortalItem.Type.GLOBE_DOCUMENT;
      case SCENEDOCUMENT:
        return PortalItem.Type.SCENE_DOCUMENT;
      case PROJECTTEMPLATE:
        return PortalItem.Type.PROJECT_TEMPLATE;
      case PROJECTPACKAGE:
        return PortalItem.Type.PROJECT_PACKAGE;
      case OPERATIONSDASHBOARDEXTENSION:
        return PortalItem.Type.OPERATIONS_DASHBOARD_EXTENSION;
      case WMS:
        return PortalItem.Type.WMS;
      case WORKFLOWMANAGERSERVICE:
        return PortalItem.Type.WORKFLOW_MANAGER_SERVICE;
      case WORKFLOWMANAGERPACKAGE:
        return PortalItem.Type.WORKFLOW_MANAGER_PACKAGE;
      case WORKFORCEPROJECT:
        return PortalItem.Type.WORKFORCE_PROJECT;
      case WFS:
        return PortalItem.Type.WFS;
      case VECTORTILESERVICE:
        return PortalItem.Type.VECTOR_TILE_SERVICE;
      case VECTORTILEPACKAGE:
        return PortalItem.Type.VECTOR_TILE_PACKAGE;
      case IMAGECOLLECTION:
        return PortalItem.Type.IMAGE_COLLECTION;
      case OPERATIONSDASHBOARDADDIN:
        return PortalItem.Type.OPERATIONS_DASHBOARD_ADDIN;
      case INSIGHTSWORKBOOK:
        return PortalItem.Type.INSIGHTS_WORKBOOK;
      case WMTS:
        return PortalItem.Type.WMTS;
      case SQLITEGEODATABASE:
        return PortalItem.Type.SQLITE_GEODATABASE;
      case NETCDF:
        return PortalItem.Type.NET_CDF;
      case MAPAREA:
        return PortalItem.Type.MAP_AREA;
      case FEATURECOLLECTIONTEMPLATE:
        return PortalItem.Type.FEATURE_COLLECTION_TEMPLATE;
      case HUBINITIATIVE:
        return PortalItem.Type.HUB_INITIATIVE;
      case HUBSITEAPPLICATION:
        return PortalItem.Type.HUB_SITE_APPLICATION;
      case HUBPAGE:
        return PortalItem.Type.HUB_PAGE;
      case APPBUILDEREXTENSION:
        return PortalItem.Type.APP_BUILDER_EXTENSION;
      case APPBUILDERWIDGETPACKAGE:
        return PortalItem.Type.APP_BUILDER_WIDGET_PACKAGE;
      case DASHBOARD:
        return PortalItem.Type.DASHBOARD;
      case ARCGISPROCONFIGURATION:
        return PortalItem.Type.ARCGIS_PRO_CONFIGURATION;
      case CONTENTCATEGORYSET:
        return PortalItem.Type.CONTENT_CATEGORY_SET;
      case INSIGHTSMODEL:
        return PortalItem.Type.INSIGHTS_MODEL;
      case INSIGHTSPAGE:
        return PortalItem.Type.INSIGHTS_PAGE;
      case INSIGHTSTHEME:
        return PortalItem.Type.INSIGHTS_THEME;
      case IWORKKEYNOTE:
        return PortalItem.Type.IWORK_KEYNOTE;
      case IWORKNUMBERS:
        return PortalItem.Type.IWORK_NUMBERS;
      case IWORKPAGES:
        return PortalItem.Type.IWORK_PAGES;
      case MOBILEAPPLICATION:
        return PortalItem.Type.MOBILE_APPLICATION;
      case MOBILEBASEMAPPACKAGE:
        return PortalItem.Type.MOBILE_BASEMAP_PACKAGE;
      case MOBILEMAPPACKAGE:
        return PortalItem.Type.MOBILE_MAP_PACKAGE;
      case MOBILESCENEPACKAGE:
        return PortalItem.Type.MOBILE_SCENE_PACKAGE;
      case ORIENTEDIMAGERYCATALOG:
        return PortalItem.Type.ORIENTED_IMAGERY_CATALOG;
      case ORTHOMAPPINGPROJECT:
        return PortalItem.Type.ORTHO_MAPPING_PROJECT;
      case ORTHOMAPPINGTEMPLATE:
        return PortalItem.Type.ORTHO_MAPPING_TEMPLATE;
      case PUBLISHEDMAP:
        return PortalItem.Type.PUBLISHED_MAP;
      case RELATIONALDATABASECONNECTION:
        return PortalItem.Type.RELATIONAL_DATABASE_CONNECTION;
      case SOLUTION:
        return PortalItem.Type.SOLUTION;
      case WINDOWSMOBILEPACKAGE:
        return PortalItem.Type.WINDOWS_MOBILE_PACKAGE;
      case NATIVEAPPLICATION:
        return PortalItem.Type.NATIVE_APPLICATION;
      case BUILDINGSCENELAYER:
        return PortalItem.Type.BUILDING_SCENE_LAYER;
      case COMPACTTILEPACKAGE:
        return PortalItem.Type.COMPACT_TILE_PACKAGE;
      case DATASTORE:
        return PortalItem.Type.DATA_STORE;
      case DEEPLEARNINGPACKAGE:
        return PortalItem.Type.DEEP_LEARNING_PACKAGE;
      case EXCALIBURIMAGERYPROJECT:
        return PortalItem.Type.EXCALIBUR_IMAGERY_PROJECT;
      case GEOPACKAGE:
        return PortalItem.Type.GEOPACKAGE;
      case MISSION:
        return PortalItem.Type.MISSION;
      case NATIVEAPPLICATIONINSTALLER:
        return PortalItem.Type.NATIVE_APPLICATION_INSTALLER;
      case NATIVEAPPLICATIONTEMPLATE:
        return PortalItem.Type.NATIVE_APPLICATION_TEMPLATE;
      case SITEAPPLICATION:
        return PortalItem.Type.SITE_APPLICATION;
      case SITEPAGE:
        return PortalItem.Type.SITE_PAGE;
      case BIGDATAANALYTIC:
        return PortalItem.Type.BIG_DATA_ANALYTIC;
      case FEED:
        return PortalItem.Type.FEED;
      case REALTIMEANALYTIC:
        return PortalItem.Type.REAL_TIME_ANALYTIC;
      case PROREPORT:
        return PortalItem.Type.PRO_REPORT;
      case QUICKCAPTUREPROJECT:
        return PortalItem.Type.QUICK_CAPTURE_PROJECT;
      case SURVEY123ADDIN:
        return PortalItem.Type.SURVEY123_ADD_IN;
      case URBANMODEL:
        return PortalItem.Type.URBAN_MODEL;
      case WEBEXPERIENCE:
        return PortalItem.Type.WEB_EXPERIENCE;
      case UNKNOWN:
        return PortalItem.Type.UNKNOWN;
      default:
        ConversionExceptions.reportConversionError("CorePortalItemType", coreType, "PortalItem.Type");
        return null;
    }
  }
}
