/*
 * Converts values in both directions between the native runtime's CoreElement wrapper and the
 * public Java API types, and builds native CoreDictionary and CoreVector containers from Java
 * collections. Each direction first offers the value to ElementUtils and falls back to its own
 * dispatch only when that returns null. toJavaObject switches on the element's CoreElementType.
 * toCoreElement chooses a branch by the Java value's runtime class, and toCoreElementOfType by a
 * target type the caller supplies; both then delegate to the single-type toCoreElement overloads.
 * Most of those overloads return null for null input and otherwise wrap the object's getInternal()
 * handle.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.FeatureType;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.geoanalysis.Analysis;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.hydrography.EncDataset;
import com.esri.arcgisruntime.hydrography.EncFeature;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreStringDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.network.convert.NetworkTypeConverter;
import com.esri.arcgisruntime.layers.AnnotationSublayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.WmsSublayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.popup.Popup;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.popup.PopupRelatedFeaturesSortOrder;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.wfs.WfsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsFeature;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsTileMatrixSet;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchResult;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorAttribute;
import com.esri.arcgisruntime.tasks.geocode.SuggestResult;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerOption;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeParameterValue;
import com.esri.arcgisruntime.tasks.networkanalysis.CostAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionEvent;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuver;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessage;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.RestrictionAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.Route;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygon;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolyline;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelMode;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineCapability;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncLayerResult;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedMapArea;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeResult;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetGroup;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminal;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Declares only static methods and no fields, so no state is kept between calls; every result
 * depends only on the arguments and the native objects they reference.
 */
public final class ElementConverter {

