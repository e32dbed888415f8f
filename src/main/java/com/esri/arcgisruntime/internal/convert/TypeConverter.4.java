package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.ExtendOptions;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;
import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreDomain;
import com.esri.arcgisruntime.internal.jni.CoreDrawStatus;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRequestMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;
import com.esri.arcgisruntime.internal.jni.CoreOgcAxisOrder;
import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;
import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreSortOrder;
import com.esri.arcgisruntime.internal.jni.CoreSpatialRelationship;
import com.esri.arcgisruntime.internal.jni.CoreViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreWrapAroundMode;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.view.DrawStatus;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.LayerViewStatus;
import com.esri.arcgisruntime.mapping.view.WrapAroundMode;
import com.esri.arcgisruntime.ogc.wfs.OgcAxisOrder;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public final class TypeConverter {

  /**
   * Converts a {@link CoreDomain} to a {@link Domain}
   */
  public static Domain toDomain(CoreDomain coreDomain) {
    Domain domain;

    if (coreDomain != null) {
      switch (coreDomain.getDomainType()) {
      case CODEDVALUEDOMAIN:
        domain = CodedValueDomain.createFromInternal((CoreCodedValueDomain) coreDomain);
        break;
      case INHERITEDDOMAIN:
        domain = InheritedDomain.createFromInternal((CoreInheritedDomain) coreDomain);
        break;
      case RANGEDOMAIN:
        domain = RangeDomain.createFromInternal((CoreRangeDomain) coreDomain);
        break;
      default:
        throw new UnsupportedOperationException("Domain type not yet implemented: " + coreDomain.getDomainType());
      }
    } else {
      domain = null;
    }

    return domain;
  }

  /**
   * Converts a {@link CoreFeature} to a {@link Feature}
   */
  public static Feature toFeature(CoreFeature coreFeature) {

    Feature feature;

    if (coreFeature != null) {
      switch (coreFeature.getFeatureType()) {
      case ARCGISFEATURE:
        feature = ArcGISFeature.createFromInternal((CoreArcGISFeature) coreFeature);
        break;
      case FEATURE:
        feature = Feature.createFromInternal(coreFeature);
        break;
      default:
        throw new UnsupportedOperationException("Feature type not yet implemented: " + coreFeature.getFeatureType());
      }
    } else {
      feature = null;
    }

    return feature;
  }

  /**
   * Converts a {@link CoreFeatureTable} to a {@link FeatureTable}
   */
  public static FeatureTable toFeatureTable(CoreFeatureTable coreFeatureTable) {
    FeatureTable featureTable;

    if (coreFeatureTable != null) {
      switch (coreFeatureTable.getFeatureTableType()) {
      case SERVICEFEATURETABLE:
        featureTable = ServiceFeatureTable.createFromInternal((CoreServiceFeatureTable) coreFeatureTable);
        break;
      case GEODATABASEFEATURETABLE:
        featureTable = GeodatabaseFeatureTable.createFromInternal((CoreGeodatabaseFeatureTable) coreFeatureTable);
        break;
      case FEATURECOLLECTIONTABLE:
        featureTable = FeatureCollectionTable.createFromInternal((CoreFeatureCollectionTable) coreFeatureTable);
        break;
      case SHAPEFILEFEATURETABLE:
        featureTable = ShapefileFeatureTable.createFromInternal((CoreShapefileFeatureTable) coreFeatureTable);
        break;
      case GEOPACKAGEFEATURETABLE:
        featureTable = GeoPackageFeatureTable.createFromInternal((CoreGeoPackageFeatureTable) coreFeatureTable);
        break;
      default:
        throw new UnsupportedOperationException(
            "FeatureTable type not yet implemented: " + coreFeatureTable.getFeatureTableType());
      }
    } else {
      featureTable = null;
    }

    return featureTable;
  }

  /**
   * Converts a {@link CoreFeatureRequestMode} to a {@link ServiceFeatureTable.FeatureRequestMode}.
   * 
   * @param mode to convert
   * @return converted {@link ServiceFeatureTable.FeatureRequestMode}
   */
  public static ServiceFeatureTable.FeatureRequestMode toFeatureRequestMode(CoreFeatureRequestMode mode) {
    ServiceFeatureTable.FeatureRequestMode value;
    switch (mode) {
    case UNDEFINED:
      value = ServiceFeatureTable.FeatureRequestMode.UNDEFINED;
      break;
    case ONINTERACTIONCACHE:
      value = ServiceFeatureTable.FeatureRequestMode.ON_INTERACTION_CACHE;
      break;
    case ONINTERACTIONNOCACHE:
      value = ServiceFeatureTable.FeatureRequestMode.ON_INTERACTION_NO_CACHE;
      break;
    case MANUALCACHE:
      value = ServiceFeatureTable.FeatureRequestMode.MANUAL_CACHE;
      break;
    default:
      value = null;
      ConversionExceptions.reportConversionError("CoreFeatureRequestMode", mode, "FeatureRequestMode");
    }
    return value;
  }

  public static OgcAxisOrder toOgcAxisOrder(CoreOgcAxisOrder axisOrder) {
    OgcAxisOrder ogcAxisOrder;
    switch (axisOrder) {
    case AUTO:
      ogcAxisOrder = OgcAxisOrder.AUTO;
      break;
    case SWAP:
      ogcAxisOrder = OgcAxisOrder.SWAP;
      break;
    case NOSWAP:
      ogcAxisOrder = OgcAxisOrder.NO_SWAP;
      break;
    default:
      ogcAxisOrder = null;
      ConversionExceptions.reportPublicConversionError(OgcAxisOrder.class, axisOrder);
      break;
    }
    return ogcAxisOrder;
  }

  public static CoreOgcAxisOrder toCoreAxisOrder(OgcAxisOrder ogcAxisOrder) {
    CoreOgcAxisOrder axisOrder;
    switch (ogcAxisOrder) {
    case AUTO:
      axisOrder = CoreOgcAxisOrder.AUTO;
      break;
    case SWAP:
      axisOrder = CoreOgcAxisOrder.SWAP;
      break;
    case NO_SWAP:
      axisOrder = CoreOgcAxisOrder.NOSWAP;
      break;
    default:
      axisOrder = null;
      ConversionExceptions.reportInternalConversionError(OgcAxisOrder.class, ogcAxisOrder);
      break;
    }
    return axisOrder;
  }

  public static <T> CoreElementType toCoreValueType(Class<T> clazz) {
    CoreElementType valueType = CoreElementType.NONE;

    if (clazz.equals(Attachment.class)) {
      valueType = CoreElementType.ATTACHMENT;
    } else if (clazz.equals(Double.class)) {
      valueType = CoreElementType.FLOAT64;
    } else if (clazz.equals(Field.class)) {
      valueType = CoreElementType.FIELD;
    } else if (clazz.equals(Integer.class)) {
      valueType = CoreElementType.INT32;
    } else if (clazz.equals(String.class)) {
      valueType = CoreElementType.STRING;
    } else if (clazz.equals(ClassBreaksRenderer.ClassBreak.class)) {
      valueType = CoreElementType.CLASSBREAK;
    } else if (clazz.equals(LevelOfDetail.class)) {
      valueType = CoreElementType.LEVELOFDETAIL;
    } else if (clazz.equals(UniqueValueRenderer.UniqueValue.class)) {
      valueType = CoreElementType.UNIQUEVALUE;
    } else if (clazz.equals(Object.class)) {
      valueType = CoreElementType.VARIANT;
    } else if (clazz.equals(Feature.class)) {
      valueType = CoreElementType.FEATURE;
    } else if (clazz.equals(Stop.class)) {
      valueType = CoreElementType.STOP;
    } else if (clazz.equals(Facility.class)) {
      valueType = CoreElementType.FACILITY;
    } else if (clazz.equals(Incident.class)) {
      valueType = CoreElementType.INCIDENT;
    } else if (clazz.equals(ServiceAreaFacility.class)) {
      valueType = CoreElementType.SERVICEAREAFACILITY;
    } else if (clazz.equals(PointBarrier.class)) {
      valueType = CoreElementType.POINTBARRIER;
    } else if (clazz.equals(PolylineBarrier.class)) {
      valueType = CoreElementType.POLYLINEBARRIER;
    } else if (clazz.equals(PolygonBarrier.class)) {
      valueType = CoreElementType.POLYGONBARRIER;
    } else if (clazz.equals(PopupField.class)) {
      valueType = CoreElementType.POPUPFIELD;
    } else if (clazz.equals(PopupMedia.class)) {
      valueType = CoreElementType.POPUPMEDIA;
    } else if (clazz.equals(Point.class)) {
      valueType = CoreElementType.GEOMETRY;
    } else if (clazz.equals(Symbol.class)) {
      valueType = CoreElementType.SYMBOL;
    } else if (clazz.equals(Polyline.class)) {
      valueType = CoreElementType.GEOMETRY;
    } else if (clazz.equals(Polygon.class)) {
      valueType = CoreElementType.GEOMETRY;
    } else if (clazz.equals(Envelope.class)) {
      valueType = CoreElementType.GEOMETRY;
    } else if (clazz.equals(Multipoint.class)) {
      valueType = CoreElementType.GEOMETRY;
    } else if (clazz.equals(Geometry.class)) {
      valueType = CoreElementType.GEOMETRY;
    } else if (clazz.equals(FeatureCollectionTable.class)) {
      valueType = CoreElementType.FEATURECOLLECTIONTABLE;
    } else if (clazz.equals(LevelOfDetail.class)) {
      valueType = CoreElementType.LEVELOFDETAIL;
    } else if (clazz.equals(LabelDefinition.class)) {
      valueType = CoreElementType.LABELDEFINITION;
    } else if (clazz.equals(GeographicTransformationStep.class)) {
      valueType = CoreElementType.GEOGRAPHICTRANSFORMATIONSTEP;
    } else if (clazz.equals(DatumTransformation.class)) {
      valueType = CoreElementType.DATUMTRANSFORMATION;
    } else if (clazz.equals(WmsLayerInfo.class)) {
      valueType = CoreElementType.WMSLAYERINFO;
    } else if (clazz.equals(StatisticDefinition.class)) {
      valueType = CoreElementType.STATISTICDEFINITION;
    } else if (clazz.equals(StatisticRecord.class)) {
      valueType = CoreElementType.STATISTICRECORD;
    } else if (clazz.equals(StatisticsQueryResult.class)) {
      valueType = CoreElementType.STATISTICSQUERYRESULT;
    } else if (clazz.equals(VectorMarkerSymbolElement.class)) {
      valueType = CoreElementType.VECTORMARKERSYMBOLELEMENT;
    } else if (clazz.equals(GeometricEffect.class)) {
      valueType = CoreElementType.GEOMETRICEFFECT;
    } else if (clazz.equals(SymbolLayer.class)) {
      valueType = CoreElementType.SYMBOLLAYER;
    } else if (clazz.equals(Graphic.class)) {
      valueType = CoreElementType.GRAPHIC;
    } else if (clazz.equals(Layer.class)) {
      valueType = CoreElementType.LAYER;
    } else if (clazz.equals(UtilityElement.class)) {
      valueType = CoreElementType.UTILITYELEMENT;
    } else {
      throw new UnsupportedOperationException("Not implemented " + clazz.getName());
    }

    return valueType;
  }

  /**
   * Converts a Core Dictionary to an SDK Map implementation.
   * 
   * @param coreDictionary to convert
   * @return Map view of the Core Dictionary
   */
  public static NativeDictionaryMap<String, ?> toDictionary(CoreDictionary coreDictionary) {

    if (coreDictionary == null) {
      return null;
    }

    if (coreDictionary.getKeyType() != CoreElementType.STRING) {
      throw new UnsupportedOperationException(
          "Not implemented, in DictionaryImpl, key of type " + coreDictionary.getKeyType());
    }

    NativeDictionaryMap<String, ?> dictionaryImpl;
    CoreElementType valueType = coreDictionary.getValueType();
    if (valueType == CoreElementType.STRING) {
      dictionaryImpl = new NativeDictionaryMap<>(coreDictionary);
    } else if (valueType == CoreElementType.VARIANT) {
      dictionaryImpl = new NativeDictionaryMap<>(coreDictionary);
    } else {
      throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, value of type " + valueType);
    }

    return dictionaryImpl;
  }

  public static DrawStatus toDrawStatus(CoreDrawStatus drawStatus) {
    DrawStatus result;
    switch (drawStatus) {
    case INPROGRESS:
      result = DrawStatus.IN_PROGRESS;
      break;
    case COMPLETED:
      result = DrawStatus.COMPLETED;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreDrawStatus " + drawStatus + " to DrawStatus not supported.");
    }
    return result;
  }

  public static CoreSortOrder toCoreSortOrder(QueryParameters.SortOrder sortOrder) {
    switch (sortOrder) {
    case ASCENDING:
      return CoreSortOrder.ASCENDING;
    case DESCENDING:
      return CoreSortOrder.DESCENDING;
    default:
      throw new UnsupportedOperationException(
          "Conversion from SortOrder " + sortOrder + " to CoreSortOrder not supported.");
    }
  }

  public static CoreWrapAroundMode toCoreWrapAroundMode(WrapAroundMode mode) {
    CoreWrapAroundMode coreMode;
    switch (mode) {
    case DISABLED:
      coreMode = CoreWrapAroundMode.DISABLED;
      break;
    case ENABLE_WHEN_SUPPORTED:
      coreMode = CoreWrapAroundMode.ENABLEDWHENSUPPORTED;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from WrapAroundMode " + mode + " to CoreWrapAroundMode not supported.");
    }
    return coreMode;
  }

  public static WrapAroundMode toWrapAroundMode(CoreWrapAroundMode coreMode) {
    WrapAroundMode mode;
    switch (coreMode) {
    case DISABLED:
      mode = WrapAroundMode.DISABLED;
      break;
    case ENABLEDWHENSUPPORTED:
      mode = WrapAroundMode.ENABLE_WHEN_SUPPORTED;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreWrapAroundMode " + coreMode + " to WrapAroundMode not supported.");
    }
    return mode;
  }

  public static EnumSet<LayerViewStatus> toLayerViewStatuses(int coreLayerViewStatuses) {

    List<LayerViewStatus> layerViewStatuses = new ArrayList<>();

    if ((coreLayerViewStatuses & 1) == 1) {
      layerViewStatuses.add(LayerViewStatus.ACTIVE);
    }
    if ((coreLayerViewStatuses & 16) == 16) {
      layerViewStatuses.add(LayerViewStatus.ERROR);
    }
    if ((coreLayerViewStatuses & 8) == 8) {
      layerViewStatuses.add(LayerViewStatus.LOADING);
    }
    if ((coreLayerViewStatuses & 2) == 2) {
      layerViewStatuses.add(LayerViewStatus.NOT_VISIBLE);
    }
    if ((coreLayerViewStatuses & 4) == 4) {
      layerViewStatuses.add(LayerViewStatus.OUT_OF_SCALE);
    }

    // EnumSet.copyOf rejects an empty list
    if (layerViewStatuses.isEmpty()) {
      return EnumSet.noneOf(LayerViewStatus.class);
    }
    return EnumSet.copyOf(layerViewStatuses);
  }

  /**
   * Converts a {@code Set<ExtendOptions>} into an int. The flag of each option is a power of 2, so the
   * flags are combined with a bitwise OR.
   * 
   * @param options to convert
   * @return int
   */
  public static int toExtendOptionsFlags(EnumSet<ExtendOptions> options) {

    int sum = 0;
    for (ExtendOptions option : options) {
      sum = sum | toCoreExtendOptions(option);
    }

    return sum;
  }

  /**
   * Converts a {@code ExtendOptions} into an int.
   * 
   * @param option to convert
   * @return int
   */
  public static int toCoreExtendOptions(final ExtendOptions option) {

    switch (option) {
    case DEFAULT:
      return 0;
    case RELOCATE_ENDS:
      return 1;
    case KEEP_END_ATTRIBUTES:
      return 1 << 1;
    case NO_END_ATTRIBUTES:
      return 1 << 2;
    case DO_NOT_EXTEND_FROM_START_POINT:
      return 1 << 3;
    case DO_NOT_EXTEND_FROM_END_POINT:
      return 1 << 4;
    default:
      throw new UnsupportedOperationException(
          "Conversion from ExtendOptions " + option + " to CoreGeometryExtendOptions not supported.");
    }
  }

  public static Viewpoint.Type toViewpointType(CoreViewpointType coreViewpointType) {
    Viewpoint.Type viewpointType;
    switch (coreViewpointType) {
    case BOUNDINGGEOMETRY:
      viewpointType = Viewpoint.Type.BOUNDING_GEOMETRY;
      break;
    case CENTERANDSCALE:
      viewpointType = Viewpoint.Type.CENTER_AND_SCALE;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreViewpointType " + coreViewpointType + " to Viewpoint.Type not supported.");
    }
    return viewpointType;
  }

  public static CoreViewpointType toCoreViewpointType(Viewpoint.Type viewpointType) {
    CoreViewpointType coreViewpointType;
    switch (viewpointType) {
    case BOUNDING_GEOMETRY:
      coreViewpointType = CoreViewpointType.BOUNDINGGEOMETRY;
      break;
    case CENTER_AND_SCALE:
      coreViewpointType = CoreViewpointType.CENTERANDSCALE;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from Viewpoint.Type " + viewpointType + " to CoreViewpointType not supported.");
    }
    return coreViewpointType;
  }

  public static QueryParameters.SpatialRelationship toSpatialRelationship(
      CoreSpatialRelationship coreSpatialRelationship) {
    if (coreSpatialRelationship == null) {
      return null;
    }
    switch (coreSpatialRelationship) {
    case UNKNOWN:
      return QueryParameters.SpatialRelationship.UNKNOWN;
    case RELATE:
      return QueryParameters.SpatialRelationship.RELATE;
    case EQUALS:
      return QueryParameters.SpatialRelationship.EQUALS;
    case DISJOINT:
      return QueryParameters.SpatialRelationship.DISJOINT;
    case INTERSECTS:
      return QueryParameters.SpatialRelationship.INTERSECTS;
    case TOUCHES:
      return QueryParameters.SpatialRelationship.TOUCHES;
    case CROSSES:
      return QueryParameters.SpatialRelationship.CROSSES;
    case WITHIN:
      return QueryParameters.SpatialRelationship.WITHIN;
    case CONTAINS:
      return QueryParameters.SpatialRelationship.CONTAINS;
    case OVERLAPS:
      return QueryParameters.SpatialRelationship.OVERLAPS;
    case ENVELOPEINTERSECTS:
      return QueryParameters.SpatialRelationship.ENVELOPE_INTERSECTS;
    case INDEXINTERSECTS:
      return QueryParameters.SpatialRelationship.INDEX_INTERSECTS;
    default:
      throw new UnsupportedOperationException("Conversion from CoreSpatialRelationship " + coreSpatialRelationship
          + " to SpatialRelationship not supported.");
    }
  }
}
