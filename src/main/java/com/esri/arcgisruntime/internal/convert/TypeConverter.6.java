package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.arcgisservices.AntiAliasingMode;
import com.esri.arcgisruntime.arcgisservices.LabelingPlacement;
import com.esri.arcgisruntime.arcgisservices.RelationshipCardinality;
import com.esri.arcgisruntime.arcgisservices.RelationshipRole;
import com.esri.arcgisruntime.arcgisservices.ServiceSourceType;
import com.esri.arcgisruntime.arcgisservices.ServiceTimeInfo;
import com.esri.arcgisruntime.arcgisservices.TextAntiAliasingMode;
import com.esri.arcgisruntime.arcgisservices.TimeUnit;
import com.esri.arcgisruntime.data.RelationshipConstraintViolation;
import com.esri.arcgisruntime.data.SyncModel;
import com.esri.arcgisruntime.geometry.GeodeticCurveType;
import com.esri.arcgisruntime.internal.jni.CoreAntialiasingMode;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayerStyle;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreErrorDomain;
import com.esri.arcgisruntime.internal.jni.CoreExtrusionMode;
import com.esri.arcgisruntime.internal.jni.CoreGeodeticCurveType;
import com.esri.arcgisruntime.internal.jni.CoreLabelingPlacement;
import com.esri.arcgisruntime.internal.jni.CorePopupDateFormat;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipCardinality;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipConstraintViolation;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipRole;
import com.esri.arcgisruntime.internal.jni.CoreServiceType;
import com.esri.arcgisruntime.internal.jni.CoreSurfacePlacement;
import com.esri.arcgisruntime.internal.jni.CoreSyncModel;
import com.esri.arcgisruntime.internal.jni.CoreTextAntialiasingMode;
import com.esri.arcgisruntime.internal.jni.CoreTimeRelation;
import com.esri.arcgisruntime.internal.jni.CoreTimeUnit;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.mapping.popup.PopupFieldFormat;
import com.esri.arcgisruntime.mapping.view.LayerSceneProperties;
import com.esri.arcgisruntime.symbology.Renderer;
import java.util.Calendar;

// Static methods that convert values between the public API types and their internal core counterparts.
public final class TypeConverter {
  public static PopupFieldFormat.DateFormat toPopupDateFormat(CorePopupDateFormat coreFormat) {
    switch (coreFormat) {
      case DAYSHORTMONTHYEAR:
        return PopupFieldFormat.DateFormat.DAY_SHORT_MONTH_YEAR;
      case LONGDATE:
        return PopupFieldFormat.DateFormat.LONG_DATE;
      case LONGMONTHDAYYEAR:
        return PopupFieldFormat.DateFormat.LONG_MONTH_DAY_YEAR;
      case LONGMONTHYEAR:
        return PopupFieldFormat.DateFormat.LONG_MONTH_YEAR;
      case SHORTDATE:
        return PopupFieldFormat.DateFormat.SHORT_DATE;
      case SHORTDATELE:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE;
      case SHORTDATELELONGTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_LONG_TIME;
      case SHORTDATELELONGTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_LONG_TIME_24;
      case SHORTDATELESHORTTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_SHORT_TIME;
      case SHORTDATELESHORTTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_SHORT_TIME_24;
      case SHORTDATELONGTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LONG_TIME;
      case SHORTDATELONGTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LONG_TIME_24;
      case SHORTDATESHORTTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_SHORT_TIME;
      case SHORTDATESHORTTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_SHORT_TIME_24;
      case SHORTMONTHYEAR:
        return PopupFieldFormat.DateFormat.SHORT_MONTH_YEAR;
      case YEAR:
        return PopupFieldFormat.DateFormat.YEAR;
      case UNKNOWN:
        return PopupFieldFormat.DateFormat.UNKNOWN;
    }
    throw new UnsupportedOperationException("Conversion from CorePopupDateFormat " + coreFormat + " to PopupFieldFormat.DateFormat is not supported.");
  }

  public static AntiAliasingMode toAntiAliasingMode(CoreAntialiasingMode coreMode) {
    if (coreMode != null) {
      switch (coreMode) {
        case BEST:
          return AntiAliasingMode.BEST;
        case FAST:
          return AntiAliasingMode.FAST;
        case FASTEST:
          return AntiAliasingMode.FASTEST;
        case NONE:
          return AntiAliasingMode.NONE;
        case NORMAL:
          return AntiAliasingMode.NORMAL;
      }
      throw new UnsupportedOperationException("Conversion from CoreAntialiasingMode " + coreMode + " to AntialiasingMode is not supported.");
    }
    return null;
  }