  /**
   * Turns a native element into its Java counterpart and returns it as whatever E the caller's
   * assignment infers. The cast to E is unchecked and erased, so a wrong E shows up as a
   * ClassCastException at the caller's assignment, not inside this method. A null element gives
   * null, and so does an element of type NONE. ElementUtils gets the first attempt; the switch
   * below runs only when it returns null, so any value ElementUtils converts to a non-null result
   * never reaches its case here.
   */
  @SuppressWarnings({"PMD.NcssMethodCount"})
  public static <E> E toJavaObject(CoreElement from) {
    if (from == null) {
      return null;
    }
    E element = ElementUtils.fromCoreElement(from);
    if (element != null) {
      return element;
    }
    // The type reported by getObjectType selects the case, and each case reads the matching getAs
    // accessor. The resulting native handle goes either to the Java type's own createFromInternal
    // factory or to a TypeConverter helper when the Java type has to be chosen from the native
    // object, as for feature tables, layers and geometries.
    switch (from.getObjectType()) {
    case ANALYSISOVERLAY:
      element = (E) AnalysisOverlay.createFromInternal(from.getAsAnalysisOverlay());
      break;
    case ARRAY:
      // The native array is passed to LazyCoreArrayList.wrap, so callers receive that list type
      // rather than a java.util list filled here.
      element = (E) LazyCoreArrayList.wrap(from.getAsArray());
      break;
    case ATTACHMENT:
      element = (E) Attachment.createFromInternal(from.getAsAttachment());
      break;
    case ARCGISFEATURETABLE:
      // ARCGISFEATURETABLE, FEATURETABLE and FEATURECOLLECTIONTABLE all go through
      // TypeConverter.toFeatureTable, each reading the element with its own accessor.
      element = (E) TypeConverter.toFeatureTable(from.getAsArcGISFeatureTable());
      break;
    case ELEVATIONSOURCE:
      element = (E) TypeConverter.toElevationSource(from.getAsElevationSource());
      break;
    case ENCDATASET:
      element = (E) EncDataset.createFromInternal(from.getAsEncDataset());
      break;
    case ENCFEATURE:
      element = (E) EncFeature.createFromInternal(from.getAsEncFeature());
      break;
    case FEATURETABLE:
      element = (E) TypeConverter.toFeatureTable(from.getAsFeatureTable());
      break;
    case BOOL:
      element = (E) Boolean.valueOf(from.getAsBool());
      break;
    case DATETIME:
      // Dates go through toCalendar further down, which rebuilds a Calendar from the element's
      // millisecond value.
      element = (E) toCalendar(from.getAsDateTime());
      break;
    case DICTIONARY:
      element = (E) TypeConverter.toDictionary(from.getAsDictionary());
      break;
    case DOMAIN:
      element = (E) TypeConverter.toDomain(from.getAsDomain());
      break;
    case ERROR:
      // A native error becomes an ArcGISRuntimeException object that is returned as the converted
      // value; nothing is thrown here.
      element = (E) ArcGISRuntimeException.createFromInternal(from.getAsError());
      break;
    case LAYER:
      // LAYER and LAYER2 both end in TypeConverter.toLayer, but each reads the element through its
      // own accessor.
      element = (E) TypeConverter.toLayer(from.getAsLayer());
      break;
    case LAYER2:
      element = (E) TypeConverter.toLayer(from.getAsLayer2());
      break;
    case FLOAT32:
      element = (E) Float.valueOf(from.getAsFloat32());
      break;
    case STRING:
      // Strings need no wrapper object and are returned as the accessor gives them.
      element = (E) from.getAsString();
      break;
    case CLASSBREAK:
      element = (E) ClassBreaksRenderer.ClassBreak.createFromInternal(from.getAsClassBreak());
      break;
    case EDITRESULT:
      element = (E) EditResult.createFromInternal(from.getAsEditResult());
      break;
    case LEVELOFDETAIL:
      element = (E) LevelOfDetail.createFromInternal(from.getAsLevelOfDetail());
      break;
    case FEATUREEDITRESULT:
      element = (E) FeatureEditResult.createFromInternal(from.getAsFeatureEditResult());
      break;
    case FEATURETEMPLATE:
      element = (E) FeatureTemplate.createFromInternal(from.getAsFeatureTemplate());
      break;
    case FEATURETYPE:
      element = (E) FeatureType.createFromInternal(from.getAsFeatureType());
      break;
    case FEATURE:
      element = (E) TypeConverter.toFeature(from.getAsFeature());
      break;
    case FIELD:
      element = (E) Field.createFromInternal(from.getAsField());
      break;
    case FLOAT64:
      element = (E) Double.valueOf(from.getAsFloat64());
      break;
    case GEOMETRY:
      element = (E) TypeConverter.toGeometry(from.getAsGeometry());
      break;
    case GUID:
      element = (E) TypeConverter.toUuid(from.getAsGUID());
      break;
    case INT8:
      // Signed integer types keep their width: INT8 becomes Byte, INT16 Short, INT32 Integer and
      // INT64 Long.
      element = (E) Byte.valueOf(from.getAsInt8());
      break;
    case INT16:
      element = (E) Short.valueOf(from.getAsInt16());
      break;
    case INT32:
      element = (E) Integer.valueOf(from.getAsInt32());
      break;
    case NONE:
      // NONE is handled on purpose so that an empty element converts to null. Without this case,
      // it would fall to the default branch and throw.
      element = null;
      break;
    case ROUTE:
      element = (E) Route.createFromInternal(from.getAsRoute());
      break;
    case STOP:
      element = (E) Stop.createFromInternal(from.getAsStop());
      break;
    case FACILITY:
      element = (E) Facility.createFromInternal(from.getAsFacility());
      break;
    case INCIDENT:
      element = (E) Incident.createFromInternal(from.getAsIncident());
      break;
    case SERVICEAREAFACILITY:
      element = (E) ServiceAreaFacility.createFromInternal(from.getAsServiceAreaFacility());
      break;
    case SERVICEAREAPOLYGON:
      element = (E) ServiceAreaPolygon.createFromInternal(from.getAsServiceAreaPolygon());
      break;
    case SERVICEAREAPOLYLINE:
      element = (E) ServiceAreaPolyline.createFromInternal(from.getAsServiceAreaPolyline());
      break;
    case UINT8:
      // Each unsigned type maps to a boxed type one size wider than its signed counterpart: UINT8
      // to Short where INT8 gives Byte, UINT16 to Integer, and UINT32 to Long. For example, a
      // UINT8 value of 200 exceeds Byte's maximum of 127 but fits in a Short.
      element = (E) Short.valueOf(from.getAsUInt8());
      break;
    case UINT16:
      element = (E) Integer.valueOf(from.getAsUInt16());
      break;
    case UINT32:
      element = (E) Long.valueOf(from.getAsUInt32());
      break;
    case UINT64:
      // UINT64 shares Long with INT64, so there is no wider type to move to for the 64-bit
      // unsigned case.
      element = (E) Long.valueOf(from.getAsUInt64());
      break;
    case UNIQUEVALUE:
      element = (E) UniqueValueRenderer.UniqueValue.createFromInternal(from.getAsUniqueValue());
      break;
    case INT64:
      element = (E) Long.valueOf(from.getAsInt64());
      break;
    case LEGENDINFO:
      element = (E) LegendInfo.createFromInternal(from.getAsLegendInfo());
      break;
    case ARCGISSUBLAYER:
      element = (E) TypeConverter.toArcGISSublayer(from.getAsArcGISSublayer());
      break;
    case GRAPHICSOVERLAY:
      element = (E) GraphicsOverlay.createFromInternal(from.getAsGraphicsOverlay());
      break;
    case GRAPHIC:
      element = (E) Graphic.createFromInternal(from.getAsGraphic());
      break;
    case RESTRICTIONATTRIBUTE:
      element = (E) RestrictionAttribute.createFromInternal(from.getAsRestrictionAttribute());
      break;
    case COSTATTRIBUTE:
      element = (E) CostAttribute.createFromInternal(from.getAsCostAttribute());
      break;
    case TRAVELMODE:
      element = (E) TravelMode.createFromInternal(from.getAsTravelMode());
      break;
    case DIRECTIONMANEUVER:
      element = (E) DirectionManeuver.createFromInternal(from.getAsDirectionManeuver());
      break;
    case DIRECTIONEVENT:
      element = (E) DirectionEvent.createFromInternal(from.getAsDirectionEvent());
      break;
    case DIRECTIONMESSAGE:
      element = (E) DirectionMessage.createFromInternal(from.getAsDirectionMessage());
      break;
    case POINTBARRIER:
      element = (E) PointBarrier.createFromInternal(from.getAsPointBarrier());
      break;
    case POLYLINEBARRIER:
      element = (E) PolylineBarrier.createFromInternal(from.getAsPolylineBarrier());
      break;
    case POLYGONBARRIER:
      element = (E) PolygonBarrier.createFromInternal(from.getAsPolygonBarrier());
      break;
    case GEOCODERESULT:
      element = (E) GeocodeResult.createFromInternal(from.getAsGeocodeResult());
      break;
    case SUGGESTRESULT:
      element = (E) SuggestResult.createFromInternal(from.getAsSuggestResult());
      break;
    case LOCATORATTRIBUTE:
      element = (E) LocatorAttribute.createFromInternal(from.getAsLocatorAttribute());
      break;
    case JOBMESSAGE:
      // Job messages are a nested type of Job and are built through its nested factory, as class
      // breaks and unique values are above.
      element = (E) Job.Message.createFromInternal(from.getAsJobMessage());
      break;
    case GENERATELAYEROPTION:
      element = (E) GenerateLayerOption.createFromInternal(from.getAsGenerateLayerOption());
      break;
    case SYNCLAYEROPTION:
      element = (E) SyncLayerOption.createFromInternal(from.getAsSyncLayerOption());
      break;
    case GEODATABASEFEATURETABLE:
      element = (E) GeodatabaseFeatureTable.createFromInternal(from.getAsGeodatabaseFeatureTable());
      break;
    case GEODATABASE:
      element = (E) Geodatabase.createFromInternal(from.getAsGeodatabase());
      break;
    case ESTIMATETILECACHESIZERESULT:
      element = (E) EstimateTileCacheSizeResult.createFromInternal(from.getAsEstimateTileCacheSizeResult());
      break;
    case TILECACHE:
      element = (E) TileCache.createFromInternal(from.getAsTileCache());
      break;
    case TRANSPORTATIONNETWORKDATASET:
      element = (E) TransportationNetworkDataset.createFromInternal(from.getAsTransportationNetworkDataset());
      break;
    case MAP:
      element = (E) ArcGISMap.createFromInternal(from.getAsMap());
      break;
    case BOOKMARK:
      element = (E) Bookmark.createFromInternal(from.getAsBookmark());
      break;
    case POPUP:
      element = (E) Popup.createFromInternal(from.getAsPopup());
      break;
    case POPUPFIELD:
      element = (E) PopupField.createFromInternal(from.getAsPopupField());
      break;
    case POPUPMEDIA:
      element = (E) PopupMedia.createFromInternal(from.getAsPopupMedia());
      break;
    case POPUPRELATEDFEATURESSORTORDER:
      element = (E) PopupRelatedFeaturesSortOrder.createFromInternal(from.getAsPopupRelatedFeaturesSortOrder());
      break;
    case SYMBOL:
      element = (E) Symbol.createFromInternal(from.getAsSymbol());
      break;
    case CODEDVALUE:
      element = (E) CodedValue.createFromInternal(from.getAsCodedValue());
      break;
    case EXTENSIONLICENSE:
      element = (E) ExtensionLicense.createFromInternal(from.getAsExtensionLicense());
      break;
    case ATTRIBUTEPARAMETERVALUE:
      element = (E) AttributeParameterValue.createFromInternal(from.getAsAttributeParameterValue());
      break;
    case GEOPROCESSINGPARAMETER:
      // Geoprocessing parameters go through TypeConverter so that the Java parameter class is
      // chosen from the native object.
      element = (E) TypeConverter.toGeoprocessingParameter(from.getAsGeoprocessingParameter());
      break;
    case IDENTIFYGRAPHICSOVERLAYRESULT:
      element = (E) IdentifyGraphicsOverlayResult.createFromInternal(from.getAsIdentifyGraphicsOverlayResult());
      break;
    case FEATURECOLLECTIONTABLE:
      element = (E) TypeConverter.toFeatureTable(from.getAsFeatureCollectionTable());
      break;
    case IDINFO:
      // IDINFO has no createFromInternal here and is built by TypeConverter.toIdInfo.
      element = (E) TypeConverter.toIdInfo(from.getAsIdInfo());
      break;
    case RELATIONSHIPINFO:
      element = (E) RelationshipInfo.createFromInternal(from.getAsRelationshipInfo());
      break;
    case RELATEDFEATUREQUERYRESULT:
      element = (E) RelatedFeatureQueryResult.createFromInternal(from.getAsRelatedFeatureQueryResult());
      break;
    case RENDERINGRULEINFO:
      element = (E) RenderingRuleInfo.createFromInternal(from.getAsRenderingRuleInfo());
      break;
    case DISTANCESYMBOLRANGE:
      element = (E) DistanceCompositeSceneSymbol.Range.createFromInternal(from.getAsDistanceSymbolRange());
      break;
    case GEOPROCESSINGPARAMETERINFO:
      element = (E) GeoprocessingParameterInfo.createFromInternal(from.getAsGeoprocessingParameterInfo());
      break;
    case WMTSLAYERINFO:
      element = (E) WmtsLayerInfo.createFromInternal(from.getAsWmtsLayerInfo());
      break;
    case WMTSTILEMATRIX:
      element = (E) WmtsTileMatrixSet.TileMatrix.createFromInternal(from.getAsWmtsTileMatrix());
      break;
    case WMTSTILEMATRIXSET:
      element = (E) WmtsTileMatrixSet.createFromInternal(from.getAsWmtsTileMatrixSet());
      break;
    case TILEIMAGEFORMAT:
      // TILEIMAGEFORMAT and MAPSERVICEIMAGEFORMAT are converted through TypeConverter helpers
      // rather than class factories.
      element = (E) TypeConverter.toTileImageFormat(from.getAsTileImageFormat());
      break;
    case JOB:
      // Jobs are built by TypeConverter.toJob, which picks the Java job class for the native job.
      element = (E) TypeConverter.toJob(from.getAsJob());
      break;
    case OFFLINECAPABILITY:
      element = (E) OfflineCapability.createFromInternal(from.getAsOfflineCapability());
      break;
    case OFFLINEMAPSYNCLAYERRESULT:
      element = (E) OfflineMapSyncLayerResult.createFromInternal(from.getAsOfflineMapSyncLayerResult());
      break;
    case PREPLANNEDMAPAREA:
      element = (E) PreplannedMapArea.createFromInternal(from.getAsPreplannedMapArea());
      break;
    case LABELDEFINITION:
      element = (E) LabelDefinition.createFromInternal(from.getAsLabelDefinition());
      break;
    case GEOGRAPHICTRANSFORMATIONSTEP:
      element = (E) GeographicTransformationStep.createFromInternal(from.getAsGeographicTransformationStep());
      break;
    case DATUMTRANSFORMATION:
      element = (E) TypeConverter.toDatumTransformation(from.getAsDatumTransformation());
      break;
    case MAPSERVICEIMAGEFORMAT:
      element = (E) TypeConverter.toMapImageFormat(from.getAsMapServiceImageFormat());
      break;
    case WMSLAYERINFO:
      element = (E) WmsLayerInfo.createFromInternal(from.getAsWmsLayerInfo());
      break;
    case WMSSUBLAYER:
      element = (E) WmsSublayer.createFromInternal(from.getAsWmsSublayer());
      break;
    case WMSFEATURE:
      element = (E) WmsFeature.createFromInternal(from.getAsWmsFeature());
      break;
    case SPATIALREFERENCE:
      element = (E) SpatialReference.createFromInternal(from.getAsSpatialReference());
      break;
    case STATISTICDEFINITION:
      element = (E) StatisticDefinition.createFromInternal(from.getAsStatisticDefinition());
      break;
    case STATISTICRECORD:
      element = (E) StatisticRecord.createFromInternal(from.getAsStatisticRecord());
      break;
    case STATISTICSQUERYRESULT:
      element = (E) StatisticsQueryResult.createFromInternal(from.getAsStatisticsQueryResult());
      break;
    case SYMBOLSTYLESEARCHRESULT:
      element = (E) SymbolStyleSearchResult.createFromInternal(from.getAsSymbolStyleSearchResult());
      break;
    case GEOPACKAGEFEATURETABLE:
      element = (E) GeoPackageFeatureTable.createFromInternal(from.getAsGeoPackageFeatureTable());
      break;
    case GEOPACKAGERASTER:
      element = (E) GeoPackageRaster.createFromInternal(from.getAsGeoPackageRaster());
      break;
    case PORTALITEM:
      element = (E) PortalItem.createFromInternal(from.getAsPortalItem());
      break;
    case POPUPEXPRESSION:
      element = (E) PopupExpression.createFromInternal(from.getAsPopupExpression());
      break;
    case SERVICEFEATURETABLE:
      element = (E) ServiceFeatureTable.createFromInternal(from.getAsServiceFeatureTable());
      break;
    case FEATURESUBTYPE:
      element = (E) FeatureSubtype.createFromInternal(from.getAsFeatureSubtype());
      break;
    case KMLNODE:
      element = (E) TypeConverter.toKmlNode(from.getAsKmlNode());
      break;
    case KMLGEOMETRY:
      element = (E) KmlGeometry.createFromInternal(from.getAsKmlGeometry());
      break;
    case OFFLINEMAPPARAMETERSKEY:
      element = (E) OfflineMapParametersKey.createFromInternal(from.getAsOfflineMapParametersKey());
      break;
    case EXPORTTILECACHEPARAMETERS:
      element = (E) ExportTileCacheParameters.createFromInternal(from.getAsExportTileCacheParameters());
      break;
    case EXPORTVECTORTILESPARAMETERS:
      element = (E) ExportVectorTilesParameters.createFromInternal(from.getAsExportVectorTilesParameters());
      break;
    case GENERATEGEODATABASEPARAMETERS:
      element = (E) GenerateGeodatabaseParameters.createFromInternal(from.getAsGenerateGeodatabaseParameters());
      break;
    case LABELINGINFO:
      element = (E) LabelingInfo.createFromInternal(from.getAsLabelingInfo());
      break;
    case GEOMETRICEFFECT:
      element = (E) TypeConverter.toGeometricEffect(from.getAsGeometricEffect());
      break;
    case SCENE:
      element = (E) ArcGISScene.createFromInternal(from.getAsScene());
      break;
    case SYMBOLLAYER:
      element = (E) TypeConverter.toSymbolLayer(from.getAsSymbolLayer());
      break;
    case VECTORMARKERSYMBOLELEMENT:
      element = (E) VectorMarkerSymbolElement.createFromInternal(from.getAsVectorMarkerSymbolElement());
      break;
    case WFSLAYERINFO:
      element = (E) WfsLayerInfo.createFromInternal(from.getAsWfsLayerInfo());
      break;
    case ANNOTATIONSUBLAYER:
      element = (E) AnnotationSublayer.createFromInternal(from.getAsAnnotationSublayer());
      break;
    case DICTIONARYSYMBOLSTYLECONFIGURATION:
      element = (E) DictionarySymbolStyleConfiguration.createFromInternal(from.getAsDictionarySymbolStyleConfiguration());
      break;
    case UTILITYNETWORKSOURCE:
      element = (E) UtilityNetworkSource.createFromInternal(from.getAsUtilityNetworkSource());
      break;
    case UTILITYNETWORKATTRIBUTE:
      element = (E) UtilityNetworkAttribute.createFromInternal(from.getAsUtilityNetworkAttribute());
      break;
    case UTILITYCATEGORY:
      element = (E) UtilityCategory.createFromInternal(from.getAsUtilityCategory());
      break;
    case UTILITYASSETGROUP:
      element = (E) UtilityAssetGroup.createFromInternal(from.getAsUtilityAssetGroup());
      break;
    case UTILITYASSETTYPE:
      element = (E) UtilityAssetType.createFromInternal(from.getAsUtilityAssetType());
      break;
    case UTILITYTERMINAL:
      element = (E) UtilityTerminal.createFromInternal(from.getAsUtilityTerminal());
      break;
    case UTILITYTRACERESULT:
      element = (E) UtilityTraceResult.createFromInternal(from.getAsUtilityTraceResult());
      break;
    case UTILITYTRACERESULTTYPE:
      // The trace result type is an enum value, so it is mapped by TypeConverter instead of
      // wrapping a handle.
      element = (E) TypeConverter.toUtilityTraceResultType(from.getAsUtilityTraceResultType());
      break;
    case UTILITYELEMENT:
      element = (E) UtilityElement.createFromInternal(from.getAsUtilityElement());
      break;
    case ARCGISFEATURE:
      element = (E) ArcGISFeature.createFromInternal(from.getAsArcGISFeature());
      break;
    default:
      // Any object type without a case, including types that ElementUtils did not convert, ends
      // here with the type named in the message. Supporting a new native type means adding a case
      // here or handling it in ElementUtils.
      throw new UnsupportedOperationException("Not implemented " + from.getObjectType());
    }
    // Reaching this line, element may be null only for NONE or when a factory itself returned
    // null.
    return element;
  }

