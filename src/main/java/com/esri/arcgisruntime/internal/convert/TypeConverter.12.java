package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreDestinationTableRowFilter;
import com.esri.arcgisruntime.internal.jni.CoreKMLColorMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLDocument;
import com.esri.arcgisruntime.internal.jni.CoreKMLFolder;
import com.esri.arcgisruntime.internal.jni.CoreKMLGroundOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLNetworkLink;
import com.esri.arcgisruntime.internal.jni.CoreKMLNode;
import com.esri.arcgisruntime.internal.jni.CoreKMLPhotoOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLPlacemark;
import com.esri.arcgisruntime.internal.jni.CoreKMLRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLRefreshStatus;
import com.esri.arcgisruntime.internal.jni.CoreKMLScreenOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLTour;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourStatus;
import com.esri.arcgisruntime.internal.jni.CoreKMLUnitsType;
import com.esri.arcgisruntime.internal.jni.CoreKMLViewRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreNavigationConstraint;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapParametersType;
import com.esri.arcgisruntime.internal.jni.CoreOfflineUpdateAvailability;
import com.esri.arcgisruntime.internal.jni.CorePreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.internal.jni.CorePreplannedUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreSpaceEffect;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationRole;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeDataType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSourceType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSourceUsageType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResultType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceType;
import com.esri.arcgisruntime.mapping.NavigationConstraint;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.ogc.kml.KmlColorMode;
import com.esri.arcgisruntime.ogc.kml.KmlDocument;
import com.esri.arcgisruntime.ogc.kml.KmlFolder;
import com.esri.arcgisruntime.ogc.kml.KmlGroundOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlNetworkLink;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPhotoOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlScreenOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlUnitsType;
import com.esri.arcgisruntime.ogc.kml.KmlViewRefreshMode;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineUpdateAvailability;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedUpdateMode;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationRole;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceType;

/**
 * Conversions between core KML, offline map, navigation, space effect and utility network values and their API
 * equivalents.
 */
public final class TypeConverter {

  public static KmlNode toKmlNode(CoreKMLNode input) {
    KmlNode result = null;
    if (input != null) {
      switch (input.getNodeType()) {
        case KMLDOCUMENT:
          result = KmlDocument.createFromInternal((CoreKMLDocument) input);
          break;
        case KMLPLACEMARK:
          result = KmlPlacemark.createFromInternal((CoreKMLPlacemark) input);
          break;
        case KMLFOLDER:
          result = KmlFolder.createFromInternal((CoreKMLFolder) input);
          break;
        case KMLPHOTOOVERLAY:
          result = KmlPhotoOverlay.createFromInternal((CoreKMLPhotoOverlay) input);
          break;
        case KMLNETWORKLINK:
          result = KmlNetworkLink.createFromInternal((CoreKMLNetworkLink) input);
          break;
        case KMLGROUNDOVERLAY:
          result = KmlGroundOverlay.createFromInternal((CoreKMLGroundOverlay) input);
          break;
        case KMLSCREENOVERLAY:
          result = KmlScreenOverlay.createFromInternal((CoreKMLScreenOverlay) input);
          break;
        case KMLTOUR:
          result = KmlTour.createFromInternal((CoreKMLTour) input);
          break;
        default:
          ConversionExceptions.reportConversionError("CoreKMLNode", input, "KmlNode");
      }
    }
    return result;
  }

  public static KmlNode.RefreshStatus toRefreshStatus(CoreKMLRefreshStatus input) {
    KmlNode.RefreshStatus result = null;
    switch (input) {
      case NONE:
        result = KmlNode.RefreshStatus.NONE;
        break;
      case INPROGRESS:
        result = KmlNode.RefreshStatus.IN_PROGRESS;
        break;
      case COMPLETED:
        result = KmlNode.RefreshStatus.COMPLETED;
        break;
      case FAILED:
        result = KmlNode.RefreshStatus.FAILED;
        break;
      default:
        ConversionExceptions.reportConversionError("CoreKMLRefreshStatus", input, "KmlNode.RefreshStatus");
    }
    return result;
  }

