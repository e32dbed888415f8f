package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.LicenseLevel;
import com.esri.arcgisruntime.LicenseStatus;
import com.esri.arcgisruntime.LicenseType;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.geometry.GeometryOffsetType;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.internal.jni.CoreAttachmentSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreEditOperation;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;
import com.esri.arcgisruntime.internal.jni.CoreExpirationType;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;
import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesJob;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerQueryOption;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreGeometryOffsetType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingJob;
import com.esri.arcgisruntime.internal.jni.CoreGraphicsRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreJob;
import com.esri.arcgisruntime.internal.jni.CoreJobStatus;
import com.esri.arcgisruntime.internal.jni.CoreLicenseLevel;
import com.esri.arcgisruntime.internal.jni.CoreLicenseStatus;
import com.esri.arcgisruntime.internal.jni.CoreLicenseType;
import com.esri.arcgisruntime.internal.jni.CoreLocatorInfo;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncJob;
import com.esri.arcgisruntime.internal.jni.CorePopupDateFormat;
import com.esri.arcgisruntime.internal.jni.CorePopupMediaType;
import com.esri.arcgisruntime.internal.jni.CorePopupStringFieldOption;
import com.esri.arcgisruntime.internal.jni.CoreSelectionMode;
import com.esri.arcgisruntime.internal.jni.CoreSpatialRelationship;
import com.esri.arcgisruntime.internal.jni.CoreSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.ExpirationType;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupFieldFormat;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.tasks.geocode.LocatorInfo;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingJob;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;

/**
 * Converts public API enums (or classes) to internal core JNI enums (or classes), and vice versa.
 */
public final class TypeConverter {

  public static CoreSpatialRelationship toCoreSpatialRelationship(QueryParameters.SpatialRelationship spatialRelationship) {
    if (spatialRelationship == null) {
      return null;
    }
    switch (spatialRelationship) {
      case UNKNOWN:
        return CoreSpatialRelationship.UNKNOWN;
      case RELATE:
        return CoreSpatialRelationship.RELATE;
      case EQUALS:
        return CoreSpatialRelationship.EQUALS;
      case DISJOINT:
        return CoreSpatialRelationship.DISJOINT;
      case INTERSECTS:
        return CoreSpatialRelationship.INTERSECTS;
      case TOUCHES:
        return CoreSpatialRelationship.TOUCHES;
      case CROSSES:
        return CoreSpatialRelationship.CROSSES;
      case WITHIN:
        return CoreSpatialRelationship.WITHIN;
      case CONTAINS:
        return CoreSpatialRelationship.CONTAINS;
      case OVERLAPS:
        return CoreSpatialRelationship.OVERLAPS;
      case ENVELOPE_INTERSECTS:
        return CoreSpatialRelationship.ENVELOPEINTERSECTS;
      case INDEX_INTERSECTS:
        return CoreSpatialRelationship.INDEXINTERSECTS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSpatialRelationship " + spatialRelationship + " to CoreSpatialRelationship not supported.");
    }
  }

  /**
   * Converts a public GeometryOffsetType to a core GeometryOffsetType.
   *
   * @param offsetType public enum to convert
   * @return core JNI offset type
   */
  public static CoreGeometryOffsetType toCoreGeometryOffsetType(GeometryOffsetType offsetType) {
    if (offsetType == null) {
      return null;
    }
    CoreGeometryOffsetType coreOffsetType = null;
    switch (offsetType) {
      case MITERED:
        coreOffsetType = CoreGeometryOffsetType.MITERED;
        break;
      case BEVELLED:
        coreOffsetType = CoreGeometryOffsetType.BEVELLED;
        break;
      case ROUNDED:
        coreOffsetType = CoreGeometryOffsetType.ROUNDED;
        break;
      case SQUARED:
        coreOffsetType = CoreGeometryOffsetType.SQUARED;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(GeometryOffsetType.class, offsetType);
    }
    return coreOffsetType;
  }

  /**
   * Converts a public GeometryType to a core GeometryType.
   *
   * @param geometryType public enum to convert
   * @return core JNI geometry type
   */
  public static CoreGeometryType toCoreGeometryType(GeometryType geometryType) {
    switch (geometryType) {
      case ENVELOPE:
        return CoreGeometryType.ENVELOPE;
      case MULTIPOINT:
        return CoreGeometryType.MULTIPOINT;
      case POINT:
        return CoreGeometryType.POINT;
      case POLYGON:
        return CoreGeometryType.POLYGON;
      case POLYLINE:
        return CoreGeometryType.POLYLINE;
      case UNKNOWN:
        return CoreGeometryType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from GeometryType " + geometryType + " to CoreGeometryType not supported.");
    }
  }

