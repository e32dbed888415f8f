package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureLayerInfo;
import com.esri.arcgisruntime.arcgisservices.ArcGISMapServiceSublayerInfo;
import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceSublayerType;
import com.esri.arcgisruntime.internal.jni.CorePansharpenType;
import com.esri.arcgisruntime.internal.jni.CorePortalItemType;
import com.esri.arcgisruntime.internal.jni.CorePresetType;
import com.esri.arcgisruntime.internal.jni.CoreSlopeType;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.ColorRamp;
import com.esri.arcgisruntime.raster.RGBRenderer;
import com.esri.arcgisruntime.raster.SlopeType;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingBoolean;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDataFile;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDate;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDouble;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatures;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLong;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingMultiValue;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingRaster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingString;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingUnknownParameter;

public final class TypeConverter {

  public static CorePortalItemType toCorePortalItemType(PortalItem.Type type) {
    if (type != null) {
      switch (type) {
        case ARCGIS_PRO_ADD_IN:
          return CorePortalItemType.ARCGISPROADDIN;
        case ARCPAD_PACKAGE:
          return CorePortalItemType.ARCPADPACKAGE;
        case CAD_DRAWING:
          return CorePortalItemType.CADDRAWING;
        case CSV:
          return CorePortalItemType.CSV;
        case CITY_ENGINE_WEB_SCENE:
          return CorePortalItemType.CITYENGINEWEBSCENE;
        case CODE_ATTACHMENT:
          return CorePortalItemType.CODEATTACHMENT;
        case CODE_SAMPLE:
          return CorePortalItemType.CODESAMPLE;
        case COLOR_SET:
          return CorePortalItemType.COLORSET;
        case DESKTOP_ADD_IN:
          return CorePortalItemType.DESKTOPADDIN;
        case DESKTOP_APPLICATION:
          return CorePortalItemType.DESKTOPAPPLICATION;
        case DESKTOP_APPLICATION_TEMPLATE:
          return CorePortalItemType.DESKTOPAPPLICATIONTEMPLATE;
        case DESKTOP_STYLE:
          return CorePortalItemType.DESKTOPSTYLE;
        case DOCUMENT_LINK:
          return CorePortalItemType.DOCUMENTLINK;
        case EXPLORER_ADD_IN:
          return CorePortalItemType.EXPLORERADDIN;
        case EXPLORER_LAYER:
          return CorePortalItemType.EXPLORERLAYER;
        case EXPLORER_MAP:
          return CorePortalItemType.EXPLORERMAP;
        case FEATURE_COLLECTION:
          return CorePortalItemType.FEATURECOLLECTION;
        case FEATURE_COLLECTION_TEMPLATE:
          return CorePortalItemType.FEATURECOLLECTIONTEMPLATE;
        case FEATURE_SERVICE:
          return CorePortalItemType.FEATURESERVICE;
        case FILE_GEODATABASE:
          return CorePortalItemType.FILEGEODATABASE;
        case FORM:
          return CorePortalItemType.FORM;
        case GEOCODING_SERVICE:
          return CorePortalItemType.GEOCODINGSERVICE;
        case GEODATA_SERVICE:
          return CorePortalItemType.GEODATASERVICE;
        case GEOMETRY_SERVICE:
          return CorePortalItemType.GEOMETRYSERVICE;
        case GEOPROCESSING_PACKAGE:
          return CorePortalItemType.GEOPROCESSINGPACKAGE;
        case GEOPROCESSING_PACKAGE_PRO_VERSION:
          return CorePortalItemType.GEOPROCESSINGPACKAGEPROVERSION;
        case GEOPROCESSING_SAMPLE:
          return CorePortalItemType.GEOPROCESSINGSAMPLE;
        case GEOPROCESSING_SERVICE:
          return CorePortalItemType.GEOPROCESSINGSERVICE;
        case GLOBE_DOCUMENT:
          return CorePortalItemType.GLOBEDOCUMENT;
        case GLOBE_SERVICE:
          return CorePortalItemType.GLOBESERVICE;
        case IMAGE:
          return CorePortalItemType.IMAGE;
        case IMAGE_COLLECTION:
          return CorePortalItemType.IMAGECOLLECTION;
        case IMAGE_SERVICE:
          return CorePortalItemType.IMAGESERVICE;
        case INSIGHTS_MODEL:
          return CorePortalItemType.INSIGHTSMODEL;
        case INSIGHTS_PAGE:
          return CorePortalItemType.INSIGHTSPAGE;
        case INSIGHTS_WORKBOOK:
          return CorePortalItemType.INSIGHTSWORKBOOK;
        case IWORK_KEYNOTE:
          return CorePortalItemType.IWORKKEYNOTE;
        case IWORK_NUMBERS:
          return CorePortalItemType.IWORKNUMBERS;
        case IWORK_PAGES:
          return CorePortalItemType.IWORKPAGES;
        case KML:
          return CorePortalItemType.KML;
        case KML_COLLECTION:
          return CorePortalItemType.KMLCOLLECTION;
        case LAYER:
          return CorePortalItemType.LAYER;
        case LAYER_PACKAGE:
          return CorePortalItemType.LAYERPACKAGE;
        case LAYOUT:
          return CorePortalItemType.LAYOUT;
        case LOCATOR_PACKAGE:
          return CorePortalItemType.LOCATORPACKAGE;
        case MAP_DOCUMENT:
          return CorePortalItemType.MAPDOCUMENT;
        case MAP_PACKAGE:
          return CorePortalItemType.MAPPACKAGE;
        case MAP_SERVICE:
          return CorePortalItemType.MAPSERVICE;
        case MAP_TEMPLATE:
          return CorePortalItemType.MAPTEMPLATE;
        case MICROSOFT_EXCEL:
          return CorePortalItemType.MICROSOFTEXCEL;
        case MICROSOFT_POWERPOINT:
          return CorePortalItemType.MICROSOFTPOWERPOINT;
        case MICROSOFT_WORD:
          return CorePortalItemType.MICROSOFTWORD;
        case MOBILE_APPLICATION:
          return CorePortalItemType.MOBILEAPPLICATION;
        case MOBILE_BASEMAP_PACKAGE:
          return CorePortalItemType.MOBILEBASEMAPPACKAGE;
        case MOBILE_MAP_PACKAGE:
          return CorePortalItemType.MOBILEMAPPACKAGE;
        case NATIVE_APPLICATION:
          return CorePortalItemType.NATIVEAPPLICATION;
        case NATIVE_APPLICATION_INSTALLER:
          return CorePortalItemType.NATIVEAPPLICATIONINSTALLER;
        case NATIVE_APPLICATION_TEMPLATE:
          return CorePortalItemType.NATIVEAPPLICATIONTEMPLATE;
        case NET_CDF:
          return CorePortalItemType.NETCDF;
        case NETWORK_ANALYSIS_SERVICE:
          return CorePortalItemType.NETWORKANALYSISSERVICE;
        case OPERATION_VIEW:
          return CorePortalItemType.OPERATIONVIEW;
        case OPERATIONS_DASHBOARD_ADDIN:
          return CorePortalItemType.OPERATIONSDASHBOARDADDIN;
        case OPERATIONS_DASHBOARD_EXTENSION:
          return CorePortalItemType.OPERATIONSDASHBOARDEXTENSION;
        case PDF:
          return CorePortalItemType.PDF;
        case PROJECT_PACKAGE:
          return CorePortalItemType.PROJECTPACKAGE;
        case PROJECT_TEMPLATE:
          return CorePortalItemType.PROJECTTEMPLATE;
        case PRO_MAP:
          return CorePortalItemType.PROMAP;
        case PUBLISHED_MAP:
          return CorePortalItemType.PUBLISHEDMAP;
        case RASTER_FUNCTION_TEMPLATE:
          return CorePortalItemType.RASTERFUNCTIONTEMPLATE;
        case RELATIONAL_DATABASE_CONNECTION:
          return CorePortalItemType.RELATIONALDATABASECONNECTION;
        case REPORT_TEMPLATE:
          return CorePortalItemType.REPORTTEMPLATE;
        case RULE_PACKAGE:
          return CorePortalItemType.RULEPACKAGE;
        case SCENE_DOCUMENT:
          return CorePortalItemType.SCENEDOCUMENT;
        case SCENE_PACKAGE:
          return CorePortalItemType.SCENEPACKAGE;
        case SCENE_SERVICE:
          return CorePortalItemType.SCENESERVICE;
        case SERVICE_DEFINITION:
          return CorePortalItemType.SERVICEDEFINITION;
        case SHAPEFILE:
          return CorePortalItemType.SHAPEFILE;
        case STATISTICAL_DATA_COLLECTION:
          return CorePortalItemType.STATISTICALDATACOLLECTION;
        case SYMBOL_SET:
          return CorePortalItemType.SYMBOLSET;
        case TASK_FILE:
          return CorePortalItemType.TASKFILE;
        case TILE_PACKAGE:
          return CorePortalItemType.TILEPACKAGE;
        case VECTOR_TILE_PACKAGE:
          return CorePortalItemType.VECTORTILEPACKAGE;
        case VECTOR_TILE_SERVICE:
          return CorePortalItemType.VECTORTILESERVICE;
        case VISIO_DOCUMENT:
          return CorePortalItemType.VISIODOCUMENT;
        case VR_360_EXPERIENCE:
          return CorePortalItemType.VR360EXPERIENCE;
        case WFS:
          return CorePortalItemType.WFS;
        case WMS:
          return CorePortalItemType.WMS;
        case WMTS:
          return CorePortalItemType.WMTS;
        case WEBMAP:
          return CorePortalItemType.WEBMAP;
        case WEB_MAPPING_APPLICATION:
          return CorePortalItemType.WEBMAPPINGAPPLICATION;
        case WEB_SCENE:
          return CorePortalItemType.WEBSCENE;
        case WINDOWS_MOBILE_PACKAGE:
          return CorePortalItemType.WINDOWSMOBILEPACKAGE;
        case WORKFLOW_MANAGER_PACKAGE:
          return CorePortalItemType.WORKFLOWMANAGERPACKAGE;
        case WORKFLOW_MANAGER_SERVICE:
          return CorePortalItemType.WORKFLOWMANAGERSERVICE;
        case WORKFORCE_PROJECT:
          return CorePortalItemType.WORKFORCEPROJECT;
        case SQLITE_GEODATABASE:
          return CorePortalItemType.SQLITEGEODATABASE;
        case MAP_AREA:
          return CorePortalItemType.MAPAREA;
        case HUB_INITIATIVE:
          return CorePortalItemType.HUBINITIATIVE;
        case HUB_SITE_APPLICATION:
          return CorePortalItemType.HUBSITEAPPLICATION;
        case HUB_PAGE:
          return CorePortalItemType.HUBPAGE;
        case APP_BUILDER_EXTENSION:
          return CorePortalItemType.APPBUILDEREXTENSION;
        case APP_BUILDER_WIDGET_PACKAGE:
          return CorePortalItemType.APPBUILDERWIDGETPACKAGE;
        case DASHBOARD:
          return CorePortalItemType.DASHBOARD;
        case ARCGIS_PRO_CONFIGURATION:
          return CorePortalItemType.ARCGISPROCONFIGURATION;
        case CONTENT_CATEGORY_SET:
          return CorePortalItemType.CONTENTCATEGORYSET;
        case INSIGHTS_THEME:
          return CorePortalItemType.INSIGHTSTHEME;
        case MOBILE_SCENE_PACKAGE:
          return CorePortalItemType.MOBILESCENEPACKAGE;
        case ORIENTED_IMAGERY_CATALOG:
          return CorePortalItemType.ORIENTEDIMAGERYCATALOG;
        case ORTHO_MAPPING_PROJECT:
          return CorePortalItemType.ORTHOMAPPINGPROJECT;
        case ORTHO_MAPPING_TEMPLATE:
          return CorePortalItemType.ORTHOMAPPINGTEMPLATE;
        case SOLUTION:
          return CorePortalItemType.SOLUTION;
        case BUILDING_SCENE_LAYER:
          return CorePortalItemType.BUILDINGSCENELAYER;
        case COMPACT_TILE_PACKAGE:
          return CorePortalItemType.COMPACTTILEPACKAGE;
        case DATA_STORE:
          return CorePortalItemType.DATASTORE;
        case DEEP_LEARNING_PACKAGE:
          return CorePortalItemType.DEEPLEARNINGPACKAGE;
        case EXCALIBUR_IMAGERY_PROJECT:
          return CorePortalItemType.EXCALIBURIMAGERYPROJECT;
        case GEOPACKAGE:
          return CorePortalItemType.GEOPACKAGE;
        case MISSION:
          return CorePortalItemType.MISSION;
        case SITE_APPLICATION:
          return CorePortalItemType.SITEAPPLICATION;
        case SITE_PAGE:
          return CorePortalItemType.SITEPAGE;
        case BIG_DATA_ANALYTIC:
          return CorePortalItemType.BIGDATAANALYTIC;
        case FEED:
          return CorePortalItemType.FEED;
        case REAL_TIME_ANALYTIC:
          return CorePortalItemType.REALTIMEANALYTIC;
        case PRO_REPORT:
          return CorePortalItemType.PROREPORT;
        case QUICK_CAPTURE_PROJECT:
          return CorePortalItemType.QUICKCAPTUREPROJECT;
        case SURVEY123_ADD_IN:
          return CorePortalItemType.SURVEY123ADDIN;
        case URBAN_MODEL:
          return CorePortalItemType.URBANMODEL;
        case WEB_EXPERIENCE:
          return CorePortalItemType.WEBEXPERIENCE;
        case UNKNOWN:
          return CorePortalItemType.UNKNOWN;
        default:
          ConversionExceptions.reportConversionError("PortalItem.Type", type, "CorePortalItemType");
          break;
      }
    }
    return null;
  }