  public static Renderer.SceneProperties.ExtrusionMode toExtrusionMode(CoreExtrusionMode coreMode) {
    if (coreMode == null) {
      return null;
    }

    switch (coreMode) {
      case ABSOLUTEHEIGHT:
        return Renderer.SceneProperties.ExtrusionMode.ABSOLUTE_HEIGHT;
      case BASEHEIGHT:
        return Renderer.SceneProperties.ExtrusionMode.BASE_HEIGHT;
      case MAXIMUM:
        return Renderer.SceneProperties.ExtrusionMode.MAXIMUM;
      case MINIMUM:
        return Renderer.SceneProperties.ExtrusionMode.MINIMUM;
      case NONE:
        return Renderer.SceneProperties.ExtrusionMode.NONE;
    }

    ConversionExceptions.reportPublicConversionError(Renderer.SceneProperties.ExtrusionMode.class, coreMode);
    return null;
  }

  public static CoreBingMapsLayerStyle toCoreBingMapsStyle(BingMapsLayer.Style style) {
    switch (style) {
      case AERIAL:
        return CoreBingMapsLayerStyle.AERIAL;
      case HYBRID:
        return CoreBingMapsLayerStyle.HYBRID;
      case ROAD:
        return CoreBingMapsLayerStyle.ROAD;
    }

    throw new UnsupportedOperationException("Conversion from BingMapsLayer.Style " + style + " to CoreBingMapsLayerStyle is not supported.");
  }

  public static BingMapsLayer.Style toBingMapsStyle(CoreBingMapsLayerStyle coreStyle) {
    switch (coreStyle) {
      case AERIAL:
        return BingMapsLayer.Style.AERIAL;
      case HYBRID:
        return BingMapsLayer.Style.HYBRID;
      case ROAD:
        return BingMapsLayer.Style.ROAD;
    }

    throw new UnsupportedOperationException("Conversion from CoreBingMapsLayerStyle " + coreStyle + " to BingMapsLayer.Style is not supported.");
  }

  public static RelationshipRole toRelationshipRole(CoreRelationshipRole coreRole) {
    switch (coreRole) {
      case ORIGIN:
        return RelationshipRole.ORIGIN;
      case DESTINATION:
        return RelationshipRole.DESTINATION;
    }

    ConversionExceptions.reportPublicConversionError(RelationshipRole.class, coreRole);
    return null;
  }

  public static RelationshipCardinality toRelationshipCardinality(CoreRelationshipCardinality coreCardinality) {

    switch (coreCardinality) {
      case ONETOONE:
        return RelationshipCardinality.ONE_TO_ONE;
      case ONETOMANY:
        return RelationshipCardinality.ONE_TO_MANY;
      case MANYTOMANY:
        return RelationshipCardinality.MANY_TO_MANY;
    }

    ConversionExceptions.reportPublicConversionError(RelationshipCardinality.class, coreCardinality);
    return null;
  }

  public static RelationshipConstraintViolation toRelationshipConstraintViolation(CoreRelationshipConstraintViolation coreViolation) {
    switch (coreViolation) {
      case NONE:
        return RelationshipConstraintViolation.NONE;
      case CARDINALITY:
        return RelationshipConstraintViolation.CARDINALITY;
      case ORPHANED:
        return RelationshipConstraintViolation.ORPHANED;
    }

    ConversionExceptions.reportPublicConversionError(RelationshipConstraintViolation.class, coreViolation);
    return null;
  }

  public static TextAntiAliasingMode toTextAntiAliasingMode(CoreTextAntialiasingMode coreMode) {
    TextAntiAliasingMode mode = TextAntiAliasingMode.NONE;
    if (coreMode != null) {
      switch (coreMode) {
        case FORCE:
          mode = TextAntiAliasingMode.FORCE;
          break;
        case NONE:
          mode = TextAntiAliasingMode.NONE;
          break;
        case NORMAL:
          mode = TextAntiAliasingMode.NORMAL;
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreTextAntialiasingMode " + coreMode + " to TextAntialiasingMode is not supported.");
      }
    }
    return mode;
  }