  public static OfflineMapParametersKey.Type toOfflineMapParametersKeyType(CoreOfflineMapParametersType input) {
    switch (input) {
      case GENERATEGEODATABASE:
        return OfflineMapParametersKey.Type.GENERATE_GEODATABASE;
      case EXPORTVECTORTILES:
        return OfflineMapParametersKey.Type.EXPORT_VECTOR_TILES;
      case EXPORTTILECACHE:
        return OfflineMapParametersKey.Type.EXPORT_TILE_CACHE;
      default:
        ConversionExceptions.reportPublicConversionError(OfflineMapParametersKey.Type.class, input);
    }
    return null;
  }

  public static GenerateOfflineMapParameters.DestinationTableRowFilter toDestinationTableRowFilter(
      CoreDestinationTableRowFilter input) {
    switch (input) {
      case ALL:
        return GenerateOfflineMapParameters.DestinationTableRowFilter.ALL;
      case RELATEDONLY:
        return GenerateOfflineMapParameters.DestinationTableRowFilter.RELATED_ONLY;
      default:
        ConversionExceptions.reportPublicConversionError(GenerateOfflineMapParameters.DestinationTableRowFilter.class,
            input);
    }
    return null;
  }

  public static CoreDestinationTableRowFilter toCoreDestinationTableRowFilter(
      GenerateOfflineMapParameters.DestinationTableRowFilter input) {
    switch (input) {
      case ALL:
        return CoreDestinationTableRowFilter.ALL;
      case RELATED_ONLY:
        return CoreDestinationTableRowFilter.RELATEDONLY;
      default:
        ConversionExceptions.reportConversionError("GenerateOfflineMapParameters.DestinationTableRowFilter", input,
            "CoreDestinationTableRowFilter");
    }
    return null;
  }

  public static CoreNavigationConstraint toCoreNavigationConstraint(NavigationConstraint input) {
    CoreNavigationConstraint result = null;
    switch (input) {
      case NONE:
        result = CoreNavigationConstraint.NONE;
        break;
      case STAY_ABOVE:
        result = CoreNavigationConstraint.STAYABOVE;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(NavigationConstraint.class, input);
    }
    return result;
  }

  public static NavigationConstraint toNavigationConstraint(CoreNavigationConstraint input) {
    NavigationConstraint result = null;
    switch (input) {
      case NONE:
        result = NavigationConstraint.NONE;
        break;
      case STAYABOVE:
        result = NavigationConstraint.STAY_ABOVE;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(NavigationConstraint.class, input);
    }
    return result;
  }

  public static KmlTourStatus toKmlTourStatus(CoreKMLTourStatus input) {
    KmlTourStatus result = null;
    switch (input) {
      case NOTINITIALIZED:
        result = KmlTourStatus.NOT_INITIALIZED;
        break;
      case INITIALIZING:
        result = KmlTourStatus.INITIALIZING;
        break;
      case INITIALIZED:
        result = KmlTourStatus.INITIALIZED;
        break;
      case PAUSED:
        result = KmlTourStatus.PAUSED;
        break;
      case PLAYING:
        result = KmlTourStatus.PLAYING;
        break;
      case COMPLETED:
        result = KmlTourStatus.COMPLETED;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(KmlTourStatus.class, input);
    }
    return result;
  }

  public static CoreKMLRefreshMode toCoreKmlRefreshMode(KmlRefreshMode input) {
    CoreKMLRefreshMode result = null;
    switch (input) {
      case ON_CHANGE:
        result = CoreKMLRefreshMode.ONCHANGE;
        break;
      case ON_INTERVAL:
        result = CoreKMLRefreshMode.ONINTERVAL;
        break;
      case ON_EXPIRE:
        result = CoreKMLRefreshMode.ONEXPIRE;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(KmlRefreshMode.class, input);
    }
    return result;
  }