  /**
   * Converts an arbitrary Java value to a native element by its runtime class, after ElementUtils
   * has had the first try. The instanceof tests run top to bottom and the first match wins, so a
   * class that extends or implements more than one listed type is converted by the earliest
   * branch; reordering the tests can change the result. Unlike the typed overloads, a null input
   * gives a new empty CoreElement rather than null, and a non-null value of an unlisted class
   * throws UnsupportedOperationException.
   */
  @SuppressWarnings("PMD.CyclomaticComplexity")
  public static <E> CoreElement toCoreElement(E from) {

    // A non-null result from ElementUtils ends the conversion, so it takes precedence over every
    // branch below.
    CoreElement coreElement = ElementUtils.toCoreElement(from);
    if (coreElement != null) {
      return coreElement;
    }

    if (from instanceof Attachment) {
      // Each branch casts to the matched type so that Java's overload resolution calls the
      // specific toCoreElement overload instead of looping back into this generic method.
      coreElement = toCoreElement((Attachment)from);
    } else if (from instanceof Analysis) {
      coreElement = toCoreElement((Analysis)from);
    }else if (from instanceof AnalysisOverlay) {
      coreElement = toCoreElement((AnalysisOverlay)from);
    } else if (from instanceof Layer){
      coreElement = toCoreElement((Layer)from);
    } else if (from instanceof Short){
      // Boxed numbers keep their width. Short, Integer, Long, Float and Double each go to their
      // own overload, so Integer 5 and Long 5L become different native elements. Byte has no
      // branch in this chain.
      coreElement = toCoreElement((Short)from);
    } else if (from instanceof Integer){
      coreElement = toCoreElement((Integer)from);
    } else if (from instanceof Long){
      coreElement = toCoreElement((Long)from);
    } else if (from instanceof Float){
      coreElement = toCoreElement((Float)from);
    } else if (from instanceof Double){
      coreElement = toCoreElement((Double)from);
    } else if (from instanceof String){
      coreElement = toCoreElement((String)from);
    } else if (from instanceof UUID){
      coreElement = toCoreElement((UUID)from);
    } else if (from instanceof Bookmark){
      coreElement = toCoreElement((Bookmark)from);
    } else if (from instanceof ClassBreaksRenderer.ClassBreak){
      coreElement = toCoreElement((ClassBreaksRenderer.ClassBreak)from);
    } else if (from instanceof Geometry){
      coreElement = toCoreElement((Geometry)from);
    } else if (from instanceof LevelOfDetail){
      coreElement = toCoreElement((LevelOfDetail)from);
    } else if (from instanceof QueryParameters.OrderBy){
      coreElement = toCoreElement((QueryParameters.OrderBy)from);
    } else if (from instanceof Calendar){
      // Calendar values are sent as the instant they hold, as described on the Calendar overload.
      coreElement = toCoreElement((Calendar)from);
    } else if (from instanceof Boolean){
      coreElement = toCoreElement((Boolean)from);
    } else if (from instanceof Graphic){
      coreElement = toCoreElement((Graphic)from);
    } else if (from instanceof GraphicsOverlay){
      coreElement = toCoreElement((GraphicsOverlay)from);
    } else if (from instanceof UniqueValueRenderer.UniqueValue){
      coreElement = toCoreElement((UniqueValueRenderer.UniqueValue)from);
    } else if (from instanceof Feature){
      coreElement = toCoreElement((Feature)from);
    } else if (from instanceof Stop){
      // The network analysis input types (stops, facilities, incidents and the three barrier
      // kinds) are converted by NetworkTypeConverter rather than by getInternal overloads in this
      // class.
      coreElement = NetworkTypeConverter.toCoreStop((Stop)from);
    } else if (from instanceof Facility){
      coreElement = NetworkTypeConverter.toCoreFacility((Facility)from);
    } else if (from instanceof Incident){
      coreElement = NetworkTypeConverter.toCoreIncident((Incident)from);
    } else if (from instanceof ServiceAreaFacility){
      coreElement = NetworkTypeConverter.toCoreServiceAreaFacility((ServiceAreaFacility)from);
    } else if (from instanceof PointBarrier){
      coreElement = NetworkTypeConverter.toCorePointBarrier((PointBarrier)from);
    } else if (from instanceof PolylineBarrier){
      coreElement = NetworkTypeConverter.toCorePolylineBarrier((PolylineBarrier)from);
    } else if (from instanceof PolygonBarrier){
      coreElement = NetworkTypeConverter.toCorePolygonBarrier((PolygonBarrier)from);
    } else if (from instanceof PopupField){
      coreElement = toCoreElement((PopupField)from);
    } else if (from instanceof PopupMedia){
      coreElement = toCoreElement((PopupMedia)from);
    } else if (from instanceof PopupRelatedFeaturesSortOrder){
      coreElement = toCoreElement((PopupRelatedFeaturesSortOrder)from);
    } else if (from instanceof Symbol){
      coreElement = toCoreElement((Symbol)from);
    } else if (from instanceof GenerateLayerOption){
      coreElement = toCoreElement((GenerateLayerOption)from);
    } else if (from instanceof SyncLayerOption){
      coreElement = toCoreElement((SyncLayerOption)from);
    } else if (from instanceof Map){
      // Any Map is treated as a dictionary with String keys and Object values. The cast is
      // unchecked, so those key and value types are passed to toCoreDictionary whatever the map
      // actually holds.
      coreElement = CoreElement.create(toCoreDictionary((Map<String, Object>)from, String.class, Object.class));
    } else if (from instanceof AttributeParameterValue){
      coreElement = toCoreElement((AttributeParameterValue)from);
    } else if (from instanceof GeoprocessingParameter){
      coreElement = toCoreElement((GeoprocessingParameter)from);
    } else if (from instanceof Field){
      coreElement = toCoreElement((Field)from);
    } else if (from instanceof FeatureCollectionTable){
      coreElement = toCoreElement((FeatureCollectionTable)from);
    } else if (from instanceof FeatureQueryResult){
      coreElement = toCoreElement((FeatureQueryResult)from);
    } else if (from instanceof GeoprocessingFeatureSet){
      coreElement = toCoreElement((GeoprocessingFeatureSet)from);
    } else if (from instanceof DistanceCompositeSceneSymbol.Range){
      coreElement = toCoreElement((DistanceCompositeSceneSymbol.Range)from);
    } else if (from instanceof ElevationSource){
      coreElement = toCoreElement((ElevationSource)from);
    } else if (from instanceof ArcGISSublayer){
      coreElement = toCoreElement((ArcGISSublayer)from);
    } else if (from instanceof ArcGISFeatureTable){
      coreElement = toCoreElement((ArcGISFeatureTable)from);
    } else if (from instanceof LabelDefinition){
      coreElement = toCoreElement((LabelDefinition)from);
    } else if (from instanceof PopupExpression){
      coreElement = toCoreElement((PopupExpression)from);
    } else if (from instanceof UtilityElement) {
      coreElement = toCoreElement((UtilityElement)from);
    } else if (from instanceof UtilityTraceResult.Type) {
      coreElement = toCoreElement((UtilityTraceResult.Type)from);
    } else if (from != null) {
      // Any non-null value left at this point has no conversion, and the message names its class
      // to show which type needs support.
      throw new UnsupportedOperationException("Conversion to CoreElement not implemented: " + from.getClass());
    } else {
      // A null value becomes an empty native element rather than null, so callers of this generic
      // path always receive an element object.
      coreElement = new CoreElement();
    }

    return coreElement;
  }