  /**
   * Converts a public RenderingMode to a core graphics overlay rendering mode.
   *
   * @param renderingMode public enum to convert
   * @return core JNI rendering mode
   */
  public static CoreGraphicsRenderingMode toCoreRenderingMode(GraphicsOverlay.RenderingMode renderingMode) {
    switch (renderingMode) {
      case DYNAMIC:
        return CoreGraphicsRenderingMode.DYNAMIC;
      case STATIC:
        return CoreGraphicsRenderingMode.STATIC;
      default:
        throw new UnsupportedOperationException("Conversion from RenderingMode " + renderingMode + " to CoreGraphicsRenderingMode not supported.");
    }
  }

  /**
   * Converts a JNI CoreGraphicsRenderingMode to a GraphicsOverlay.RenderingMode
   *
   * @param coreRenderingMode the CoreGraphicsRenderingMode to convert
   * @return converted GraphicsOverlay.RenderingMode
   */
  public static GraphicsOverlay.RenderingMode toRenderingMode(CoreGraphicsRenderingMode coreRenderingMode) {
    switch (coreRenderingMode) {
      case DYNAMIC:
        return GraphicsOverlay.RenderingMode.DYNAMIC;
      case STATIC:
        return GraphicsOverlay.RenderingMode.STATIC;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGraphicsRenderingMode " + coreRenderingMode + " to GraphicsOverlay.RenderingMode not supported.");
    }
  }

  /**
   * Converts public enum FeatureLayer.SelectionMode to the JNI enum CoreSelectionMode.
   *
   * @param selectionMode public enum to convert
   * @return converted enum as JNI enum
   */
  public static CoreSelectionMode toCoreSelectionMode(FeatureLayer.SelectionMode selectionMode) {
    switch (selectionMode) {
      case ADD:
        return CoreSelectionMode.ADD;
      case NEW:
        return CoreSelectionMode.NEW;
      case SUBTRACT:
        return CoreSelectionMode.SUBTRACT;
      default:
        throw new UnsupportedOperationException("Conversion from selectionMode " + selectionMode + " to CoreSelectionMode not supported.");
    }
  }

  /**
   * Converts the JNI CoreEditOperation enum to the public EditOperation enum
   *
   * @param coreEditOperation JNI enum to convert
   * @return converted CoreEditOperation as an EditOperation
   */
  public static EditResult.EditOperation toEditOperation(CoreEditOperation coreEditOperation) {
    switch (coreEditOperation) {
      case ADD:
        return EditResult.EditOperation.ADD;
      case DELETE:
        return EditResult.EditOperation.DELETE;
      case UPDATE:
        return EditResult.EditOperation.UPDATE;
      case UNKNOWN:
        return EditResult.EditOperation.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreEditOperation " + coreEditOperation + " to EditOperation is not supported.");
    }
  }

  /**
   * Converts a CoreLocatorInfo JNI structure to the public LocatorInfo object.
   *
   * @param coreLocatorInfo The CoreLocatorInfo from the JNI.
   * @return A new LocatorInfo object with property values derived from the CoreLocatorInfo.
   */
  public static LocatorInfo toLocatorInfo(CoreLocatorInfo coreLocatorInfo) {
    return LocatorInfo.createFromInternal(coreLocatorInfo);
  }