  public static ArcGISFeatureLayerInfo.ServiceType toFeatureLayerServiceType(CoreFeatureServiceLayerType coreType) {
    ArcGISFeatureLayerInfo.ServiceType type;
    switch (coreType) {
      case LAYER:
        type = ArcGISFeatureLayerInfo.ServiceType.LAYER;
        break;
      case ANNOTATIONLAYER:
        type = ArcGISFeatureLayerInfo.ServiceType.ANNOTATION_LAYER;
        break;
      case TABLE:
        type = ArcGISFeatureLayerInfo.ServiceType.TABLE;
        break;
      case GROUPLAYER:
        type = ArcGISFeatureLayerInfo.ServiceType.GROUP_LAYER;
        break;
      case UNKNOWN:
        type = ArcGISFeatureLayerInfo.ServiceType.UNKNOWN;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(ArcGISFeatureLayerInfo.ServiceType.class, coreType);
        type = null;
        break;
    }
    return type;
  }

  public static ArcGISMapServiceSublayerInfo.ServiceType toSublayerServiceType(CoreMapServiceSublayerType coreType) {
    switch (coreType) {
      case FEATURELAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.FEATURE_LAYER;
      case TABLE:
        return ArcGISMapServiceSublayerInfo.ServiceType.TABLE;
      case GROUPLAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.GROUP_LAYER;
      case RASTERLAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.RASTER_LAYER;
      case NETWORKANALYSISLAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.NETWORK_ANALYSIS_LAYER;
      case UNKNOWN:
        return ArcGISMapServiceSublayerInfo.ServiceType.UNKNOWN;
      default:
        ConversionExceptions.reportPublicConversionError(ArcGISMapServiceSublayerInfo.ServiceType.class, coreType);
        return null;
    }
  }