  /*
  A toCoreElement overload exists for each specific Java type; the generic toCoreElement methods dispatch to them.
 */

  @SuppressWarnings({"PMD.CyclomaticComplexity", "OverloadedMethodsWithSameNumberOfParameters"})
  public static <E> CoreElement toCoreElementOfType(E from, CoreElementType ofType) {

    // Converts a Java value to a native element of a type the caller names, instead of inferring
    // the type from the runtime class. Each branch casts from to the Java type matching ofType, so
    // a value that does not fit fails with ClassCastException rather than being coerced. For
    // example, an Integer passed with ofType INT64 is cast to Long and throws instead of being
    // widened. ElementUtils is again tried first, with both the value and the requested type.
    CoreElement coreElement = ElementUtils.toCoreElementOfType(from, ofType);
    if (coreElement != null) {
      return coreElement;
    }

    if (from == null) {
      // Null becomes an empty CoreElement whatever ofType is, which matches the generic
      // toCoreElement rather than the typed overloads that return null.
      coreElement = new CoreElement();
    } else if (ofType == CoreElementType.ANALYSIS) {
      coreElement = toCoreElement((Analysis)from);
    } else if (ofType == CoreElementType.ANALYSISOVERLAY) {
      coreElement = toCoreElement((AnalysisOverlay)from);
    } else if (ofType == CoreElementType.ATTACHMENT) {
      coreElement = toCoreElement((Attachment)from);
    } else if (ofType == CoreElementType.LAYER){
      coreElement = toCoreElement((Layer)from);
    } else if (ofType == CoreElementType.INT16){
      coreElement = toCoreElement((Short)from);
    } else if (ofType == CoreElementType.INT32){
      coreElement = toCoreElement((Integer)from);
    } else if (ofType == CoreElementType.INT64){
      coreElement = toCoreElement((Long)from);
    } else if (ofType == CoreElementType.FLOAT32){
      coreElement = toCoreElement((Float)from);
    } else if (ofType == CoreElementType.FLOAT64){
      coreElement = toCoreElement((Double)from);
    } else if (ofType == CoreElementType.STRING){
      coreElement = toCoreElement((String)from);
    } else if (ofType == CoreElementType.BOOKMARK){
      coreElement = toCoreElement((Bookmark)from);
    } else if (ofType == CoreElementType.CLASSBREAK){
      coreElement = toCoreElement((ClassBreaksRenderer.ClassBreak)from);
    } else if (ofType == CoreElementType.GEOMETRY){
      coreElement = toCoreElement((Geometry)from);
    } else if (ofType == CoreElementType.LEVELOFDETAIL){
      coreElement = toCoreElement((LevelOfDetail)from);
    } else if (ofType == CoreElementType.ORDERBY){
      coreElement = toCoreElement((QueryParameters.OrderBy)from);
    } else if (ofType == CoreElementType.DATETIME){
      coreElement = toCoreElement((Calendar)from);
    } else if (ofType == CoreElementType.BOOL){
      coreElement = toCoreElement((Boolean)from);
    } else if (ofType == CoreElementType.GRAPHIC){
      coreElement = toCoreElement((Graphic)from);
    } else if (ofType == CoreElementType.GRAPHICSOVERLAY){
      coreElement = toCoreElement((GraphicsOverlay)from);
    } else if (ofType == CoreElementType.UNIQUEVALUE){
      coreElement = toCoreElement((UniqueValueRenderer.UniqueValue)from);
    } else if (ofType == CoreElementType.FEATURE){
      coreElement = toCoreElement((Feature)from);
    } else if (ofType == CoreElementType.STOP){
      // As in the generic dispatch, the network analysis inputs are converted by
      // NetworkTypeConverter.
      coreElement = NetworkTypeConverter.toCoreStop((Stop)from);
    } else if (ofType == CoreElementType.FACILITY){
      coreElement = NetworkTypeConverter.toCoreFacility((Facility)from);
    } else if (ofType == CoreElementType.INCIDENT){
      coreElement = NetworkTypeConverter.toCoreIncident((Incident)from);
    } else if (ofType == CoreElementType.SERVICEAREAFACILITY){
      coreElement = NetworkTypeConverter.toCoreServiceAreaFacility((ServiceAreaFacility)from);
    } else if (ofType == CoreElementType.POINTBARRIER){
      coreElement = NetworkTypeConverter.toCorePointBarrier((PointBarrier)from);
    } else if (ofType == CoreElementType.POLYLINEBARRIER){
      coreElement = NetworkTypeConverter.toCorePolylineBarrier((PolylineBarrier)from);
    } else if (ofType == CoreElementType.POLYGONBARRIER){
      coreElement = NetworkTypeConverter.toCorePolygonBarrier((PolygonBarrier)from);
    } else if (ofType == CoreElementType.POPUPFIELD){
      coreElement = toCoreElement((PopupField)from);
    } else if (ofType == CoreElementType.POPUPMEDIA){
      coreElement = toCoreElement((PopupMedia)from);
    } else if (ofType == CoreElementType.POPUPRELATEDFEATURESSORTORDER){
      coreElement = toCoreElement((PopupRelatedFeaturesSortOrder)from);
    } else if (ofType == CoreElementType.SYMBOL){
      coreElement = toCoreElement((Symbol)from);
    } else if (ofType == CoreElementType.GENERATELAYEROPTION){
      coreElement = toCoreElement((GenerateLayerOption) from);
    } else if (ofType == CoreElementType.SYNCLAYEROPTION){
      coreElement = toCoreElement((SyncLayerOption) from);
    } else if (ofType == CoreElementType.DICTIONARY) {
      // DICTIONARY treats the value as a String-to-Object map, exactly as the Map branch of the
      // generic dispatch does.
      coreElement = CoreElement.create(toCoreDictionary((Map<String, Object>)from, String.class, Object.class));
    } else if (ofType == CoreElementType.ATTRIBUTEPARAMETERVALUE){
      coreElement = toCoreElement((AttributeParameterValue)from);
    } else if (ofType == CoreElementType.GEOPROCESSINGPARAMETER){
      coreElement = toCoreElement((GeoprocessingParameter)from);
    } else if (ofType == CoreElementType.FIELD){
      coreElement = toCoreElement((Field)from);
    } else if (ofType == CoreElementType.FEATURECOLLECTIONTABLE){
      coreElement = toCoreElement((FeatureCollectionTable)from);
    } else if (ofType == CoreElementType.FEATUREQUERYRESULT){
      coreElement = toCoreElement((FeatureQueryResult)from);
    } else if (ofType == CoreElementType.GEOPROCESSINGFEATURESET){
      coreElement = toCoreElement((GeoprocessingFeatureSet)from);
    } else if (ofType == CoreElementType.DISTANCESYMBOLRANGE){
      coreElement = toCoreElement((DistanceCompositeSceneSymbol.Range)from);
    } else if (ofType == CoreElementType.ELEVATIONSOURCE){
      coreElement = toCoreElement((ElevationSource)from);
    } else if (ofType == CoreElementType.ARCGISSUBLAYER){
      coreElement = toCoreElement((ArcGISSublayer)from);
    } else if (ofType == CoreElementType.ARCGISFEATURETABLE){
      coreElement = toCoreElement((ArcGISFeatureTable)from);
    } else if (ofType == CoreElementType.FEATURETABLE){
      // FEATURETABLE and ARCGISFEATURETABLE use separate overloads, but both wrap the table's
      // getInternal() handle.
      coreElement = toCoreElement((FeatureTable)from);
    } else if (ofType == CoreElementType.WMSLAYERINFO){
      coreElement = toCoreElement((WmsLayerInfo)from);
    } else if (ofType == CoreElementType.VARIANT){
      // VARIANT gives no fixed type, so it falls back to the runtime-class dispatch of
      // toCoreElement(E). That path runs ElementUtils again, and because from is non-null here, an
      // unlisted class still throws.
      coreElement = toCoreElement(from);
    } else if (ofType == CoreElementType.LABELDEFINITION){
      coreElement = toCoreElement((LabelDefinition)from);
    } else if (ofType == CoreElementType.GEOGRAPHICTRANSFORMATIONSTEP){
      coreElement = toCoreElement((GeographicTransformationStep)from);
    } else if (ofType == CoreElementType.DATUMTRANSFORMATION){
      coreElement = toCoreElement((DatumTransformation)from);
    } else if (ofType == CoreElementType.STATISTICDEFINITION) {
      coreElement = toCoreElement((StatisticDefinition)from);
    } else if (ofType == CoreElementType.STATISTICRECORD) {
      coreElement = toCoreElement((StatisticRecord)from);
    } else if (ofType == CoreElementType.GUID) {
      // The GUID target converts a java.util.UUID through its string form; see the UUID overload.
      coreElement = toCoreElement((UUID)from);
    } else if (ofType == CoreElementType.OFFLINEMAPPARAMETERSKEY) {
      coreElement = toCoreElement((OfflineMapParametersKey)from);
    } else if (ofType == CoreElementType.EXPORTTILECACHEPARAMETERS) {
      coreElement = toCoreElement((ExportTileCacheParameters)from);
    } else if (ofType == CoreElementType.EXPORTVECTORTILESPARAMETERS) {
      coreElement = toCoreElement((ExportVectorTilesParameters)from);
    } else if (ofType == CoreElementType.GENERATEGEODATABASEPARAMETERS) {
      coreElement = toCoreElement((GenerateGeodatabaseParameters)from);
    } else if (ofType == CoreElementType.VECTORMARKERSYMBOLELEMENT) {
      coreElement = toCoreElement((VectorMarkerSymbolElement)from);
    } else if (ofType == CoreElementType.GEOMETRICEFFECT) {
      coreElement = toCoreElement((GeometricEffect)from);
    } else if (ofType == CoreElementType.SYMBOLLAYER) {
      coreElement = toCoreElement((SymbolLayer)from);
    } else if (ofType == CoreElementType.POPUPEXPRESSION) {
      coreElement = toCoreElement((PopupExpression)from);
    } else if (ofType == CoreElementType.KMLNODE) {
      coreElement = toCoreElement((KmlNode)from);
    } else if (ofType == CoreElementType.KMLGEOMETRY) {
      coreElement = toCoreElement((KmlGeometry)from);
    } else if (ofType == CoreElementType.UTILITYELEMENT) {
      coreElement = toCoreElement((UtilityElement)from);
    } else if (ofType == CoreElementType.UTILITYTRACERESULTTYPE) {
      coreElement = toCoreElement((UtilityTraceResult.Type)from);
    } else {
      // Target types without a branch throw, and the message names ofType rather than the value's
      // class.
      throw new UnsupportedOperationException("Conversion to CoreElement not implemented: " + ofType);
    }
    return coreElement;
  }