  public static KmlRefreshMode toKmlRefreshMode(CoreKMLRefreshMode input) {
    KmlRefreshMode result = null;
    switch (input) {
      case ONCHANGE:
        result = KmlRefreshMode.ON_CHANGE;
        break;
      case ONINTERVAL:
        result = KmlRefreshMode.ON_INTERVAL;
        break;
      case ONEXPIRE:
        result = KmlRefreshMode.ON_EXPIRE;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(KmlRefreshMode.class, input);
    }
    return result;
  }

  public static CoreKMLViewRefreshMode toCoreKmlViewRefreshMode(KmlViewRefreshMode input) {
    CoreKMLViewRefreshMode result = null;
    switch (input) {
      case NEVER:
        result = CoreKMLViewRefreshMode.NEVER;
        break;
      case ON_STOP:
        result = CoreKMLViewRefreshMode.ONSTOP;
        break;
      case ON_REQUEST:
        result = CoreKMLViewRefreshMode.ONREQUEST;
        break;
      case ON_REGION:
        result = CoreKMLViewRefreshMode.ONREGION;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(KmlViewRefreshMode.class, input);
    }
    return result;
  }

  public static KmlViewRefreshMode toKmlViewRefreshMode(CoreKMLViewRefreshMode input) {
    KmlViewRefreshMode result = null;
    switch (input) {
      case NEVER:
        result = KmlViewRefreshMode.NEVER;
        break;
      case ONSTOP:
        result = KmlViewRefreshMode.ON_STOP;
        break;
      case ONREQUEST:
        result = KmlViewRefreshMode.ON_REQUEST;
        break;
      case ONREGION:
        result = KmlViewRefreshMode.ON_REGION;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(KmlViewRefreshMode.class, input);
    }
    return result;
  }

  public static SpaceEffect toSpaceEffect(CoreSpaceEffect input) {
    SpaceEffect result = null;
    switch (input) {
      case TRANSPARENT:
        result = SpaceEffect.TRANSPARENT;
        break;
      case STARS:
        result = SpaceEffect.STARS;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(SpaceEffect.class, input);
    }
    return result;
  }

  public static CoreSpaceEffect toCoreSpaceEffect(SpaceEffect input) {
    CoreSpaceEffect result = null;
    switch (input) {
      case TRANSPARENT:
        result = CoreSpaceEffect.TRANSPARENT;
        break;
      case STARS:
        result = CoreSpaceEffect.STARS;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(SpaceEffect.class, input);
    }
    return result;
  }

  public static KmlColorMode toKmlColorMode(CoreKMLColorMode input) {
    KmlColorMode result = null;
    switch (input) {
      case NORMAL:
        result = KmlColorMode.NORMAL;
        break;
      case RANDOM:
        result = KmlColorMode.RANDOM;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(KmlColorMode.class, input);
    }
    return result;
  }

  public static CoreKMLColorMode toCoreKmlColorMode(KmlColorMode input) {
    CoreKMLColorMode result = null;
    switch (input) {
      case NORMAL:
        result = CoreKMLColorMode.NORMAL;
        break;
      case RANDOM:
        result = CoreKMLColorMode.RANDOM;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(KmlColorMode.class, input);
    }
    return result;
  }

  public static CorePreplannedUpdateMode toCorePreplannedUpdateMode(PreplannedUpdateMode input) {
    CorePreplannedUpdateMode result = null;
    switch (input) {
      case NO_UPDATES:
        result = CorePreplannedUpdateMode.NOUPDATES;
        break;
      case SYNC_WITH_FEATURE_SERVICES:
        result = CorePreplannedUpdateMode.SYNCWITHFEATURESERVICES;
        break;
      case DOWNLOAD_SCHEDULED_UPDATES:
        result = CorePreplannedUpdateMode.DOWNLOADSCHEDULEDUPDATES;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(PreplannedUpdateMode.class, input);
    }
    return result;
  }