  public static CorePansharpenType toCorePansharpenType(RGBRenderer.PansharpenType type) {
    if (type == null) {
      return null;
    }
    CorePansharpenType coreType = null;
    switch (type) {
      case NONE:
        coreType = CorePansharpenType.NONE;
        break;
      case IHS:
        coreType = CorePansharpenType.IHS;
        break;
      case BROVEY:
        coreType = CorePansharpenType.BROVEY;
        break;
      case MEAN:
        coreType = CorePansharpenType.MEAN;
        break;
      case ESRI:
        coreType = CorePansharpenType.ESRI;
        break;
      case GRAM_SCHMIDT:
        coreType = CorePansharpenType.GRAMSCHMIDT;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(RGBRenderer.PansharpenType.class, type);
        break;
    }
    return coreType;
  }

  public static RGBRenderer.PansharpenType toPansharpenType(CorePansharpenType coreType) {
    if (coreType == null) {
      return null;
    }
    RGBRenderer.PansharpenType type = null;
    switch (coreType) {
      case NONE:
        type = RGBRenderer.PansharpenType.NONE;
        break;
      case IHS:
        type = RGBRenderer.PansharpenType.IHS;
        break;
      case BROVEY:
        type = RGBRenderer.PansharpenType.BROVEY;
        break;
      case MEAN:
        type = RGBRenderer.PansharpenType.MEAN;
        break;
      case ESRI:
        type = RGBRenderer.PansharpenType.ESRI;
        break;
      case GRAMSCHMIDT:
        type = RGBRenderer.PansharpenType.GRAM_SCHMIDT;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(RGBRenderer.PansharpenType.class, coreType);
        break;
    }
    return type;
  }