  /**
   * Null gives null; otherwise the elevation source's own native handle is wrapped. Most overloads
   * below follow this same null-or-wrap pattern, and the comments that follow note only where one
   * differs.
   */
  public static CoreElement toCoreElement(final ElevationSource elevationSource) {
    return elevationSource == null ? null : CoreElement.create(elevationSource.getInternal());
  }

  public static CoreElement toCoreElement(final DistanceCompositeSceneSymbol.Range range) {
    return range == null ? null : CoreElement.create(range.getInternal());
  }

  public static CoreElement toCoreElement(final ArcGISFeatureTable featureTable) {
    return featureTable == null ? null : CoreElement.create(featureTable.getInternal());
  }

  /**
   * Receives the FEATURETABLE branch of toCoreElementOfType and wraps whatever native handle the
   * table holds.
   */
  public static CoreElement toCoreElement(final FeatureTable featureTable) {
    return featureTable == null ? null : CoreElement.create(featureTable.getInternal());
  }

  public static CoreElement toCoreElement(final Feature feature) {
    // The generic dispatch reaches this overload for any Feature that did not match an earlier
    // branch.
    return feature == null ? null : CoreElement.create(feature.getInternal());
  }

  public static CoreElement toCoreElement(final Layer layer) {
    return layer == null ? null : CoreElement.create(layer.getInternal());
  }