  /**
   * Converts a CoreJob JNI structure to the public Job object.
   *
   * @param coreJob The CoreJob from the JNI.
   * @return A new Job object wrapping the CoreJob, or null if the CoreJob is null or of an unsupported type.
   */
  public static Job toJob(CoreJob coreJob) {
    if (coreJob != null) {
      switch (coreJob.getJobType()) {
        case GENERATEGEODATABASEJOB:
          return GenerateGeodatabaseJob.createFromInternal((CoreGenerateGeodatabaseJob) coreJob);
        case SYNCGEODATABASEJOB:
          return SyncGeodatabaseJob.createFromInternal((CoreSyncGeodatabaseJob) coreJob);
        case EXPORTTILECACHEJOB:
          return ExportTileCacheJob.createFromInternal((CoreExportTileCacheJob) coreJob);
        case ESTIMATETILECACHESIZEJOB:
          return EstimateTileCacheSizeJob.createFromInternal((CoreEstimateTileCacheSizeJob) coreJob);
        case GEOPROCESSINGJOB:
          return GeoprocessingJob.createFromInternal((CoreGeoprocessingJob) coreJob);
        case GENERATEOFFLINEMAPJOB:
          return GenerateOfflineMapJob.createFromInternal((CoreGenerateOfflineMapJob) coreJob);
        case OFFLINEMAPSYNCJOB:
          return OfflineMapSyncJob.createFromInternal((CoreOfflineMapSyncJob) coreJob);
        case EXPORTVECTORTILESJOB:
          return ExportVectorTilesJob.createFromInternal((CoreExportVectorTilesJob) coreJob);
        default:
          ConversionExceptions.reportPublicConversionError(Job.class, coreJob);
      }
    }
    return null;
  }

  /**
   * Converts a JNI CoreJobStatus to a Job.Status
   *
   * @param coreJobStatus the JNI CoreJobStatus to convert
   * @return converted Job.Status
   */
  public static Job.Status toJobStatus(CoreJobStatus coreJobStatus) {
    Preconditions.checkNotNull(coreJobStatus, "coreJobStatus");

    switch (coreJobStatus) {
      case NOTSTARTED:
        return Job.Status.NOT_STARTED;
      case STARTED:
        return Job.Status.STARTED;
      case PAUSED:
        return Job.Status.PAUSED;
      case SUCCEEDED:
        return Job.Status.SUCCEEDED;
      case FAILED:
        return Job.Status.FAILED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreJobStatus " + coreJobStatus + " to Job.Status not supported.");
    }
  }

  /**
   * Converts the public AttachmentSyncDirection to the JNI CoreAttachmentSyncDirection
   *
   * @param attachmentSyncDirection the direction
   * @return the JNI CoreAttachmentSyncDirection converted from AttachmentSyncDirection
   */
  public static CoreAttachmentSyncDirection toCoreAttachmentSyncDirection(GenerateGeodatabaseParameters.AttachmentSyncDirection attachmentSyncDirection) {
    CoreAttachmentSyncDirection coreAttachmentSyncDirection;

    switch (attachmentSyncDirection) {
      case BIDIRECTIONAL:
        coreAttachmentSyncDirection = CoreAttachmentSyncDirection.BIDIRECTIONAL;
        break;
      case UPLOAD:
        coreAttachmentSyncDirection = CoreAttachmentSyncDirection.UPLOAD;
        break;
      case NONE:
        coreAttachmentSyncDirection = CoreAttachmentSyncDirection.NONE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from GenerateGeodatabaseParameters.AttachmentSyncDirection "
            + attachmentSyncDirection + " to CoreAttachmentSyncDirection not supported.");
    }