  public static LabelingPlacement toLabelingPlacement(CoreLabelingPlacement corePlacement) {
    if (corePlacement != null) {
      switch (corePlacement) {
        case LINEABOVEAFTER:
          return LabelingPlacement.LINE_ABOVE_AFTER;
        case LINEABOVEALONG:
          return LabelingPlacement.LINE_ABOVE_ALONG;
        case LINEABOVEBEFORE:
          return LabelingPlacement.LINE_ABOVE_BEFORE;
        case LINEABOVEEND:
          return LabelingPlacement.LINE_ABOVE_END;
        case LINEABOVESTART:
          return LabelingPlacement.LINE_ABOVE_START;
        case LINEBELOWAFTER:
          return LabelingPlacement.LINE_BELOW_AFTER;
        case LINEBELOWALONG:
          return LabelingPlacement.LINE_BELOW_ALONG;
        case LINEBELOWBEFORE:
          return LabelingPlacement.LINE_BELOW_BEFORE;
        case LINEBELOWEND:
          return LabelingPlacement.LINE_BELOW_END;
        case LINEBELOWSTART:
          return LabelingPlacement.LINE_BELOW_START;
        case LINECENTERAFTER:
          return LabelingPlacement.LINE_CENTER_AFTER;
        case LINECENTERALONG:
          return LabelingPlacement.LINE_CENTER_ALONG;
        case LINECENTERBEFORE:
          return LabelingPlacement.LINE_CENTER_BEFORE;
        case LINECENTEREND:
          return LabelingPlacement.LINE_CENTER_END;
        case LINECENTERSTART:
          return LabelingPlacement.LINE_CENTER_START;
        case POINTABOVECENTER:
          return LabelingPlacement.POINT_ABOVE_CENTER;
        case POINTABOVELEFT:
          return LabelingPlacement.POINT_ABOVE_LEFT;
        case POINTABOVERIGHT:
          return LabelingPlacement.POINT_ABOVE_RIGHT;
        case POINTBELOWCENTER:
          return LabelingPlacement.POINT_BELOW_CENTER;
        case POINTBELOWLEFT:
          return LabelingPlacement.POINT_BELOW_LEFT;
        case POINTBELOWRIGHT:
          return LabelingPlacement.POINT_BELOW_RIGHT;
        case POINTCENTERCENTER:
          return LabelingPlacement.POINT_CENTER_CENTER;
        case POINTCENTERLEFT:
          return LabelingPlacement.POINT_CENTER_LEFT;
        case POINTCENTERRIGHT:
          return LabelingPlacement.POINT_CENTER_RIGHT;
        case POLYGONALWAYSHORIZONTAL:
          return LabelingPlacement.POLYGON_ALWAYS_HORIZONTAL;
      }
      throw new UnsupportedOperationException("Conversion from CoreLabelingPlacement " + corePlacement + " to LabelingPlacement is not supported.");
    }
    return null;
  }

  public static TimeUnit toTimeUnit(CoreTimeUnit coreUnit) {
    if (coreUnit != null) {
      switch (coreUnit) {
        case CENTURIES:
          return TimeUnit.CENTURIES;
        case DAYS:
          return TimeUnit.DAYS;
        case DECADES:
          return TimeUnit.DECADES;
        case HOURS:
          return TimeUnit.HOURS;
        case MILLISECONDS:
          return TimeUnit.MILLISECONDS;
        case MINUTES:
          return TimeUnit.MINUTES;
        case MONTHS:
          return TimeUnit.MONTHS;
        case SECONDS:
          return TimeUnit.SECONDS;
        case WEEKS:
          return TimeUnit.WEEKS;
        case YEARS:
          return TimeUnit.YEARS;
        case UNKNOWN:
          return TimeUnit.UNKNOWN;
      }
      throw new UnsupportedOperationException("Conversion from CoreTimeUnit " + coreUnit + " to TimeUnit is not supported.");
    }
    return null;
  }

  public static CoreTimeUnit toCoreTimeUnit(TimeUnit unit) {
    switch (unit) {
      case UNKNOWN:
        return CoreTimeUnit.UNKNOWN;
      case CENTURIES:
        return CoreTimeUnit.CENTURIES;
      case DAYS:
        return CoreTimeUnit.DAYS;
      case DECADES:
        return CoreTimeUnit.DECADES;
      case HOURS:
        return CoreTimeUnit.HOURS;
      case MILLISECONDS:
        return CoreTimeUnit.MILLISECONDS;
      case MINUTES:
        return CoreTimeUnit.MINUTES;
      case MONTHS:
        return CoreTimeUnit.MONTHS;
      case SECONDS:
        return CoreTimeUnit.SECONDS;
      case WEEKS:
        return CoreTimeUnit.WEEKS;
      case YEARS:
        return CoreTimeUnit.YEARS;
      default:
        ConversionExceptions.reportConversionError("TimeUnit", unit, "CoreTimeUnit");
        return null;
    }
  }

  public static ServiceTimeInfo.TimeRelation toTimeRelation(CoreTimeRelation coreRelation) {
    if (coreRelation != null) {
      switch (coreRelation) {
        case OVERLAPS:
          return ServiceTimeInfo.TimeRelation.OVERLAPS;
        case AFTERSTARTOVERLAPSEND:
          return ServiceTimeInfo.TimeRelation.AFTER_START_OVERLAPS_END;
        case OVERLAPSSTARTWITHINEND:
          return ServiceTimeInfo.TimeRelation.OVERLAPS_START_WITHIN_END;
        case UNKNOWN:
          return ServiceTimeInfo.TimeRelation.UNKNOWN;
      }
      throw new UnsupportedOperationException("Conversion from CoreTimeRelation " + coreRelation + " to TimeRelation is not supported.");
    }
    return null;
  }