  public static CoreElement toCoreElement(final LabelDefinition labelDefinition) {
    return labelDefinition == null ? null : CoreElement.create(labelDefinition.getInternal());
  }

  public static CoreElement toCoreElement(final Bookmark bookmark) {
    return bookmark == null ? null : CoreElement.create(bookmark.getInternal());
  }

  public static CoreElement toCoreElement(final Integer from) {
    // Unboxing to int selects CoreElement.create's int overload; the Short, Float, Double and
    // Boolean overloads rely on the same kind of overload choice.
    return from != null ? CoreElement.create(from.intValue()) : null ;
  }

  public static CoreElement toCoreElement(final Long from) {
    // Long goes through createInt64, a method named separately rather than chosen by overload
    // resolution.
    return from != null ? CoreElement.createInt64(from.longValue()) : null ;
  }

  public static CoreElement toCoreElement(final Float from) {
    return from != null ? CoreElement.create(from.floatValue()) : null ;
  }

  public static CoreElement toCoreElement(final Double from) {
    return from != null ? CoreElement.create(from.doubleValue()) : null ;
  }

  public static CoreElement toCoreElement(final String from) {
    return from != null ? CoreElement.create(from) : null ;
  }

  public static CoreElement toCoreElement(final Boolean from) {
    return from != null ? CoreElement.create(from.booleanValue()) : null ;
  }