  public static CoreSlopeType toCoreSlopeType(SlopeType type) {
    if (type == null) {
      return null;
    }
    CoreSlopeType coreType = null;
    switch (type) {
      case NONE:
        coreType = CoreSlopeType.NONE;
        break;
      case DEGREE:
        coreType = CoreSlopeType.DEGREE;
        break;
      case PERCENT_RISE:
        coreType = CoreSlopeType.PERCENTRISE;
        break;
      case SCALED:
        coreType = CoreSlopeType.SCALED;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(SlopeType.class, type);
        break;
    }
    return coreType;
  }

  public static SlopeType toSlopeType(CoreSlopeType coreType) {
    if (coreType == null) {
      return null;
    }
    SlopeType type = null;
    switch (coreType) {
      case NONE:
        type = SlopeType.NONE;
        break;
      case DEGREE:
        type = SlopeType.DEGREE;
        break;
      case PERCENTRISE:
        type = SlopeType.PERCENT_RISE;
        break;
      case SCALED:
        type = SlopeType.SCALED;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(CoreSlopeType.class, coreType);
        break;
    }
    return type;
  }

  public static CorePresetType toCorePresetType(ColorRamp.PresetType type) {
    if (type == null) {
      return null;
    }
    CorePresetType coreType = null;
    switch (type) {
      case NONE:
        coreType = CorePresetType.NONE;
        break;
      case ELEVATION:
        coreType = CorePresetType.ELEVATION;
        break;
      case DEM_LIGHT:
        coreType = CorePresetType.DEMLIGHT;
        break;
      case DEM_SCREEN:
        coreType = CorePresetType.DEMSCREEN;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(ColorRamp.PresetType.class, type);
        break;
    }
    return coreType;
  }