  public static ServiceSourceType toServiceSourceType(CoreServiceType coreType) {
    if (coreType != null) {
      switch (coreType) {
        case FEATURESERVICE:
          return ServiceSourceType.FEATURE_SERVICE;
        case IMAGESERVICE:
          return ServiceSourceType.IMAGE_SERVICE;
        case MAPSERVICE:
          return ServiceSourceType.MAP_SERVICE;
        case UNKNOWN:
          return ServiceSourceType.UNKNOWN;
      }
      throw new UnsupportedOperationException("Conversion from CoreServiceType " + coreType + " to ServiceSourceType is not supported.");
    }
    return null;
  }

  public static CoreDateTime toCoreDateTime(Calendar calendar) {
    return calendar != null ? CoreDateTime.fromMilliseconds(calendar.getTimeInMillis()) : null;
  }

  public static Calendar toCalendar(CoreDateTime time) {
    return time != null ? CalendarUtil.fromMilliseconds(time.toMilliseconds()) : null;
  }
  
  public static SyncModel toSyncModel(CoreSyncModel coreModel) {
    if (coreModel != null) {
      switch (coreModel) {
        case LAYER:
          return SyncModel.PER_LAYER;
        case GEODATABASE:
          return SyncModel.PER_GEODATABASE;
        case NONE:
          return SyncModel.NONE;
      }
      throw new UnsupportedOperationException("Conversion from CoreSyncModel " + coreModel + " to SyncModel not supported.");
    } else {
      return null;
    }
  }

  public static CoreSyncModel toCoreSyncModel(SyncModel model) {
    if (model != null) {
      switch (model) {
        case PER_GEODATABASE:
          return CoreSyncModel.GEODATABASE;
        case PER_LAYER:
          return CoreSyncModel.LAYER;
        case NONE:
          return CoreSyncModel.NONE;
      }
      throw new UnsupportedOperationException("Conversion from SyncModel " + model + " to CoreSyncModel not supported.");
    } else {
      return null;
    }
  }

  public static CoreGeodeticCurveType toCoreGeodeticCurveType(GeodeticCurveType type) {
    if (type != null) {
      switch (type) {
        case GEODESIC:
          return CoreGeodeticCurveType.GEODESIC;
        case GREAT_ELLIPTIC:
          return CoreGeodeticCurveType.GREATELLIPTIC;
        case LOXODROME:
          return CoreGeodeticCurveType.LOXODROME;
        case NORMAL_SECTION:
          return CoreGeodeticCurveType.NORMALSECTION;
        case SHAPE_PRESERVING:
          return CoreGeodeticCurveType.SHAPEPRESERVING;
      }
      ConversionExceptions.reportInternalConversionError(GeodeticCurveType.class, type);
    }
    return null;
  }

  public static ArcGISRuntimeException.ErrorDomain toErrorDomain(CoreErrorDomain coreDomain) {
    ArcGISRuntimeException.ErrorDomain domain = ArcGISRuntimeException.ErrorDomain.UNKNOWN;
    if(coreDomain != null) {
      switch(coreDomain) {
        case ARCGISRUNTIME:
          domain = ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME;
          break;
        case ARCGISSERVER:
          domain = ArcGISRuntimeException.ErrorDomain.ARCGIS_SERVER;
          break;
        default:
          domain = ArcGISRuntimeException.ErrorDomain.UNKNOWN;
          break;
      }
    }
    return domain;
  }

  public static LayerSceneProperties.SurfacePlacement toSurfacePlacement(CoreSurfacePlacement corePlacement) {
    if(corePlacement != null) {
      switch(corePlacement) {
        case ABSOLUTE:
          return LayerSceneProperties.SurfacePlacement.ABSOLUTE;
        case DRAPED:
          return LayerSceneProperties.SurfacePlacement.DRAPED;
        case RELATIVE:
          return LayerSceneProperties.SurfacePlacement.RELATIVE;
      }
      throw new UnsupportedOperationException("Conversion from CoreSurfacePlacement " + corePlacement + " to SurfacePlacement not supported.");
    } else {
      return null;
    }
  }

  public static CoreSurfacePlacement toCoreSurfacePlacement(LayerSceneProperties.SurfacePlacement placement) {
    CoreSurfacePlacement corePlacement = null;
    if(placement != null) {
      switch(placement) {
        case ABSOLUTE:
          corePlacement = CoreSurfacePlacement.ABSOLUTE;
          break;
        case DRAPED:
          corePlacement = CoreSurfacePlacement.DRAPED;
          break;
        case RELATIVE:
          corePlacement = CoreSurfacePlacement.RELATIVE;
          break;
        default:
          throw new UnsupportedOperationException("Conversion from SurfacePlacement " + placement + " to CoreSurfacePlacement not supported.");
      }
    }
    return corePlacement;
  }
}