  public static PreplannedUpdateMode toPreplannedUpdateMode(CorePreplannedUpdateMode input) {
    PreplannedUpdateMode result = null;
    switch (input) {
      case NOUPDATES:
        result = PreplannedUpdateMode.NO_UPDATES;
        break;
      case SYNCWITHFEATURESERVICES:
        result = PreplannedUpdateMode.SYNC_WITH_FEATURE_SERVICES;
        break;
      case DOWNLOADSCHEDULEDUPDATES:
        result = PreplannedUpdateMode.DOWNLOAD_SCHEDULED_UPDATES;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(PreplannedUpdateMode.class, input);
    }
    return result;
  }

  public static CorePreplannedScheduledUpdatesOption toCorePreplannedScheduledUpdatesOption(
      PreplannedScheduledUpdatesOption input) {
    CorePreplannedScheduledUpdatesOption result = null;
    switch (input) {
      case NO_UPDATES:
        result = CorePreplannedScheduledUpdatesOption.NOUPDATES;
        break;
      case DOWNLOAD_ALL_UPDATES:
        result = CorePreplannedScheduledUpdatesOption.DOWNLOADALLUPDATES;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(PreplannedScheduledUpdatesOption.class, input);
    }
    return result;
  }

  public static PreplannedScheduledUpdatesOption toPreplannedScheduledUpdatesOption(
      CorePreplannedScheduledUpdatesOption input) {
    PreplannedScheduledUpdatesOption result = null;
    switch (input) {
      case NOUPDATES:
        result = PreplannedScheduledUpdatesOption.NO_UPDATES;
        break;
      case DOWNLOADALLUPDATES:
        result = PreplannedScheduledUpdatesOption.DOWNLOAD_ALL_UPDATES;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(PreplannedScheduledUpdatesOption.class, input);
    }
    return result;
  }

  public static KmlUnitsType toKmlUnitsType(CoreKMLUnitsType input) {
    KmlUnitsType result = null;
    switch (input) {
      case FRACTION:
        result = KmlUnitsType.FRACTION;
        break;
      case PIXELS:
        result = KmlUnitsType.PIXELS;
        break;
      case INSETPIXELS:
        result = KmlUnitsType.INSET_PIXELS;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(KmlUnitsType.class, input);
    }
    return result;
  }

  public static CoreKMLUnitsType toCoreKmlUnitsType(KmlUnitsType input) {
    CoreKMLUnitsType result = null;
    switch (input) {
      case FRACTION:
        result = CoreKMLUnitsType.FRACTION;
        break;
      case PIXELS:
        result = CoreKMLUnitsType.PIXELS;
        break;
      case INSET_PIXELS:
        result = CoreKMLUnitsType.INSETPIXELS;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(KmlUnitsType.class, input);
    }
    return result;
  }

  public static OfflineUpdateAvailability toOfflineUpdateAvailability(CoreOfflineUpdateAvailability input) {
    OfflineUpdateAvailability result = null;
    switch (input) {
      case AVAILABLE:
        result = OfflineUpdateAvailability.AVAILABLE;
        break;
      case NONE:
        result = OfflineUpdateAvailability.NONE;
        break;
      case INDETERMINATE:
        result = OfflineUpdateAvailability.INDETERMINATE;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(OfflineUpdateAvailability.class, input);
    }
    return result;
  }

  public static UtilityNetworkSource.Type toUtilityNetworkSourceType(CoreUtilityNetworkSourceType input) {
    switch (input) {
      case JUNCTION:
        return UtilityNetworkSource.Type.JUNCTION;
      case EDGE:
        return UtilityNetworkSource.Type.EDGE;
      default:
        ConversionExceptions.reportConversionError("CoreUtilityNetworkSourceType", input,
            "UtilityNetworkSource.Type");
    }
    return null;
  }