    return coreAttachmentSyncDirection;
  }

  /**
   * Converts a JNI CoreAttachmentSyncDirection to an AttachmentSyncDirection
   *
   * @param coreAttachmentSyncDirection the JNI CoreAttachmentSyncDirection to convert
   * @return converted AttachmentSyncDirection
   */
  public static GenerateGeodatabaseParameters.AttachmentSyncDirection toAttachmentSyncDirection(CoreAttachmentSyncDirection coreAttachmentSyncDirection) {
    switch (coreAttachmentSyncDirection) {
      case BIDIRECTIONAL:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.BIDIRECTIONAL;
      case UPLOAD:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.UPLOAD;
      case NONE:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.NONE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAttachmentSyncDirection " + coreAttachmentSyncDirection
            + " to GenerateGeodatabaseParameters.AttachmentSyncDirection not supported.");
    }
  }

  /**
   * Converts the public {@link GenerateLayerOption.QueryOption} to the JNI {@link CoreGenerateLayerQueryOption}
   *
   * @param queryOption the public QueryOption
   * @return the JNI CoreGenerateLayerQueryOption converted from QueryOption
   */
  public static CoreGenerateLayerQueryOption toCoreQueryOption(GenerateLayerOption.QueryOption queryOption) {
    CoreGenerateLayerQueryOption coreQueryOption;

    switch (queryOption) {
      case ALL:
        coreQueryOption = CoreGenerateLayerQueryOption.ALL;
        break;
      case NONE:
        coreQueryOption = CoreGenerateLayerQueryOption.NONE;
        break;
      case USE_FILTER:
        coreQueryOption = CoreGenerateLayerQueryOption.USEFILTER;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from GenerateLayerOption.Query "
            + queryOption + " to CoreGenerateLayerOption not supported.");
    }

    return coreQueryOption;
  }

  /**
   * Converts a JNI CoreGenerateLayerQueryOption to a QueryOption
   *
   * @param coreQueryOption the JNI CoreGenerateLayerQueryOption to convert
   * @return converted QueryOption
   */
  public static GenerateLayerOption.QueryOption toQueryOption(CoreGenerateLayerQueryOption coreQueryOption) {
    switch (coreQueryOption) {
      case ALL:
        return GenerateLayerOption.QueryOption.ALL;
      case NONE:
        return GenerateLayerOption.QueryOption.NONE;
      case USEFILTER:
        return GenerateLayerOption.QueryOption.USE_FILTER;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGenerateLayerQueryOption "
            + coreQueryOption + " to GenerateLayerOption.Query not supported.");
    }
  }

  /**
   * Converts the public SyncDirection to the JNI CoreSyncDirection
   *
   * @param syncDirection the direction
   * @return the JNI CoreSyncDirection converted from SyncDirection
   */
  public static CoreSyncDirection toCoreSyncDirection(SyncGeodatabaseParameters.SyncDirection syncDirection) {
    CoreSyncDirection coreSyncDirection;

    switch (syncDirection) {
      case BIDIRECTIONAL:
        coreSyncDirection = CoreSyncDirection.BIDIRECTIONAL;
        break;
      case UPLOAD:
        coreSyncDirection = CoreSyncDirection.UPLOAD;
        break;
      case DOWNLOAD:
        coreSyncDirection = CoreSyncDirection.DOWNLOAD;
        break;
      case NONE:
        coreSyncDirection = CoreSyncDirection.NONE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from SyncGeodatabaseParameters.SyncDirection "
            + syncDirection + " to CoreSyncDirection not supported.");
    }

    return coreSyncDirection;
  }

  /**
   * Converts a JNI CoreSyncDirection to a SyncDirection
   *
   * @param coreSyncDirection the JNI CoreSyncDirection to convert
   * @return converted SyncDirection
   */
  public static SyncGeodatabaseParameters.SyncDirection toSyncDirection(CoreSyncDirection coreSyncDirection) {
    switch (coreSyncDirection) {
      case BIDIRECTIONAL:
        return SyncGeodatabaseParameters.SyncDirection.BIDIRECTIONAL;
      case UPLOAD:
        return SyncGeodatabaseParameters.SyncDirection.UPLOAD;
      case DOWNLOAD:
        return SyncGeodatabaseParameters.SyncDirection.DOWNLOAD;
      case NONE:
        return SyncGeodatabaseParameters.SyncDirection.NONE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSyncDirection "
            + coreSyncDirection + " to SyncGeodatabaseParameters.SyncDirection not supported.");
    }
  }

  /**
   * Converts a CoreLicenseStatus object to an equivalent LicenseStatus object.
   *
   * @param coreStatus A CoreLicenseStatus value.
   * @return The equivalent LicenseStatus.
   */
  public static LicenseStatus toLicenseStatus(CoreLicenseStatus coreStatus) {
    switch (coreStatus) {
      case EXPIRED:
        return LicenseStatus.EXPIRED;
      case INVALID:
        return LicenseStatus.INVALID;
      case LOGINREQUIRED:
        return LicenseStatus.LOGIN_REQUIRED;
      case VALID:
        return LicenseStatus.VALID;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLicenseStatus " + coreStatus + " to LicenseStatus is not supported.");
    }
  }

  /**
   * Converts a {@link CoreLicenseLevel} object to an equivalent {@link LicenseLevel} object.
   *
   * @param coreLevel a CoreLicenseLevel value
   * @return the equivalent LicenseLevel
   */
  public static LicenseLevel toLicenseLevel(CoreLicenseLevel coreLevel) {
    switch (coreLevel) {
      case LITE:
        return LicenseLevel.LITE;
      case BASIC:
        return LicenseLevel.BASIC;
      case DEVELOPER:
        return LicenseLevel.DEVELOPER;
      case STANDARD:
        return LicenseLevel.STANDARD;
      case ADVANCED:
        return LicenseLevel.ADVANCED;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLicenseLevel " + coreLevel + " to LicenseLevel is not supported.");
    }
  }

  /**
   * Converts a CoreLicenseType object to an equivalent LicenseType object.
   *
   * @param coreType A CoreLicenseType value.
   * @return The equivalent LicenseType.
   */
  public static LicenseType toLicenseType(CoreLicenseType coreType) {
    switch (coreType) {
      case DEVELOPER:
        return LicenseType.DEVELOPER;
      case NAMEDUSER:
        return LicenseType.NAMED_USER;
      case LICENSEKEY:
        return LicenseType.LICENSE_KEY;
      default:
        ConversionExceptions.reportPublicConversionError(LicenseType.class, coreType);
    }
    return null;
  }

  /**
   * Converts a CoreExpirationType object to an equivalent ExpirationType object.
   *
   * @param coreType A CoreExpirationType value.
   * @return The equivalent ExpirationType.
   */
  public static ExpirationType toExpirationType(CoreExpirationType coreType) {
    switch (coreType) {
      case ALLOWEXPIREDACCESS:
        return ExpirationType.ALLOW_EXPIRED_ACCESS;
      case PREVENTEXPIREDACCESS:
        return ExpirationType.PREVENT_EXPIRED_ACCESS;
      default:
        ConversionExceptions.reportPublicConversionError(ExpirationType.class, coreType);
    }
    return null;
  }

  /**
   * Converts the public {@link PopupMedia.Type} to the JNI {@link CorePopupMediaType}.
   *
   * @param mediaType The public popup media type to convert.
   * @return The core popup media type converted from the public type.
   */
  public static CorePopupMediaType toCorePopupMediaType(PopupMedia.Type mediaType) {
    CorePopupMediaType popupMediaType;

    switch (mediaType) {
      case IMAGE:
        popupMediaType = CorePopupMediaType.IMAGE;
        break;
      case BAR_CHART:
        popupMediaType = CorePopupMediaType.BARCHART;
        break;
      case COLUMN_CHART:
        popupMediaType = CorePopupMediaType.COLUMNCHART;
        break;
      case LINE_CHART:
        popupMediaType = CorePopupMediaType.LINECHART;
        break;
      case PIE_CHART:
        popupMediaType = CorePopupMediaType.PIECHART;
        break;
      case UNKNOWN:
        popupMediaType = CorePopupMediaType.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from popupMediaType " + mediaType + " to CorePopupMediaType not " +
            "supported.");
    }

    return popupMediaType;
  }

  /**
   * Converts the JNI {@link CorePopupMediaType} to a {@link PopupMedia.Type}
   *
   * @param coreType the JNI CorePopupMediaType to convert
   * @return converted PopupMediaType
   */
  public static PopupMedia.Type toPopupMediaType(CorePopupMediaType coreType) {
    PopupMedia.Type popupMediaType;
    switch (coreType) {
      case IMAGE:
        popupMediaType = PopupMedia.Type.IMAGE;
        break;
      case BARCHART:
        popupMediaType = PopupMedia.Type.BAR_CHART;
        break;
      case COLUMNCHART:
        popupMediaType = PopupMedia.Type.COLUMN_CHART;
        break;
      case LINECHART:
        popupMediaType = PopupMedia.Type.LINE_CHART;
        break;
      case PIECHART:
        popupMediaType = PopupMedia.Type.PIE_CHART;
        break;
      case UNKNOWN:
        popupMediaType = PopupMedia.Type.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CorePopupMediaType " + coreType + " to PopupMedia.Type is " +
            "not supported.");
    }
    return popupMediaType;
  }

  /**
   * Converts a {@link PopupField.StringFieldOption} to a JNI {@link CorePopupStringFieldOption}.
   *
   * @param stringFieldOption The string field option to convert.
   * @return The core string field option converted from the popup.
   */
  public static CorePopupStringFieldOption toCorePopupStringFieldOption(PopupField.StringFieldOption stringFieldOption) {
    CorePopupStringFieldOption stringFieldOptionType;

    switch (stringFieldOption) {
      case SINGLE_LINE:
        stringFieldOptionType = CorePopupStringFieldOption.SINGLELINE;
        break;
      case MULTI_LINE:
        stringFieldOptionType = CorePopupStringFieldOption.MULTILINE;
        break;
      case RICH_TEXT:
        stringFieldOptionType = CorePopupStringFieldOption.RICHTEXT;
        break;
      case UNKNOWN:
        stringFieldOptionType = CorePopupStringFieldOption.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from stringFieldOption " + stringFieldOption + " to " +
            "CorePopupStringFieldOption not supported.");
    }

    return stringFieldOptionType;
  }

  /**
   * Converts a JNI CorePopupStringFieldOption to a StringFieldOption
   *
   * @param coreStringFieldOption The JNI {@link CorePopupStringFieldOption} to convert.
   * @return The converted public StringFieldOption.
   */
  public static PopupField.StringFieldOption toPopupStringFieldOption(CorePopupStringFieldOption coreStringFieldOption) {
    PopupField.StringFieldOption publicStringFieldOption;

    switch (coreStringFieldOption) {
      case SINGLELINE:
        publicStringFieldOption = PopupField.StringFieldOption.SINGLE_LINE;
        break;
      case MULTILINE:
        publicStringFieldOption = PopupField.StringFieldOption.MULTI_LINE;
        break;
      case RICHTEXT:
        publicStringFieldOption = PopupField.StringFieldOption.RICH_TEXT;
        break;
      case UNKNOWN:
        publicStringFieldOption = PopupField.StringFieldOption.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CorePopupStringFieldOption " + coreStringFieldOption + " to " +
            "PopupField.StringFieldOption is not supported.");
    }

    return publicStringFieldOption;
  }

  /**
   * Converts a {@link PopupFieldFormat.DateFormat} to a JNI {@link CorePopupDateFormat}.
   *
   * @param dateFormat The date format to convert.
   * @return The core date format converted from the popup.
   */
  public static CorePopupDateFormat toCorePopupDateFormat(PopupFieldFormat.DateFormat dateFormat) {
    CorePopupDateFormat popupDateFormat;

    switch (dateFormat) {
      case DAY_SHORT_MONTH_YEAR:
        popupDateFormat = CorePopupDateFormat.DAYSHORTMONTHYEAR;
        break;
      case LONG_DATE:
        popupDateFormat = CorePopupDateFormat.LONGDATE;
        break;
      case LONG_MONTH_DAY_YEAR:
        popupDateFormat = CorePopupDateFormat.LONGMONTHDAYYEAR;
        break;
      case LONG_MONTH_YEAR:
        popupDateFormat = CorePopupDateFormat.LONGMONTHYEAR;
        break;
      case SHORT_DATE:
        popupDateFormat = CorePopupDateFormat.SHORTDATE;
        break;
      case SHORT_DATE_LE:
        popupDateFormat = CorePopupDateFormat.SHORTDATELE;
        break;
      case SHORT_DATE_LE_LONG_TIME:
        popupDateFormat = CorePopupDateFormat.SHORTDATELELONGTIME;
        break;
      case SHORT_DATE_LE_LONG_TIME_24:
        popupDateFormat = CorePopupDateFormat.SHORTDATELELONGTIME24;
        break;
      case SHORT_DATE_LE_SHORT_TIME:
        popupDateFormat = CorePopupDateFormat.SHORTDATELESHORTTIME;
        break;
      case SHORT_DATE_LE_SHORT_TIME_24:
        popupDateFormat = CorePopupDateFormat.SHORTDATELESHORTTIME24;
        break;
      case SHORT_DATE_LONG_TIME:
        popupDateFormat = CorePopupDateFormat.SHORTDATELONGTIME;
        break;
      case SHORT_DATE_LONG_TIME_24:
        popupDateFormat = CorePopupDateFormat.SHORTDATELONGTIME24;
        break;
      case SHORT_DATE_SHORT_TIME:
        popupDateFormat = CorePopupDateFormat.SHORTDATESHORTTIME;
        break;
      case SHORT_DATE_SHORT_TIME_24:
        popupDateFormat = CorePopupDateFormat.SHORTDATESHORTTIME24;
        break;
      case SHORT_MONTH_YEAR:
        popupDateFormat = CorePopupDateFormat.SHORTMONTHYEAR;
        break;
      case YEAR:
        popupDateFormat = CorePopupDateFormat.YEAR;
        break;
      case UNKNOWN:
        popupDateFormat = CorePopupDateFormat.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from dateFormat " + dateFormat + " to CorePopupDateFormat not " +
            "supported.");
    }

    return popupDateFormat;
  }

}