  public static CoreElement toCoreElement(Calendar from) {
    // Only the instant is kept. getTimeInMillis gives milliseconds since the epoch, independent of
    // the Calendar's time zone, so a Calendar set to 09:00 in UTC+2 and one set to 07:00 in UTC
    // produce the same native date.
    return from != null ? CoreElement.create(CoreDateTime.fromMilliseconds(from.getTimeInMillis()))
        : null;
  }

  public static CoreElement toCoreElement(StatisticDefinition from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(StatisticRecord from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static Calendar toCalendar(CoreDateTime from) {
    // Performs the reverse of the Calendar overload: the native date's milliseconds go to
    // CalendarUtil to build a Calendar, and a null date gives null.
    return from == null ? null : CalendarUtil.toCalendar(from.toMilliseconds());
  }

  public static CoreElement toCoreElement(Short from) {
    // Reached from the generic dispatch for Short values and from toCoreElementOfType for INT16.
    return from != null ? CoreElement.create(from.shortValue()) : null ;
  }

  public static CoreElement toCoreElement(final ClassBreaksRenderer.ClassBreak from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final Geometry from) {
    // Every Geometry subtype is wrapped through this one overload using its own native handle.
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final LevelOfDetail from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  /**
   * Copies a Java map into a new native dictionary whose key and value types are fixed by the two
   * Class arguments. A null map or a null class throws IllegalArgumentException; the message names
   * all three parameters together, not the one that was null. An empty map gives an empty
   * dictionary.
   */
  public static <K, V> CoreDictionary toCoreDictionary(Map<K, V> map, Class<K> keyClazz, Class<V> valueClazz) {

    if (map == null || keyClazz == null || valueClazz == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null",
          "map, key, or value"));
    }

    // The native element types come from TypeConverter.toCoreValueType and fix what the dictionary
    // accepts. For example, the Map branches above pass String.class and Object.class.
    final CoreElementType keyCoreValueType = TypeConverter.toCoreValueType(keyClazz);
    final CoreElementType valueCoreValueType = TypeConverter.toCoreValueType(valueClazz);

    CoreDictionary dictionary = new CoreDictionary(keyCoreValueType, valueCoreValueType);
    // Entries are added through this view's entrySet, but the native dictionary itself is
    // returned. The view therefore has to write each converted entry into dictionary, and the view
    // object is not kept.
    NativeDictionaryMap<K, V> dictionaryMap = new NativeDictionaryMap<>(dictionary);

    Set<Map.Entry<K, V>> entries = dictionaryMap.entrySet();
    // Entries are copied in the source map's iteration order; a Java map cannot hold duplicate
    // keys, so each key is written once.
    for (Map.Entry<K, V> entry : map.entrySet()) {
      entries.add(entry);
    }

    return dictionary;
  }

  /**
   * Copies a native string dictionary into a new HashMap. It never returns null: a null input
   * gives an empty map. Every value is looked up during the copy, so later changes to the native
   * dictionary do not appear in the returned map.
   */
  public static Map<String, String> toStringMap(CoreStringDictionary from) {
    Map<String, String> map = new HashMap<>();
    if (from != null) {
      // The native key array is wrapped as a list so that it can be iterated with a for-each loop.
      List<String> keys = LazyCoreArrayList.wrap(from.getKeys());
      for (String key : keys) {
        map.put(key, from.lookup(key));
      }
    }
    return map;
  }

  @SuppressWarnings("unchecked")
  public static <T> CoreVector toCoreVector(final Iterable<T> from, final Class<T> clazz) {
    if (from == null) {
      return null;
    }

    // clazz is checked only after from, so a null iterable returns null even when clazz is also
    // null.
    if (clazz == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null",
          "elementType"));
    }