  public static UtilityNetworkSource.UsageType toUtilityNetworkSourceUsageType(
      CoreUtilityNetworkSourceUsageType input) {
    switch (input) {
      case DEVICE:
        return UtilityNetworkSource.UsageType.DEVICE;
      case JUNCTION:
        return UtilityNetworkSource.UsageType.JUNCTION;
      case LINE:
        return UtilityNetworkSource.UsageType.LINE;
      case ASSEMBLY:
        return UtilityNetworkSource.UsageType.ASSEMBLY;
      case SUBNETLINE:
        return UtilityNetworkSource.UsageType.SUBNET_LINE;
      case STRUCTUREJUNCTION:
        return UtilityNetworkSource.UsageType.STRUCTURE_JUNCTION;
      case STRUCTURELINE:
        return UtilityNetworkSource.UsageType.STRUCTURE_LINE;
      case STRUCTUREBOUNDARY:
        return UtilityNetworkSource.UsageType.STRUCTURE_BOUNDARY;
      default:
        ConversionExceptions.reportConversionError("CoreUtilityNetworkSourceUsageType", input,
            "UtilityNetworkSource.UsageType");
    }
    return null;
  }

  public static UtilityAssociationRole toUtilityAssociationRole(CoreUtilityAssociationRole input) {
    switch (input) {
      case NONE:
        return UtilityAssociationRole.NONE;
      case CONTAINER:
        return UtilityAssociationRole.CONTAINER;
      case STRUCTURE:
        return UtilityAssociationRole.STRUCTURE;
      default:
        ConversionExceptions.reportConversionError("CoreUtilityAssociationRole", input, "UtilityAssociationRole");
    }
    return null;
  }

  public static UtilityNetworkAttribute.DataType toUtilityNetworkAttributeDataType(
      CoreUtilityNetworkAttributeDataType input) {
    switch (input) {
      case INTEGER:
        return UtilityNetworkAttribute.DataType.INTEGER;
      case FLOAT:
        return UtilityNetworkAttribute.DataType.FLOAT;
      case DOUBLE:
        return UtilityNetworkAttribute.DataType.DOUBLE;
      case BOOLEAN:
        return UtilityNetworkAttribute.DataType.BOOLEAN;
      default:
        ConversionExceptions.reportConversionError("CoreUtilityNetworkAttributeDataType", input,
            "UtilityNetworkAttribute.DataType");
    }
    return null;
  }

  public static UtilityTraceResult.Type toUtilityTraceResultType(CoreUtilityTraceResultType input) {
    switch (input) {
      case ELEMENTS:
        return UtilityTraceResult.Type.ELEMENTS;
      default:
        ConversionExceptions.reportConversionError("CoreUtilityTraceResultType", input, "UtilityTraceResult.Type");
    }
    return null;
  }

  public static CoreUtilityTraceResultType toCoreUtilityTraceResultType(UtilityTraceResult.Type input) {
    switch (input) {
      case ELEMENTS:
        return CoreUtilityTraceResultType.ELEMENTS;
      default:
        ConversionExceptions.reportConversionError("UtilityTraceResult.Type", input, "CoreUtilityTraceResultType");
    }
    return null;
  }

  public static UtilityTraceType toUtilityTraceType(CoreUtilityTraceType input) {
    switch (input) {
      case CONNECTED:
        return UtilityTraceType.CONNECTED;
      default:
        ConversionExceptions.reportConversionError("CoreUtilityTraceType", input, "UtilityTraceType");
    }
    return null;
  }

  public static CoreUtilityTraceType toCoreUtilityTraceType(UtilityTraceType input) {
    CoreUtilityTraceType result = null;
    switch (input) {
      case CONNECTED:
        result = CoreUtilityTraceType.CONNECTED;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(UtilityTraceType.class, input);
    }
    return result;
  }
}