  public static GeoprocessingParameter toGeoprocessingParameter(CoreGeoprocessingParameter parameter) {
    if (parameter != null) {
      switch (parameter.getParameterType()) {
        case GEOPROCESSINGBOOLEAN:
          return GeoprocessingBoolean.createFromInternal((CoreGeoprocessingBoolean) parameter);
        case GEOPROCESSINGDATAFILE:
          return GeoprocessingDataFile.createFromInternal((CoreGeoprocessingDataFile) parameter);
        case GEOPROCESSINGDATE:
          return GeoprocessingDate.createFromInternal((CoreGeoprocessingDate) parameter);
        case GEOPROCESSINGDOUBLE:
          return GeoprocessingDouble.createFromInternal((CoreGeoprocessingDouble) parameter);
        case GEOPROCESSINGLINEARUNIT:
          return GeoprocessingLinearUnit.createFromInternal((CoreGeoprocessingLinearUnit) parameter);
        case GEOPROCESSINGLONG:
          return GeoprocessingLong.createFromInternal((CoreGeoprocessingLong) parameter);
        case GEOPROCESSINGMULTIVALUE:
          return GeoprocessingMultiValue.createFromInternal((CoreGeoprocessingMultiValue) parameter);
        case GEOPROCESSINGUNKNOWNPARAMETER:
          return GeoprocessingUnknownParameter.createFromInternal((CoreGeoprocessingUnknownParameter) parameter);
        case GEOPROCESSINGRASTER:
          return GeoprocessingRaster.createFromInternal((CoreGeoprocessingRaster) parameter);
        case GEOPROCESSINGSTRING:
          return GeoprocessingString.createFromInternal((CoreGeoprocessingString) parameter);
        case GEOPROCESSINGFEATURES:
          return GeoprocessingFeatures.createFromInternal((CoreGeoprocessingFeatures) parameter);
        default:
          break;
      }
    }
    return null;
  }

}