    final CoreElementType objectType = TypeConverter.toCoreValueType(clazz);

    final CoreVector vector = new CoreVector(objectType);
    final NativeVectorList<T> vectorList = new NativeVectorList<T>(vector);
    for (T element : from) {
      vectorList.add(element);
    }
    return vector;
  }

  /**
   * Builds a native vector from GeoElements and fixes its element type from the first element
   * alone. A null or empty iterable gives null rather than an empty vector. For example, an
   * iterable holding a Graphic followed by a Feature produces a GRAPHIC vector, and the Feature is
   * still added to it.
   */
  public static CoreVector toCoreVector(
      final Iterable<GeoElement> from) {
    // iterator() is called here, again for the first element, and again by the loop below, so the
    // Iterable has to yield a fresh iterator starting from the beginning on each call.
    if (from == null || !from.iterator().hasNext()) {
      return null;
    } else {
      final GeoElement element = from.iterator().next();
      final CoreVector vector;

      // ArcGISFeature is tested before Feature so that the more specific native type is chosen
      // whenever both tests would pass.
      if (element instanceof ArcGISFeature) {
        vector = new CoreVector(CoreElementType.ARCGISFEATURE);
      } else if (element instanceof Feature) {
        vector = new CoreVector(CoreElementType.FEATURE);
      } else if (element instanceof Graphic) {
        vector = new CoreVector(CoreElementType.GRAPHIC);
      } else {
        // Other GeoElement types are not supported
        throw new UnsupportedOperationException("Conversion from Iterable<GeoElement> to CoreVector not supported.");
      }

      final NativeVectorList<GeoElement> vectorList = new NativeVectorList<>(vector);
      // The loop starts over from the beginning, so the first element, whose class chose the
      // vector type, is added like every other element.
      for (GeoElement geoElement : from) {
        vectorList.add(geoElement);
      }

      return vector;
    }
  }

  public static CoreElement toCoreElement(final QueryParameters.OrderBy from) {
    // Order-by clauses from query parameters are wrapped through their own native handle, like the
    // overloads around them.
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final Graphic from) {
    // Reached from both the generic dispatch and the GRAPHIC target, and also needed for the
    // GRAPHIC vectors built above.
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final GraphicsOverlay from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final Attachment from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final Symbol from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final UniqueValueRenderer.UniqueValue from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final PopupField from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final PopupMedia from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final PopupRelatedFeaturesSortOrder from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final GenerateLayerOption from) {
    // Generate and sync layer options follow the same null-or-wrap pattern and are reached through
    // both dispatch methods.
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(final SyncLayerOption from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  /**
   * Builds a COLOR vector from packed integer colors, converting each one with
   * TypeConverter.toCoreColor. Null input gives null; an empty iterable gives an empty vector.
   */
  public static CoreVector toColorVector(final Iterable<Integer> from) {
    if (from == null) {
      return null;
    }

    final CoreVector vector = new CoreVector(CoreElementType.COLOR);
    for (Integer element : from) {
      // Elements are unboxed with intValue, so a null entry throws NullPointerException. Unlike
      // toCoreVector, each element is added to the vector directly rather than through a list
      // view.
      vector.add(CoreElement.create(TypeConverter.toCoreColor(element.intValue())));
    }

    return vector;
  }

  public static CoreElement toCoreElement(final AttributeParameterValue from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final Analysis from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final AnalysisOverlay from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final GeoprocessingParameter from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final Field from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final FeatureCollectionTable from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final FeatureQueryResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final GeoprocessingFeatureSet from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final ArcGISSublayer from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(GeographicTransformationStep from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(DatumTransformation from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(WmsLayerInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  /**
   * Converts a UUID through its canonical string form into a temporary CoreGUID, which is then
   * wrapped in a native element. A null UUID gives null.
   */
  public static CoreElement toCoreElement(final UUID uuid) {
    CoreElement coreElement = null;
    if (uuid != null) {
      CoreGUID id = new CoreGUID(uuid.toString());
      coreElement = CoreElement.create(id);
      // The temporary GUID is disposed only after CoreElement.create has used it; disposing it
      // before that call would hand create a released native object.
      id.dispose();
    }
    return coreElement;
  }

  public static CoreElement toCoreElement(final OfflineMapParametersKey from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final ExportTileCacheParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final ExportVectorTilesParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final GenerateGeodatabaseParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final VectorMarkerSymbolElement from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final GeometricEffect from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final SymbolLayer from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final PopupExpression from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final KmlNode from) {
    // KML nodes and geometries are wrapped directly here, although toJavaObject builds KML nodes
    // through TypeConverter.toKmlNode.
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final KmlGeometry from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  public static CoreElement toCoreElement(final UtilityElement from) {
    return from != null ? CoreElement.create(from.getInternal()) : null ;
  }

  /**
   * The trace result type is a Java enum with no native handle, so TypeConverter maps it to the
   * native enum value before it is wrapped. Null gives null.
   */
  public static CoreElement toCoreElement(final UtilityTraceResult.Type from) {
    return from != null ? CoreElement.create(TypeConverter.toCoreUtilityTraceResultType(from))
        : null ;
  }
}
