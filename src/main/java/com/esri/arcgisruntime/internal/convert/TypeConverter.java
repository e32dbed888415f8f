/*
 * Maps values between the public API types and their internal core counterparts through static
 * methods, mostly in pairs, one per direction, with no state kept between calls. Methods named
 * toCore… go from public to core and the rest go from core to public; most are a single switch
 * from one enum constant to its namesake. Methods that take core objects such as layers, symbols,
 * geometries, jobs, features and tables read the object's type tag, cast it to the matching core
 * subclass and pass it to that public class's createFromInternal factory. Null input returns null,
 * throws, or fails inside the switch, and this differs from method to method. An unlisted constant
 * either throws UnsupportedOperationException or goes to ConversionExceptions, and the method
 * returns null if that call returns.
 */
package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.AngularUnitId;
import com.esri.arcgisruntime.geometry.AreaUnitId;
import com.esri.arcgisruntime.geometry.GeometryBuilderType;
import com.esri.arcgisruntime.geometry.GeometryDimension;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.geometry.UnitType;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnitId;
import com.esri.arcgisruntime.internal.jni.CoreBasemapStyle;
import com.esri.arcgisruntime.internal.jni.CoreClassBreaksRenderer;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRequestMode;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilderType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryDimension;
import com.esri.arcgisruntime.internal.jni.CoreGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreHeatmapRenderer;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatus;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreQueryFeatureFields;
import com.esri.arcgisruntime.internal.jni.CoreRenderer;
import com.esri.arcgisruntime.internal.jni.CoreRotationType;
import com.esri.arcgisruntime.internal.jni.CoreSimpleRenderer;
import com.esri.arcgisruntime.internal.jni.CoreTileImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreUniqueValueRenderer;
import com.esri.arcgisruntime.internal.jni.CoreUnitType;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedRenderer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.HeatmapRenderer;
import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.symbology.RotationType;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.UnsupportedRenderer;
import java.util.UUID;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.internal.jni.CoreDrawingTool;
import com.esri.arcgisruntime.internal.jni.CoreFieldType;
import com.esri.arcgisruntime.internal.jni.CoreFontDecoration;
import com.esri.arcgisruntime.internal.jni.CoreFontStyle;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreClassificationMethod;
import com.esri.arcgisruntime.internal.jni.CoreNormalizationType;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerPlacement;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSortOrder;
import com.esri.arcgisruntime.internal.jni.CoreAngleAlignment;
import com.esri.arcgisruntime.internal.jni.CoreVerticalAlignment;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.geometry.AngularUnit;
import com.esri.arcgisruntime.geometry.AreaUnit;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.LineSegment;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.geometry.Segment;
import com.esri.arcgisruntime.geometry.Unit;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnit;
import com.esri.arcgisruntime.internal.jni.CoreAnnotationLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSceneLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISVectorTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnit;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayer;
import com.esri.arcgisruntime.internal.jni.CoreCamera;
import com.esri.arcgisruntime.internal.jni.CoreCompositeSymbol;
import com.esri.arcgisruntime.internal.jni.CoreDistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreENCLayer;
import com.esri.arcgisruntime.internal.jni.CoreEnvelope;
import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionLayer;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreFontWeight;
import com.esri.arcgisruntime.internal.jni.CoreGeometry;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilder;
import com.esri.arcgisruntime.internal.jni.CoreGroupLayer;
import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreIntegratedMeshLayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLLayer;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreLineSegment;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreMobileBasemapLayer;
import com.esri.arcgisruntime.internal.jni.CoreModelSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPointSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolygonSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolylineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultipoint;
import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;
import com.esri.arcgisruntime.internal.jni.CoreOpenStreetMapLayer;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointBuilder;
import com.esri.arcgisruntime.internal.jni.CorePointCloudLayer;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CoreRasterLayer;
import com.esri.arcgisruntime.internal.jni.CoreSegment;
import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreTextSymbol;
import com.esri.arcgisruntime.internal.jni.CoreUnit;
import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;
import com.esri.arcgisruntime.internal.jni.CoreViewpoint;
import com.esri.arcgisruntime.internal.jni.CoreWMSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWMTSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;
import com.esri.arcgisruntime.layers.AnnotationLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSceneLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledSublayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.EncLayer;
import com.esri.arcgisruntime.layers.FeatureCollectionLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.GroupLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.ServiceImageTiledLayer;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.ModelSceneSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolylineSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbol;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.ExtendOptions;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;
import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreDomain;
import com.esri.arcgisruntime.internal.jni.CoreDrawStatus;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;
import com.esri.arcgisruntime.internal.jni.CoreOgcAxisOrder;
import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;
import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreSpatialRelationship;
import com.esri.arcgisruntime.internal.jni.CoreViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreWrapAroundMode;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.view.DrawStatus;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.LayerViewStatus;
import com.esri.arcgisruntime.mapping.view.WrapAroundMode;
import com.esri.arcgisruntime.ogc.wfs.OgcAxisOrder;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.SymbolLayer;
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
import com.esri.arcgisruntime.LicenseLevel;
import com.esri.arcgisruntime.LicenseStatus;
import com.esri.arcgisruntime.LicenseType;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.geometry.GeometryOffsetType;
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
import com.esri.arcgisruntime.internal.jni.CoreSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;
import com.esri.arcgisruntime.mapping.ExpirationType;
import com.esri.arcgisruntime.mapping.popup.PopupFieldFormat;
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
import com.esri.arcgisruntime.internal.jni.CoreRelationshipCardinality;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipConstraintViolation;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipRole;
import com.esri.arcgisruntime.internal.jni.CoreServiceType;
import com.esri.arcgisruntime.internal.jni.CoreSurfacePlacement;
import com.esri.arcgisruntime.internal.jni.CoreSyncModel;
import com.esri.arcgisruntime.internal.jni.CoreTextAntialiasingMode;
import com.esri.arcgisruntime.internal.jni.CoreTimeRelation;
import com.esri.arcgisruntime.internal.jni.CoreTimeUnit;
import com.esri.arcgisruntime.mapping.view.LayerSceneProperties;
import java.util.Calendar;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.internal.jni.CoreColor;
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
import com.esri.arcgisruntime.internal.jni.CorePresetType;
import com.esri.arcgisruntime.internal.jni.CoreSlopeType;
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
import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSet;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.internal.jni.CoreAtmosphereEffect;
import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingExecutionType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnits;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterType;
import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreLightingMode;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreAnchorPosition;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerStyle;
import com.esri.arcgisruntime.internal.jni.CoreCapStyle;
import com.esri.arcgisruntime.internal.jni.CoreLineStyle3D;
import com.esri.arcgisruntime.internal.jni.CorePlacementMode;
import com.esri.arcgisruntime.internal.jni.CoreSymbolSizeUnits;
import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.PictureFillSymbolLayer;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.SceneSymbol;
import com.esri.arcgisruntime.symbology.SolidFillSymbolLayer;
import com.esri.arcgisruntime.symbology.SolidStrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolAnchor;
import com.esri.arcgisruntime.symbology.SymbolSizeUnits;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.arcgisservices.PixelType;
import com.esri.arcgisruntime.data.StatisticType;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.internal.jni.CoreAnimationCurve;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreCameraController;
import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformation;
import com.esri.arcgisruntime.internal.jni.CoreGlobeCameraController;
import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;
import com.esri.arcgisruntime.internal.jni.CoreMapSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;
import com.esri.arcgisruntime.internal.jni.CoreOrbitGeoElementCameraController;
import com.esri.arcgisruntime.internal.jni.CoreOrbitLocationCameraController;
import com.esri.arcgisruntime.internal.jni.CoreRaster;
import com.esri.arcgisruntime.internal.jni.CoreRasterSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableJoinSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableQuerySublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTransformationMatrixCameraController;
import com.esri.arcgisruntime.internal.jni.CoreGarsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterDirection;
import com.esri.arcgisruntime.internal.jni.CoreTableJoinType;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeFormat;
import com.esri.arcgisruntime.internal.jni.CoreMgrsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreNoDataTileBehavior;
import com.esri.arcgisruntime.internal.jni.CorePixelType;
import com.esri.arcgisruntime.internal.jni.CoreReturnLayerAttachmentOption;
import com.esri.arcgisruntime.internal.jni.CoreSceneLocationVisibility;
import com.esri.arcgisruntime.internal.jni.CoreStatisticType;
import com.esri.arcgisruntime.internal.jni.CoreUtmConversionMode;
import com.esri.arcgisruntime.layers.MapSublayerSource;
import com.esri.arcgisruntime.layers.RasterSublayerSource;
import com.esri.arcgisruntime.layers.SublayerSource;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.layers.TableQuerySublayerSource;
import com.esri.arcgisruntime.layers.TableSublayerSource;
import com.esri.arcgisruntime.mapping.view.AnimationCurve;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.GlobeCameraController;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult;
import com.esri.arcgisruntime.mapping.view.OrbitGeoElementCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitLocationCameraController;
import com.esri.arcgisruntime.mapping.view.TransformationMatrixCameraController;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.ImageServiceRaster;
import com.esri.arcgisruntime.raster.MosaicDatasetRaster;
import com.esri.arcgisruntime.raster.Raster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreRasterElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreENCAreaSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreENCColorScheme;
import com.esri.arcgisruntime.internal.jni.CoreENCDisplayDepthUnits;
import com.esri.arcgisruntime.internal.jni.CoreENCPointSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreGridLabelPosition;
import com.esri.arcgisruntime.internal.jni.CoreKMLAltitudeMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreKMLGraphicType;
import com.esri.arcgisruntime.internal.jni.CoreKMLListItemType;
import com.esri.arcgisruntime.internal.jni.CoreKMLViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeGridLabelFormat;
import com.esri.arcgisruntime.internal.jni.CoreMGRSGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CorePopupExpressionReturnType;
import com.esri.arcgisruntime.internal.jni.CoreSceneViewTilingScheme;
import com.esri.arcgisruntime.internal.jni.CoreUSNGGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreUnitSystem;
import com.esri.arcgisruntime.internal.jni.CoreWMSVersion;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.view.Grid;
import com.esri.arcgisruntime.mapping.view.LatitudeLongitudeGrid;
import com.esri.arcgisruntime.mapping.view.MgrsGrid;
import com.esri.arcgisruntime.mapping.view.UsngGrid;
import com.esri.arcgisruntime.ogc.kml.KmlAltitudeMode;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlViewpoint;
import com.esri.arcgisruntime.ogc.wms.WmsVersion;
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
import com.esri.arcgisruntime.ogc.kml.KmlRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlScreenOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlUnitsType;
import com.esri.arcgisruntime.ogc.kml.KmlViewRefreshMode;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineUpdateAvailability;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedUpdateMode;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationRole;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceType;

// Conversions between API enums, values and renderers and their internal core counterparts.
public final class TypeConverter {

	/**
	 * Converts a core load status enum to the Java API enum.
	 * 
	 * @param coreLoadStatus the value to convert.
	 * @return the Java enum instance corresponding to the value.
	 */
	public static com.esri.arcgisruntime.loadable.LoadStatus toLoadStatus(CoreLoadStatus coreLoadStatus) {
		// A null coreLoadStatus throws NullPointerException here, because a Java switch on an enum
		// reads the constant's ordinal. Each of the four known core constants maps to the public
		// constant with the same words, underscored, for example FAILEDTOLOAD to FAILED_TO_LOAD.
		switch (coreLoadStatus) {
		case NOTLOADED:
			return com.esri.arcgisruntime.loadable.LoadStatus.NOT_LOADED;
		case LOADING:
			return com.esri.arcgisruntime.loadable.LoadStatus.LOADING;
		case LOADED:
			return com.esri.arcgisruntime.loadable.LoadStatus.LOADED;
		case FAILEDTOLOAD:
			return com.esri.arcgisruntime.loadable.LoadStatus.FAILED_TO_LOAD;
		default:
			// Reached only by a core constant that has no case above. The message includes the
			// unmatched value so the missing mapping can be found.
			throw new UnsupportedOperationException("Conversion from CoreLoadStatus " + coreLoadStatus
					+ " to LoadStatus not supported.");
		}
	}

	/**
	 * Converts a core GUID struct to a Java UUID.
	 * 
	 * @param guid the core struct to convert.
	 * @return the Java UUID version of the input guid.
	 */
	public static UUID toUuid(CoreGUID guid) {
		// Starts as null, so a null guid or a guid whose text form fails the emptiness check gives
		// null rather than an exception.
		UUID result = null;
		if (guid != null) {
			// The GUID is converted through its text form, which is the only part of the core
			// struct this method reads.
			String data = guid.toString();
			if (StringUtils.isNotEmpty(data)) {
				// Need to strip the 'curly braces' first.
				String braceless = data.replaceAll("^\\{|\\}$", "");
				// The anchored pattern removes only one leading '{' and one trailing '}', so "{x}"
				// becomes "x" and text without braces passes unchanged. UUID.fromString needs the
				// bare hyphenated form and throws IllegalArgumentException if the stripped text is
				// still malformed.
				result = UUID.fromString(braceless);
			}
		}

		// Null here means the input was null or its text was empty. It does not mean the text
		// failed to parse, because a parse failure throws instead.
		return result;
	}

	/**
	 * Converts a Java UUID to a core GUID struct.
	 * 
	 * @param uuid the Java UUID to convert.
	 * @return the core GUID version of the input uuid.
	 */
	public static CoreGUID toCoreGuid(UUID uuid) {
		// There is no null check, so a null uuid throws NullPointerException from toString.
		// UUID.toString gives the bare hyphenated form with no braces, which is the form that
		// toUuid produces after stripping braces on the way back.
		return new CoreGUID(uuid.toString());
	}

	/**
	 * Converts an api basemap style to a core basemap style.
	 */
	public static CoreBasemapStyle toCoreBasemapStyle(Basemap.Type type) {
		// A null type skips the switch and reaches the null return at the end, so callers may pass
		// null and get null.
		if (type != null) {
			switch (type) {
			// Each public basemap type maps to the core style whose name has the same words run
			// together, for example STREETS_NIGHT_VECTOR to STREETSNIGHTVECTOR and
			// DARK_GRAY_CANVAS_VECTOR to DARKGRAYCANVASVECTOR.
			case DARK_GRAY_CANVAS_VECTOR:
				return CoreBasemapStyle.DARKGRAYCANVASVECTOR;
			case IMAGERY:
				return CoreBasemapStyle.IMAGERY;
			case IMAGERY_WITH_LABELS:
				return CoreBasemapStyle.IMAGERYWITHLABELS;
			case IMAGERY_WITH_LABELS_VECTOR:
				return CoreBasemapStyle.IMAGERYWITHLABELSVECTOR;
			case LIGHT_GRAY_CANVAS:
				return CoreBasemapStyle.LIGHTGRAYCANVAS;
			case LIGHT_GRAY_CANVAS_VECTOR:
				return CoreBasemapStyle.LIGHTGRAYCANVASVECTOR;
			case NATIONAL_GEOGRAPHIC:
				return CoreBasemapStyle.NATIONALGEOGRAPHIC;
			case NAVIGATION_VECTOR:
				return CoreBasemapStyle.NAVIGATIONVECTOR;
			case OCEANS:
				return CoreBasemapStyle.OCEANS;
			case OPEN_STREET_MAP:
				return CoreBasemapStyle.OPENSTREETMAP;
			case STREETS:
				return CoreBasemapStyle.STREETS;
			case STREETS_VECTOR:
				return CoreBasemapStyle.STREETSVECTOR;
			case STREETS_NIGHT_VECTOR:
				return CoreBasemapStyle.STREETSNIGHTVECTOR;
			case STREETS_WITH_RELIEF_VECTOR:
				return CoreBasemapStyle.STREETSWITHRELIEFVECTOR;
			case TERRAIN_WITH_LABELS:
				return CoreBasemapStyle.TERRAINWITHLABELS;
			case TERRAIN_WITH_LABELS_VECTOR:
				return CoreBasemapStyle.TERRAINWITHLABELSVECTOR;
			case TOPOGRAPHIC:
				return CoreBasemapStyle.TOPOGRAPHIC;
			case TOPOGRAPHIC_VECTOR:
				return CoreBasemapStyle.TOPOGRAPHICVECTOR;
			default:
				// Reports a public type that has no core style. This branch has no return, so if
				// the report call returns, control leaves the switch and the method returns null.
				ConversionExceptions.reportInternalConversionError(Basemap.Type.class, type);
			}
		}
		// Both a null input and an unmapped type that was reported without an exception end here.
		return null;
	}

	/**
	 * Converts a core geometry builder type to a geometry builder type.
	 */
	public static GeometryBuilderType toGeometryBuilderType(CoreGeometryBuilderType coreBuilderType) {
		// Unlike toCoreBasemapStyle, this has no null guard, so a null builder type throws
		// NullPointerException at the switch. The five builder kinds map one to one, for example
		// POLYLINEBUILDER to POLYLINE_BUILDER.
		switch (coreBuilderType) {
		case ENVELOPEBUILDER:
			return GeometryBuilderType.ENVELOPE_BUILDER;
		case MULTIPOINTBUILDER:
			return GeometryBuilderType.MULTIPOINT_BUILDER;
		case POINTBUILDER:
			return GeometryBuilderType.POINT_BUILDER;
		case POLYGONBUILDER:
			return GeometryBuilderType.POLYGON_BUILDER;
		case POLYLINEBUILDER:
			return GeometryBuilderType.POLYLINE_BUILDER;
		default:
			// Any core builder type not listed above throws UnsupportedOperationException with the
			// value in the message. No null is returned.
			throw new UnsupportedOperationException("Conversion from CoreGeometryBuilderType " + coreBuilderType
					+ " to GeometryBuilderType not supported.");
		}
	}

	/**
	 * Converts a core geometry dimension to a geometry dimension.
	 */
	public static GeometryDimension toGeometryDimension(CoreGeometryDimension coreDimension) {
		// Maps the four core dimensions one to one by name. A null argument fails at the switch
		// with NullPointerException.
		switch (coreDimension) {
		case AREA:
			return GeometryDimension.AREA;
		case CURVE:
			return GeometryDimension.CURVE;
		case POINT:
			return GeometryDimension.POINT;
		case VOLUME:
			return GeometryDimension.VOLUME;
		default:
			throw new UnsupportedOperationException("Conversion from CoreGeometryDimension " + coreDimension
					+ " to GeometryDimension not supported.");
		}
	}

	/**
	 * Converts a core geometry type to a geometry type.
	 */
	public static GeometryType toGeometryType(CoreGeometryType coreType) {
		// UNKNOWN is passed through as a real public constant, not treated as an error, so only a
		// core constant outside these six cases reaches the throw below.
		switch (coreType) {
		case ENVELOPE:
			return GeometryType.ENVELOPE;
		case MULTIPOINT:
			return GeometryType.MULTIPOINT;
		case POINT:
			return GeometryType.POINT;
		case POLYGON:
			return GeometryType.POLYGON;
		case POLYLINE:
			return GeometryType.POLYLINE;
		case UNKNOWN:
			return GeometryType.UNKNOWN;
		default:
			// Reached only when the core enum holds a geometry type with no case here.
			// toCoreGeometryType further down lists the same six names in the other direction.
			throw new UnsupportedOperationException(
					"Conversion from CoreGeometryType " + coreType + " to GeometryType not supported.");
		}
	}

	/**
	 * Converts a CoreAngularUnitId to an AngularUnitId.
	 */
	public static AngularUnitId toAngularUnitId(CoreAngularUnitId coreAngularUnit) {
		// OTHER is accepted on the way out, but toCoreAngularUnitId has no case for it. A unit
		// that reports OTHER therefore cannot be converted back to core; that call throws.
		switch (coreAngularUnit) {
		case DEGREES:
			return AngularUnitId.DEGREES;
		case MINUTES:
			return AngularUnitId.MINUTES;
		case SECONDS:
			return AngularUnitId.SECONDS;
		case GRADS:
			return AngularUnitId.GRADS;
		case RADIANS:
			return AngularUnitId.RADIANS;
		case OTHER:
			return AngularUnitId.OTHER;
		default:
			throw new UnsupportedOperationException("Conversion from CoreAngularUnitId " + coreAngularUnit
					+ " to AngularUnitId not supported.");
		}
	}

	/**
	 * Converts an AngularUnitId to a CoreAngularUnitId.
	 */
	public static CoreAngularUnitId toCoreAngularUnitId(AngularUnitId id) {
		// Only five ids map back to core. AngularUnitId.OTHER, which toAngularUnitId can produce,
		// falls to the default and throws UnsupportedOperationException. A null id throws
		// NullPointerException at the switch.
		switch (id) {
		case DEGREES:
			return CoreAngularUnitId.DEGREES;
		case MINUTES:
			return CoreAngularUnitId.MINUTES;
		case SECONDS:
			return CoreAngularUnitId.SECONDS;
		case GRADS:
			return CoreAngularUnitId.GRADS;
		case RADIANS:
			return CoreAngularUnitId.RADIANS;
		default:
			throw new UnsupportedOperationException(
					"Conversion from AngularUnitId " + id + " to CoreAngularUnitId not supported.");
		}
	}

	/**
	 * Converts a CoreLinearUnitId to an LinearUnitId.
	 */
	public static LinearUnitId toLinearUnitId(CoreLinearUnitId coreLinearUnit) {
		// Ten core linear ids map by name; NAUTICALMILES is the only one whose public name adds an
		// underscore (NAUTICAL_MILES). OTHER is accepted here but is rejected by
		// toCoreLinearUnitId.
		switch (coreLinearUnit) {
		case FEET:
			return LinearUnitId.FEET;
		case INCHES:
			return LinearUnitId.INCHES;
		case KILOMETERS:
			return LinearUnitId.KILOMETERS;
		case METERS:
			return LinearUnitId.METERS;
		case MILLIMETERS:
			return LinearUnitId.MILLIMETERS;
		case MILES:
			return LinearUnitId.MILES;
		case NAUTICALMILES:
			return LinearUnitId.NAUTICAL_MILES;
		case YARDS:
			return LinearUnitId.YARDS;
		case CENTIMETERS:
			return LinearUnitId.CENTIMETERS;
		case OTHER:
			return LinearUnitId.OTHER;
		default:
			throw new UnsupportedOperationException("Conversion from CoreLinearUnitId " + coreLinearUnit
					+ " to LinearUnitId not supported.");
		}
	}

	/**
	 * Converts an LinearUnitId to a CoreLinearUnitId.
	 */
	public static CoreLinearUnitId toCoreLinearUnitId(LinearUnitId id) {
		// Unlike the angular and area counterparts, this accepts null and returns null, so a
		// missing linear unit id can pass through without an exception.
		if (id == null) {
			return null;
		}
		// Nine ids map back. OTHER has no case, so it throws in the default like any unmatched id.
		switch (id) {
		case FEET:
			return CoreLinearUnitId.FEET;
		case INCHES:
			return CoreLinearUnitId.INCHES;
		case KILOMETERS:
			return CoreLinearUnitId.KILOMETERS;
		case METERS:
			return CoreLinearUnitId.METERS;
		case MILLIMETERS:
			return CoreLinearUnitId.MILLIMETERS;
		case MILES:
			return CoreLinearUnitId.MILES;
		case NAUTICAL_MILES:
			return CoreLinearUnitId.NAUTICALMILES;
		case YARDS:
			return CoreLinearUnitId.YARDS;
		case CENTIMETERS:
			return CoreLinearUnitId.CENTIMETERS;
		default:
			throw new UnsupportedOperationException(
					"Conversion from LinearUnitId " + id + " to CoreLinearUnitId not supported.");
		}
	}

	/**
	 * Converts a CoreAreaUnitId to an AreaUnitId.
	 */
	public static AreaUnitId toAreaUnitId(CoreAreaUnitId coreAreaUnit) {
		// Eleven core area ids map by name. The SQUARE… names gain an underscore, for example
		// SQUAREKILOMETERS to SQUARE_KILOMETERS; HECTARES, ACRES and OTHER keep their names.
		switch (coreAreaUnit) {
		case HECTARES:
			return AreaUnitId.HECTARES;
		case ACRES:
			return AreaUnitId.ACRES;
		case SQUAREMETERS:
			return AreaUnitId.SQUARE_METERS;
		case SQUAREFEET:
			return AreaUnitId.SQUARE_FEET;
		case SQUAREKILOMETERS:
			return AreaUnitId.SQUARE_KILOMETERS;
		case SQUAREMILES:
			return AreaUnitId.SQUARE_MILES;
		case SQUAREYARDS:
			return AreaUnitId.SQUARE_YARDS;
		case SQUAREDECIMETERS:
			return AreaUnitId.SQUARE_DECIMETERS;
		case SQUARECENTIMETERS:
			return AreaUnitId.SQUARE_CENTIMETERS;
		case SQUAREMILLIMETERS:
			return AreaUnitId.SQUARE_MILLIMETERS;
		case OTHER:
			return AreaUnitId.OTHER;
		default:
			throw new UnsupportedOperationException("Conversion from CoreAreaUnitId " + coreAreaUnit
					+ " to AreaUnitId not supported.");
		}
	}

	/**
	 * Converts an AreaUnitId to a CoreAreaUnitId.
	 */
	public static CoreAreaUnitId toCoreAreaUnitId(AreaUnitId id) {
		// Ten ids map back. OTHER has no case and throws, and a null id throws
		// NullPointerException at the switch because there is no guard.
		switch (id) {
		case HECTARES:
			return CoreAreaUnitId.HECTARES;
		case ACRES:
			return CoreAreaUnitId.ACRES;
		case SQUARE_METERS:
			return CoreAreaUnitId.SQUAREMETERS;
		case SQUARE_FEET:
			return CoreAreaUnitId.SQUAREFEET;
		case SQUARE_KILOMETERS:
			return CoreAreaUnitId.SQUAREKILOMETERS;
		case SQUARE_MILES:
			return CoreAreaUnitId.SQUAREMILES;
		case SQUARE_YARDS:
			return CoreAreaUnitId.SQUAREYARDS;
		case SQUARE_DECIMETERS:
			return CoreAreaUnitId.SQUAREDECIMETERS;
		case SQUARE_CENTIMETERS:
			return CoreAreaUnitId.SQUARECENTIMETERS;
		case SQUARE_MILLIMETERS:
			return CoreAreaUnitId.SQUAREMILLIMETERS;
		default:
			throw new UnsupportedOperationException(
					"Conversion from AreaUnitId " + id + " to CoreAreaUnitId not supported.");
		}
	}

	/**
	 * Converts a CoreUnitType to UnitType.
	 */
	public static UnitType toUnitType(CoreUnitType coreUnitType) {

		// Maps the three unit families by name. toUnit further down switches on this same core tag
		// to choose which public unit class wraps a core unit.
		switch (coreUnitType) {
		case LINEARUNIT:
			return UnitType.LINEAR_UNIT;
		case ANGULARUNIT:
			return UnitType.ANGULAR_UNIT;
		case AREAUNIT:
			return UnitType.AREA_UNIT;
		default:
			throw new UnsupportedOperationException("Conversion from CoreUnitType " + coreUnitType
					+ " to UnitType not supported.");
		}
	}
	/**
	 * Converts a core map image format to the api map image format.
	 */
	public static ArcGISMapImageLayer.ImageFormat toMapImageFormat(CoreMapServiceImageFormat coreFormat) {
		// All eleven core image formats, including DEFAULT and UNKNOWN, have a public constant.
		// JPGPNG is the only one whose public name differs by more than the enum type (JPG_PNG).
		switch (coreFormat) {
		case BMP:
			return ArcGISMapImageLayer.ImageFormat.BMP;
		case DEFAULT:
			return ArcGISMapImageLayer.ImageFormat.DEFAULT;
		case GIF:
			return ArcGISMapImageLayer.ImageFormat.GIF;
		case JPG:
			return ArcGISMapImageLayer.ImageFormat.JPG;
		case JPGPNG:
			return ArcGISMapImageLayer.ImageFormat.JPG_PNG;
		case PNG:
			return ArcGISMapImageLayer.ImageFormat.PNG;
		case PNG24:
			return ArcGISMapImageLayer.ImageFormat.PNG24;
		case PNG32:
			return ArcGISMapImageLayer.ImageFormat.PNG32;
		case PNG8:
			return ArcGISMapImageLayer.ImageFormat.PNG8;
		case TIFF:
			return ArcGISMapImageLayer.ImageFormat.TIFF;
		case UNKNOWN:
			return ArcGISMapImageLayer.ImageFormat.UNKNOWN;
		default:
			throw new UnsupportedOperationException("Conversion from CoreMapServiceImageFormat " + coreFormat
					+ " to ArcGISMapImageLayer.ImageFormat not supported.");
		}
	}

	/**
	 * Converts an api map image format to a core map image format.
	 */
	public static CoreMapServiceImageFormat toCoreMapImageFormat(ArcGISMapImageLayer.ImageFormat format) {
		// Lists the same eleven names as toMapImageFormat in the other direction, so any format
		// survives a round trip unchanged. A null format throws NullPointerException at the
		// switch.
		switch (format) {
		case BMP:
			return CoreMapServiceImageFormat.BMP;
		case DEFAULT:
			return CoreMapServiceImageFormat.DEFAULT;
		case GIF:
			return CoreMapServiceImageFormat.GIF;
		case JPG:
			return CoreMapServiceImageFormat.JPG;
		case JPG_PNG:
			return CoreMapServiceImageFormat.JPGPNG;
		case PNG:
			return CoreMapServiceImageFormat.PNG;
		case PNG24:
			return CoreMapServiceImageFormat.PNG24;
		case PNG32:
			return CoreMapServiceImageFormat.PNG32;
		case PNG8:
			return CoreMapServiceImageFormat.PNG8;
		case TIFF:
			return CoreMapServiceImageFormat.TIFF;
		case UNKNOWN:
			return CoreMapServiceImageFormat.UNKNOWN;
		default:
			throw new UnsupportedOperationException("Conversion from ArcGISMapImageLayer.ImageFormat " + format
					+ " to CoreMapServiceImageFormat not supported.");
		}
	}

	/**
	 * Converts a core tile image format to the api tile image format.
	 */
	public static TileInfo.ImageFormat toTileImageFormat(CoreTileImageFormat coreTileFormat) {
		// The eight tile formats map by identical names, LERC and MIXED included, so this is a
		// direct renaming between the two enums.
		switch (coreTileFormat) {
		case JPG:
			return TileInfo.ImageFormat.JPG;
		case LERC:
			return TileInfo.ImageFormat.LERC;
		case MIXED:
			return TileInfo.ImageFormat.MIXED;
		case PNG:
			return TileInfo.ImageFormat.PNG;
		case PNG8:
			return TileInfo.ImageFormat.PNG8;
		case PNG24:
			return TileInfo.ImageFormat.PNG24;
		case PNG32:
			return TileInfo.ImageFormat.PNG32;
		case UNKNOWN:
			return TileInfo.ImageFormat.UNKNOWN;
		default:
			throw new UnsupportedOperationException("Conversion from CoreTileImageFormat " + coreTileFormat
					+ " to TileInfo.ImageFormat not supported.");
		}
	}

	/**
	 * Converts an api tile image format to a core tile image format.
	 */
	public static CoreTileImageFormat toCoreTileImageFormat(TileInfo.ImageFormat format) {
		// The inverse of toTileImageFormat over the same eight names. A null format fails at the
		// switch because there is no guard.
		switch (format) {
		case JPG:
			return CoreTileImageFormat.JPG;
		case LERC:
			return CoreTileImageFormat.LERC;
		case MIXED:
			return CoreTileImageFormat.MIXED;
		case PNG:
			return CoreTileImageFormat.PNG;
		case PNG8:
			return CoreTileImageFormat.PNG8;
		case PNG24:
			return CoreTileImageFormat.PNG24;
		case PNG32:
			return CoreTileImageFormat.PNG32;
		case UNKNOWN:
			return CoreTileImageFormat.UNKNOWN;
		default:
			throw new UnsupportedOperationException("Conversion from TileInfo.ImageFormat " + format
					+ " to CoreTileImageFormat not supported.");
		}
	}

	/**
	 * Converts a feature request mode to a core feature request mode.
	 */
	public static CoreFeatureRequestMode toCoreFeatureRequestMode(ServiceFeatureTable.FeatureRequestMode mode) {
		// Maps the request modes by name with the underscores dropped, for example
		// ON_INTERACTION_NO_CACHE to ONINTERACTIONNOCACHE. The reverse, toFeatureRequestMode,
		// reports an unknown value instead of throwing.
		switch (mode) {
		case UNDEFINED:
			return CoreFeatureRequestMode.UNDEFINED;
		case MANUAL_CACHE:
			return CoreFeatureRequestMode.MANUALCACHE;
		case ON_INTERACTION_CACHE:
			return CoreFeatureRequestMode.ONINTERACTIONCACHE;
		case ON_INTERACTION_NO_CACHE:
			return CoreFeatureRequestMode.ONINTERACTIONNOCACHE;
		default:
			throw new UnsupportedOperationException("Conversion from FeatureRequestMode " + mode
					+ " to CoreFeatureRequestMode not supported.");
		}
	}

	/**
	 * Converts a query feature fields enum to a core query feature fields enum.
	 */
	public static CoreQueryFeatureFields toCoreQueryFeatureFields(ServiceFeatureTable.QueryFeatureFields fields) {
		// Three field-loading levels map by name: IDS_ONLY to IDSONLY, MINIMUM unchanged, LOAD_ALL
		// to LOADALL. There is no reverse in this class.
		switch (fields) {
		case IDS_ONLY:
			return CoreQueryFeatureFields.IDSONLY;
		case MINIMUM:
			return CoreQueryFeatureFields.MINIMUM;
		case LOAD_ALL:
			return CoreQueryFeatureFields.LOADALL;
		default:
			throw new UnsupportedOperationException("Conversion from QueryFeatureFields " + fields
					+ " to CoreQueryFeatureFields not supported.");
		}
	}

	/**
	 * Converts a core renderer to a renderer.
	 */
	public static Renderer toRenderer(CoreRenderer renderer) {
		// The null check comes before getRendererType so that a missing renderer gives null rather
		// than a NullPointerException on the tag lookup.
		if (renderer == null) {
			return null;
		}

		Renderer result;
		// The core renderer carries its own type tag. Each case casts to the core subclass named
		// by that tag, which must match the object's real class or the cast throws
		// ClassCastException, and then wraps it through that public class's createFromInternal.
		switch (renderer.getRendererType()) {
		case SIMPLERENDERER:
			result = SimpleRenderer.createFromInternal((CoreSimpleRenderer) renderer);
			break;
		case CLASSBREAKSRENDERER:
			result = ClassBreaksRenderer.createFromInternal((CoreClassBreaksRenderer) renderer);
			break;
		case UNIQUEVALUERENDERER:
			result = UniqueValueRenderer.createFromInternal((CoreUniqueValueRenderer) renderer);
			break;
		// An unsupported renderer is still wrapped, not rejected, so a layer whose renderer the
		// API cannot model still gets a non-null Renderer.
		case UNSUPPORTEDRENDERER:
			result = UnsupportedRenderer.createFromInternal((CoreUnsupportedRenderer) renderer);
			break;
		case HEATMAPRENDERER:
			result = HeatmapRenderer.createFromInternal((CoreHeatmapRenderer) renderer);
			break;
		default:
			// Only a renderer type tag without a case above reaches this. The message does not
			// include the tag.
			throw new UnsupportedOperationException("Not implemented");
		}
		return result;
	}

	/**
	 * Converts a core rotation type to a rotation type.
	 */
	public static RotationType toRotationType(CoreRotationType coreRotation) {
		// result is assigned on every path, including the error path, so the single return at the
		// end is reached with a value or null.
		RotationType result;
		switch (coreRotation) {
		case ARITHMETIC:
			result = RotationType.ARITHMETIC;
			break;
		case GEOGRAPHIC:
			result = RotationType.GEOGRAPHIC;
			break;
		default:
			// Core to public conversions report through reportPublicConversionError. If that call
			// returns instead of throwing, result is set to null on the next line and returned.
			ConversionExceptions.reportPublicConversionError(RotationType.class, coreRotation);
			result = null;
			break;
		}
		return result;
	}

	/**
	 * Converts a rotation type to a core rotation type.
	 */
	public static CoreRotationType toCoreRotationType(RotationType type) {
		// A null rotation type skips the switch and returns null, so an unset rotation passes
		// through to core as null.
		if (type != null) {
			switch (type) {
			case ARITHMETIC:
				return CoreRotationType.ARITHMETIC;
			case GEOGRAPHIC:
				return CoreRotationType.GEOGRAPHIC;
			default:
				// No return in this branch. If the report returns, control falls out of the switch
				// to the null return.
				ConversionExceptions.reportInternalConversionError(RotationType.class, type);
			}
		}
		return null;
	}

	/**
	 * Has no null guard, so a null method throws NullPointerException at the switch. The seven
	 * core methods map by name with underscores added, for example STANDARDDEVIATION to
	 * STANDARD_DEVIATION; MANUAL maps to MANUAL.
	 */
	public static ClassBreaksRenderer.RendererClassificationMethod toApiClassificationMethod(CoreClassificationMethod classificationMethod) {
		switch (classificationMethod) {
			case DEFINEDINTERVAL:
				return ClassBreaksRenderer.RendererClassificationMethod.DEFINED_INTERVAL;
			case EQUALINTERVAL:
				return ClassBreaksRenderer.RendererClassificationMethod.EQUAL_INTERVAL;
			case GEOMETRICALINTERVAL:
				return ClassBreaksRenderer.RendererClassificationMethod.GEOMETRICAL_INTERVAL;
			case NATURALBREAKS:
				return ClassBreaksRenderer.RendererClassificationMethod.NATURAL_BREAKS;
			case QUANTILE:
				return ClassBreaksRenderer.RendererClassificationMethod.QUANTILE;
			case STANDARDDEVIATION:
				return ClassBreaksRenderer.RendererClassificationMethod.STANDARD_DEVIATION;
			case MANUAL:
				return ClassBreaksRenderer.RendererClassificationMethod.MANUAL;
			default:
				// After reporting, the default returns null, so a caller that gets past the report
				// must handle a null classification method.
				ConversionExceptions
						.reportPublicConversionError(ClassBreaksRenderer.RendererClassificationMethod.class, classificationMethod);
				return null;
		}
	}

	public static ClassBreaksRenderer.NormalizationType toApiNormalizationType(CoreNormalizationType normalizationType) {
		// Null is rejected here with IllegalArgumentException and the message "Parameter
		// normalizationType must not be null". A null is never passed into the switch.
		if (normalizationType == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "normalizationType"));
		}
		// Stays null only when the default branch reports and the report call returns. Every named
		// case overwrites it.
		ClassBreaksRenderer.NormalizationType type = null;

		// The four core normalization types map by name: BYFIELD, BYLOG, BYPERCENTOFTOTAL and NONE
		// become BY_FIELD, BY_LOG, BY_PERCENT_OF_TOTAL and NONE.
		switch (normalizationType) {
			case BYFIELD:
				type = ClassBreaksRenderer.NormalizationType.BY_FIELD;
				break;
			case BYLOG:
				type = ClassBreaksRenderer.NormalizationType.BY_LOG;
				break;
			case BYPERCENTOFTOTAL:
				type = ClassBreaksRenderer.NormalizationType.BY_PERCENT_OF_TOTAL;
				break;
			case NONE:
				type = ClassBreaksRenderer.NormalizationType.NONE;
				break;
			default:
				ConversionExceptions.reportPublicConversionError(ClassBreaksRenderer.NormalizationType.class, normalizationType);
				break;
		}
		return type;
	}

	public static CoreNormalizationType toCoreNormalizationType(ClassBreaksRenderer.NormalizationType type) {
		// Uses the same parameter name in its message as toApiNormalizationType, so both
		// directions give the same IllegalArgumentException text for null.
		if (type == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "normalizationType"));
		}
		// Initialised to null so that the default branch, which only reports, still leaves a value
		// to return.
		CoreNormalizationType coreType = null;

		switch (type) {
			case BY_FIELD:
				coreType = CoreNormalizationType.BYFIELD;
				break;
			case BY_LOG:
				coreType = CoreNormalizationType.BYLOG;
				break;
			case BY_PERCENT_OF_TOTAL:
				coreType = CoreNormalizationType.BYPERCENTOFTOTAL;
				break;
			case NONE:
				coreType = CoreNormalizationType.NONE;
				break;
			default:
				ConversionExceptions.reportInternalConversionError(ClassBreaksRenderer.NormalizationType.class, type);
				break;
		}
		return coreType;
	}

	/**
	 * Unlike most symbol-related converters in this class, a null drawing tool returns null here
	 * instead of throwing IllegalArgumentException.
	 */
	public static FeatureTemplate.DrawingTool toApiDrawingTool(CoreDrawingTool drawingTool) {
		if (drawingTool == null) {
			return null;
		}

		// The fifteen core tools map by name with underscores inserted between words, for example
		// AUTOCOMPLETEPOLYGON to AUTO_COMPLETE_POLYGON and UPARROW to UP_ARROW.
		switch (drawingTool) {
			case AUTOCOMPLETEPOLYGON:
				return FeatureTemplate.DrawingTool.AUTO_COMPLETE_POLYGON;
			case CIRCLE:
				return FeatureTemplate.DrawingTool.CIRCLE;
			case DOWNARROW:
				return FeatureTemplate.DrawingTool.DOWN_ARROW;
			case ELLIPSE:
				return FeatureTemplate.DrawingTool.ELLIPSE;
			case FREEHAND:
				return FeatureTemplate.DrawingTool.FREEHAND;
			case LEFTARROW:
				return FeatureTemplate.DrawingTool.LEFT_ARROW;
			case LINE:
				return FeatureTemplate.DrawingTool.LINE;
			case NONE:
				return FeatureTemplate.DrawingTool.NONE;
			case POINT:
				return FeatureTemplate.DrawingTool.POINT;
			case POLYGON:
				return FeatureTemplate.DrawingTool.POLYGON;
			case RECTANGLE:
				return FeatureTemplate.DrawingTool.RECTANGLE;
			case RIGHTARROW:
				return FeatureTemplate.DrawingTool.RIGHT_ARROW;
			case TEXT:
				return FeatureTemplate.DrawingTool.TEXT;
			case TRIANGLE:
				return FeatureTemplate.DrawingTool.TRIANGLE;
			case UPARROW:
				return FeatureTemplate.DrawingTool.UP_ARROW;
			default:
				// A core tool outside the fifteen cases throws. There is no reverse converter for
				// drawing tools here.
				throw new UnsupportedOperationException("Conversion from CoreDrawingTool " + drawingTool
						+ " to DrawingTool not supported.");
		}
	}

	/**
	 * Null throws IllegalArgumentException naming angleAlignment. MAP and SCREEN map to the same
	 * names, and any other core value goes to the reporting default.
	 */
	public static MarkerSymbol.AngleAlignment toApiAngleAlignment(CoreAngleAlignment angleAlignment) {
		if (angleAlignment == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "angleAlignment"));
		}
		// Left null only if the default's report call returns, so callers of this converter may
		// see null for an unknown alignment.
		MarkerSymbol.AngleAlignment alignment = null;

		switch (angleAlignment) {
			case MAP:
				alignment = MarkerSymbol.AngleAlignment.MAP;
				break;
			case SCREEN:
				alignment = MarkerSymbol.AngleAlignment.SCREEN;
				break;
			default:
				ConversionExceptions.reportPublicConversionError(MarkerSymbol.AngleAlignment.class, angleAlignment);
				break;
		}
		return alignment;
	}

	/**
	 * Mirrors toApiAngleAlignment, with the same null check and message. An unknown public value
	 * is reported through reportInternalConversionError, the variant used for public to core
	 * conversions.
	 */
	public static CoreAngleAlignment toCoreAngleAlignment(MarkerSymbol.AngleAlignment alignment) {
		if (alignment == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "angleAlignment"));
		}
		CoreAngleAlignment coreAlignment = null;

		switch (alignment) {
			case MAP:
				coreAlignment = CoreAngleAlignment.MAP;
				break;
			case SCREEN:
				coreAlignment = CoreAngleAlignment.SCREEN;
				break;
			default:
				ConversionExceptions.reportInternalConversionError(MarkerSymbol.AngleAlignment.class, alignment);
				break;
		}
		return coreAlignment;
	}

	public static SimpleLineSymbol.MarkerStyle toApiSimpleLineMarkerStyle(CoreSimpleLineSymbolMarkerStyle markerStyle) {
		// Has no null guard, so a null marker style throws NullPointerException at the switch.
		// Only NONE and ARROW exist in both enums.
		switch (markerStyle) {
			case NONE:
				return SimpleLineSymbol.MarkerStyle.NONE;
			case ARROW:
				return SimpleLineSymbol.MarkerStyle.ARROW;
			default:
				throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolMarkerStyle " + markerStyle
						+ " to SimpleLineSymbol.MarkerStyle not supported.");
		}
	}

	/**
	 * The inverse of toApiSimpleLineMarkerStyle over NONE and ARROW. An unlisted style throws
	 * rather than returning null.
	 */
	public static CoreSimpleLineSymbolMarkerStyle toCoreSimpleLineMarkerStyle(SimpleLineSymbol.MarkerStyle style) {
		switch (style) {
			case NONE:
				return CoreSimpleLineSymbolMarkerStyle.NONE;
			case ARROW:
				return CoreSimpleLineSymbolMarkerStyle.ARROW;
			default:
				throw new UnsupportedOperationException("Conversion from SimpleLineSymbol.MarkerStyle " + style
						+ " to CoreSimpleLineSymbolMarkerStyle not supported.");
		}
	}

	public static SimpleLineSymbol.MarkerPlacement toApiMarkerPlacement(CoreSimpleLineSymbolMarkerPlacement markerPlacement) {
		// BEGINANDEND is the only placement whose public name gains underscores (BEGIN_AND_END). A
		// null placement fails at the switch.
		switch (markerPlacement) {
			case BEGIN:
				return SimpleLineSymbol.MarkerPlacement.BEGIN;
			case END:
				return SimpleLineSymbol.MarkerPlacement.END;
			case BEGINANDEND:
				return SimpleLineSymbol.MarkerPlacement.BEGIN_AND_END;
			default:
				throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolMarkerPlacement " + markerPlacement
						+ " to SimpleLineSymbol.MarkerPlacement not supported.");
		}
	}

	/**
	 * The inverse of toApiMarkerPlacement over the same three placements, with no null guard.
	 */
	public static CoreSimpleLineSymbolMarkerPlacement toCoreMarkerPlacement(SimpleLineSymbol.MarkerPlacement placement) {
		switch (placement) {
			case BEGIN:
				return CoreSimpleLineSymbolMarkerPlacement.BEGIN;
			case END:
				return CoreSimpleLineSymbolMarkerPlacement.END;
			case BEGIN_AND_END:
				return CoreSimpleLineSymbolMarkerPlacement.BEGINANDEND;
			default:
				throw new UnsupportedOperationException("Conversion from SimpleLineSymbol.MarkerPlacement " + placement
						+ " to CoreSimpleLineSymbolMarkerPlacement not supported.");
		}
	}

	/**
	 * Null is rejected with IllegalArgumentException here, but the reverse toCoreSortOrder further
	 * down has no such guard and throws NullPointerException instead.
	 */
	public static QueryParameters.SortOrder toApiSortOrder(CoreSortOrder sortOrder) {
		if (sortOrder == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "sortOrder"));
		}
		switch (sortOrder) {
			case ASCENDING:
				return QueryParameters.SortOrder.ASCENDING;
			case DESCENDING:
				return QueryParameters.SortOrder.DESCENDING;
			default:
				throw new UnsupportedOperationException("Conversion from CoreSortOrder " + sortOrder
						+ " to SortOrder not supported.");
		}
	}

	/**
	 * Rejects null before the switch. The six marker shapes keep identical names, so this is a
	 * direct renaming between the two enums.
	 */
	public static SimpleMarkerSymbol.Style toApiSimpleMarkerStyle(CoreSimpleMarkerSymbolStyle style) {
		if (style == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "style"));
		}
		switch (style) {
			case CIRCLE:
				return SimpleMarkerSymbol.Style.CIRCLE;
			case CROSS:
				return SimpleMarkerSymbol.Style.CROSS;
			case DIAMOND:
				return SimpleMarkerSymbol.Style.DIAMOND;
			case SQUARE:
				return SimpleMarkerSymbol.Style.SQUARE;
			case TRIANGLE:
				return SimpleMarkerSymbol.Style.TRIANGLE;
			case X:
				return SimpleMarkerSymbol.Style.X;
			default:
				throw new UnsupportedOperationException("Conversion from CoreSimpleMarkerSymbolStyle " + style
						+ " to SimpleMarkerSymbol.Style not supported.");
		}
	}

	/**
	 * The inverse of toApiSimpleMarkerStyle. Null gets IllegalArgumentException with the message
	 * naming "style", not NullPointerException.
	 */
	public static CoreSimpleMarkerSymbolStyle toCoreSimpleMarkerStyle(SimpleMarkerSymbol.Style style) {
		if (style == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "style"));
		}
		switch (style) {
			case CIRCLE:
				return CoreSimpleMarkerSymbolStyle.CIRCLE;
			case CROSS:
				return CoreSimpleMarkerSymbolStyle.CROSS;
			case DIAMOND:
				return CoreSimpleMarkerSymbolStyle.DIAMOND;
			case SQUARE:
				return CoreSimpleMarkerSymbolStyle.SQUARE;
			case TRIANGLE:
				return CoreSimpleMarkerSymbolStyle.TRIANGLE;
			case X:
				return CoreSimpleMarkerSymbolStyle.X;
			default:
				throw new UnsupportedOperationException("Conversion from SimpleMarkerSymbol.Style " + style
						+ " to CoreSimpleMarkerSymbolStyle not supported.");
		}
	}

	/**
	 * Null here means a missing argument and throws. This differs from the NULL case below, which
	 * is an enum constant for a line style and maps normally.
	 */
	public static SimpleLineSymbol.Style toApiSimpleLineStyle(CoreSimpleLineSymbolStyle style) {
		if (style == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "style"));
		}
		switch (style) {
			case DASH:
				return SimpleLineSymbol.Style.DASH;
			case DASHDOT:
				return SimpleLineSymbol.Style.DASH_DOT;
			case DASHDOTDOT:
				return SimpleLineSymbol.Style.DASH_DOT_DOT;
			case DOT:
				return SimpleLineSymbol.Style.DOT;
			// NULL is a line-style constant in both enums, not a Java null, so it converts like
			// any other style.
			case NULL:
				return SimpleLineSymbol.Style.NULL;
			case SOLID:
				return SimpleLineSymbol.Style.SOLID;
			default:
				throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolStyle " + style
						+ " to SimpleLineSymbol.Style not supported.");
		}
	}

	/**
	 * The inverse of toApiSimpleLineStyle: DASH_DOT and DASH_DOT_DOT lose their underscores, and
	 * the NULL constant maps to the core NULL constant.
	 */
	public static CoreSimpleLineSymbolStyle toCoreSimpleLineStyle(SimpleLineSymbol.Style style) {
		if (style == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "style"));
		}
		switch (style) {
			case DASH:
				return CoreSimpleLineSymbolStyle.DASH;
			case DASH_DOT:
				return CoreSimpleLineSymbolStyle.DASHDOT;
			case DASH_DOT_DOT:
				return CoreSimpleLineSymbolStyle.DASHDOTDOT;
			case DOT:
				return CoreSimpleLineSymbolStyle.DOT;
			case NULL:
				return CoreSimpleLineSymbolStyle.NULL;
			case SOLID:
				return CoreSimpleLineSymbolStyle.SOLID;
			default:
				throw new UnsupportedOperationException("Conversion from SimpleLineSymbol.Style " + style
						+ " to CoreSimpleLineSymbolStyle not supported.");
		}
	}

	/**
	 * Eight core fill styles map by name. The diagonal styles gain underscores, for example
	 * BACKWARDDIAGONAL to BACKWARD_DIAGONAL, and NULL stays an ordinary constant.
	 */
	public static SimpleFillSymbol.Style toApiSimpleFillStyle(CoreSimpleFillSymbolStyle style) {
		if (style == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "style"));
		}
		switch (style) {
			case BACKWARDDIAGONAL:
				return SimpleFillSymbol.Style.BACKWARD_DIAGONAL;
			case CROSS:
				return SimpleFillSymbol.Style.CROSS;
			case DIAGONALCROSS:
				return SimpleFillSymbol.Style.DIAGONAL_CROSS;
			case FORWARDDIAGONAL:
				return SimpleFillSymbol.Style.FORWARD_DIAGONAL;
			case HORIZONTAL:
				return SimpleFillSymbol.Style.HORIZONTAL;
			case NULL:
				return SimpleFillSymbol.Style.NULL;
			case SOLID:
				return SimpleFillSymbol.Style.SOLID;
			case VERTICAL:
				return SimpleFillSymbol.Style.VERTICAL;
			default:
				throw new UnsupportedOperationException("Conversion from CoreSimpleFillSymbolStyle " + style
						+ " to SimpleFillSymbol.Style not supported.");
		}
	}

	/**
	 * The inverse of toApiSimpleFillStyle over the same eight styles. Null throws
	 * IllegalArgumentException before the switch.
	 */
	public static CoreSimpleFillSymbolStyle toCoreSimpleFillStyle(SimpleFillSymbol.Style style) {
		if (style == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "style"));
		}
		switch (style) {
			case BACKWARD_DIAGONAL:
				return CoreSimpleFillSymbolStyle.BACKWARDDIAGONAL;
			case CROSS:
				return CoreSimpleFillSymbolStyle.CROSS;
			case DIAGONAL_CROSS:
				return CoreSimpleFillSymbolStyle.DIAGONALCROSS;
			case FORWARD_DIAGONAL:
				return CoreSimpleFillSymbolStyle.FORWARDDIAGONAL;
			case HORIZONTAL:
				return CoreSimpleFillSymbolStyle.HORIZONTAL;
			case NULL:
				return CoreSimpleFillSymbolStyle.NULL;
			case SOLID:
				return CoreSimpleFillSymbolStyle.SOLID;
			case VERTICAL:
				return CoreSimpleFillSymbolStyle.VERTICAL;
			default:
				throw new UnsupportedOperationException("Conversion from SimpleFillSymbol.Style " + style
						+ " to CoreSimpleFillSymbolStyle not supported.");
		}
	}

	/**
	 * The message names the parameter hAlign rather than hAlignment. CENTER, LEFT and RIGHT map by
	 * name.
	 */
	public static TextSymbol.HorizontalAlignment toApiHorizontalAlignment(CoreHorizontalAlignment hAlignment) {
		if (hAlignment == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "hAlign"));
		}
		// Stays null only if the default branch reports and that call returns.
		TextSymbol.HorizontalAlignment alignment = null;

		switch (hAlignment) {
			case CENTER:
				alignment = TextSymbol.HorizontalAlignment.CENTER;
				break;
			case LEFT:
				alignment = TextSymbol.HorizontalAlignment.LEFT;
				break;
			case RIGHT:
				alignment = TextSymbol.HorizontalAlignment.RIGHT;
				break;
			default:
				ConversionExceptions.reportPublicConversionError(TextSymbol.HorizontalAlignment.class, hAlignment);
				break;
		}
		return alignment;
	}

	/**
	 * Mirrors toApiHorizontalAlignment, including the hAlign name in the null message, and reports
	 * unknown public values through the internal variant.
	 */
	public static CoreHorizontalAlignment toCoreHorizontalAlignment(TextSymbol.HorizontalAlignment alignment) {
		if (alignment == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "hAlign"));
		}
		CoreHorizontalAlignment coreAlignment = null;

		switch (alignment) {
			case CENTER:
				coreAlignment = CoreHorizontalAlignment.CENTER;
				break;
			case LEFT:
				coreAlignment = CoreHorizontalAlignment.LEFT;
				break;
			case RIGHT:
				coreAlignment = CoreHorizontalAlignment.RIGHT;
				break;
			default:
				ConversionExceptions.reportInternalConversionError(TextSymbol.HorizontalAlignment.class, alignment);
				break;
		}
		return coreAlignment;
	}

	/**
	 * The message names vAlign. BOTTOM, MIDDLE and TOP are the only vertical alignments with cases
	 * in either direction.
	 */
	public static TextSymbol.VerticalAlignment toApiVerticalAlignment(CoreVerticalAlignment vAlignment) {
		if (vAlignment == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "vAlign"));
		}
		TextSymbol.VerticalAlignment alignment = null;

		switch (vAlignment) {
			case BOTTOM:
				alignment = TextSymbol.VerticalAlignment.BOTTOM;
				break;
			case MIDDLE:
				alignment = TextSymbol.VerticalAlignment.MIDDLE;
				break;
			case TOP:
				alignment = TextSymbol.VerticalAlignment.TOP;
				break;
			default:
				ConversionExceptions.reportPublicConversionError(TextSymbol.VerticalAlignment.class, vAlignment);
				break;
		}
		return alignment;
	}

	/**
	 * The inverse of toApiVerticalAlignment, with the same guard and the same three cases.
	 */
	public static CoreVerticalAlignment toCoreVerticalAlignment(TextSymbol.VerticalAlignment alignment) {
		if (alignment == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "vAlign"));
		}
		CoreVerticalAlignment coreAlignment = null;

		switch (alignment) {
			case BOTTOM:
				coreAlignment = CoreVerticalAlignment.BOTTOM;
				break;
			case MIDDLE:
				coreAlignment = CoreVerticalAlignment.MIDDLE;
				break;
			case TOP:
				coreAlignment = CoreVerticalAlignment.TOP;
				break;
			default:
				ConversionExceptions.reportInternalConversionError(TextSymbol.VerticalAlignment.class, alignment);
				break;
		}
		return coreAlignment;
	}

	/**
	 * LINETHROUGH is the only decoration whose public name differs (LINE_THROUGH). NONE and
	 * UNDERLINE map by name.
	 */
	public static TextSymbol.FontDecoration toApiFontDecoration(CoreFontDecoration fontDecoration) {
		if (fontDecoration == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "fontDecoration"));
		}
		TextSymbol.FontDecoration decoration = null;

		switch (fontDecoration) {
			case LINETHROUGH:
				decoration = TextSymbol.FontDecoration.LINE_THROUGH;
				break;
			case NONE:
				decoration = TextSymbol.FontDecoration.NONE;
				break;
			case UNDERLINE:
				decoration = TextSymbol.FontDecoration.UNDERLINE;
				break;
			default:
				ConversionExceptions.reportPublicConversionError(TextSymbol.FontDecoration.class, fontDecoration);
				break;
		}
		return decoration;
	}

	/**
	 * The inverse of toApiFontDecoration. The null guard runs before the switch, so null never
	 * reaches the default branch.
	 */
	public static CoreFontDecoration toCoreFontDecoration(TextSymbol.FontDecoration decoration) {
		if (decoration == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "fontDecoration"));
		}
		CoreFontDecoration coreDecoration = null;

		switch (decoration) {
			case LINE_THROUGH:
				coreDecoration = CoreFontDecoration.LINETHROUGH;
				break;
			case NONE:
				coreDecoration = CoreFontDecoration.NONE;
				break;
			case UNDERLINE:
				coreDecoration = CoreFontDecoration.UNDERLINE;
				break;
			default:
				ConversionExceptions.reportInternalConversionError(TextSymbol.FontDecoration.class, decoration);
				break;
		}
		return coreDecoration;
	}

	/**
	 * ITALIC, NORMAL and OBLIQUE map by identical names in both enums.
	 */
	public static TextSymbol.FontStyle toApiFontStyle(CoreFontStyle fontStyle) {
		if (fontStyle == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "fontStyle"));
		}
		TextSymbol.FontStyle style = null;

		switch (fontStyle) {
			case ITALIC:
				style = TextSymbol.FontStyle.ITALIC;
				break;
			case NORMAL:
				style = TextSymbol.FontStyle.NORMAL;
				break;
			case OBLIQUE:
				style = TextSymbol.FontStyle.OBLIQUE;
				break;
			default:
				ConversionExceptions.reportPublicConversionError(TextSymbol.FontStyle.class, fontStyle);
				break;
		}
		return style;
	}

	/**
	 * The inverse of toApiFontStyle, with the same null message naming fontStyle.
	 */
	public static CoreFontStyle toCoreFontStyle(TextSymbol.FontStyle style) {
		if (style == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "fontStyle"));
		}
		CoreFontStyle coreStyle = null;

		switch (style) {
			case ITALIC:
				coreStyle = CoreFontStyle.ITALIC;
				break;
			case NORMAL:
				coreStyle = CoreFontStyle.NORMAL;
				break;
			case OBLIQUE:
				coreStyle = CoreFontStyle.OBLIQUE;
				break;
			default:
				ConversionExceptions.reportInternalConversionError(TextSymbol.FontStyle.class, style);
				break;
		}
		return coreStyle;
	}

	/**
	 * Has no null guard. The core sized numeric types map to Java-style names: FLOAT32 to FLOAT,
	 * FLOAT64 to DOUBLE, INT16 to SHORT and INT32 to INTEGER. The other ten keep their names.
	 */
	public static Field.Type toApiFieldType(CoreFieldType fieldType) {
		switch (fieldType) {
			case BLOB:
				return Field.Type.BLOB;
			case DATE:
				return Field.Type.DATE;
			case FLOAT32:
				return Field.Type.FLOAT;
			case FLOAT64:
				return Field.Type.DOUBLE;
			case GEOMETRY:
				return Field.Type.GEOMETRY;
			case GLOBALID:
				return Field.Type.GLOBALID;
			case GUID:
				return Field.Type.GUID;
			case INT16:
				return Field.Type.SHORT;
			case INT32:
				return Field.Type.INTEGER;
			case OID:
				return Field.Type.OID;
			case RASTER:
				return Field.Type.RASTER;
			case TEXT:
				return Field.Type.TEXT;
			case XML:
				return Field.Type.XML;
			case UNKNOWN:
				return Field.Type.UNKNOWN;
			default:
				// Only core to public is provided for field types, and any unlisted core type
				// throws rather than returning UNKNOWN.
				throw new UnsupportedOperationException("Conversion from CoreFieldType " + fieldType
					+ " to Field.Type not supported.");
		}
	}

  /**
   * Rejects null with IllegalArgumentException. BOLD and NORMAL are the only weights mapped, and
   * anything else is reported and, if the report returns, gives null.
   */
  public static TextSymbol.FontWeight toFontWeight(
      final CoreFontWeight fontWeight) {
    if (fontWeight == null) {
      throw new IllegalArgumentException(
          String.format("Parameter %s must not be null", "fontWeight"));
    }

    TextSymbol.FontWeight ret = null;
    switch (fontWeight) {
      case BOLD:
        ret = TextSymbol.FontWeight.BOLD;
        break;
      case NORMAL:
        ret = TextSymbol.FontWeight.NORMAL;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(TextSymbol.FontWeight.class, fontWeight);
        break;
    }
    return ret;
  }

  /**
   * The inverse of toFontWeight. The default has no break, but it is the last label, so control
   * still reaches the return with ret left null.
   */
  public static CoreFontWeight toCoreFontWeight(
      final TextSymbol.FontWeight fontWeight) {
    if (fontWeight == null) {
      throw new IllegalArgumentException(
          String.format("Parameter %s must not be null", "fontWeight"));
    }

    CoreFontWeight ret = null;
    switch (fontWeight) {
      case BOLD:
        ret = CoreFontWeight.BOLD;
        break;
      case NORMAL:
        ret = CoreFontWeight.NORMAL;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(TextSymbol.FontWeight.class, fontWeight);
    }
    return ret;
  }

  /**
   * Returns null for null input. Otherwise it dispatches on the core geometry type tag to the
   * public class of the same shape, after casting to its core subclass.
   */
  public static Geometry toGeometry(final CoreGeometry geometry) {
    if (geometry != null) {
      switch (geometry.getGeometryType()) {
        case ENVELOPE:
          return Envelope.createFromInternal((CoreEnvelope) geometry);
        case MULTIPOINT:
          return Multipoint.createFromInternal((CoreMultipoint) geometry);
        case POINT:
          return Point.createFromInternal((CorePoint) geometry);
        case POLYGON:
          return Polygon.createFromInternal((CorePolygon) geometry);
        case POLYLINE:
          return Polyline.createFromInternal((CorePolyline) geometry);
        default:
          // A core geometry whose tag is UNKNOWN, or any tag not listed, throws. There is no
          // public wrapper for an unknown geometry.
          throw new UnsupportedOperationException("Not implemented");
      }
    } else {
      return null;
    }
  }

  /**
   * Dispatches on the builder's own tag, the same tag that toGeometryBuilderType maps. Each case
   * casts to the matching core builder subclass.
   */
  public static GeometryBuilder toGeometryBuilder(final CoreGeometryBuilder geometryBuilder) {
    if (geometryBuilder != null) {
      switch (geometryBuilder.getGeometryBuilderType()) {
        case ENVELOPEBUILDER:
          return EnvelopeBuilder.createFromInternal((CoreEnvelopeBuilder) geometryBuilder);
        case MULTIPOINTBUILDER:
          return MultipointBuilder.createFromInternal((CoreMultipointBuilder) geometryBuilder);
        case POINTBUILDER:
          return PointBuilder.createFromInternal((CorePointBuilder) geometryBuilder);
        case POLYGONBUILDER:
          return PolygonBuilder.createFromInternal((CorePolygonBuilder) geometryBuilder);
        case POLYLINEBUILDER:
          return PolylineBuilder.createFromInternal((CorePolylineBuilder) geometryBuilder);
        default:
          // Unlike toGeometry, an unknown builder is reported, not thrown. If the report returns,
          // control falls out of the switch and null is returned.
          ConversionExceptions.reportPublicConversionError(GeometryBuilder.class, geometryBuilder);
      }
    }
    return null;
  }

  /**
   * Chooses the public unit class by the core unit's tag: linear, angular or area. This is the
   * same tag that toUnitType converts.
   */
  public static Unit toUnit(final CoreUnit unit) {
    if (unit != null) {
      switch (unit.getUnitType()) {
        case LINEARUNIT:
          return LinearUnit.createFromInternal((CoreLinearUnit) unit);
        case ANGULARUNIT:
          return AngularUnit.createFromInternal((CoreAngularUnit) unit);
        case AREAUNIT:
          return AreaUnit.createFromInternal((CoreAreaUnit) unit);
        default:
          throw new UnsupportedOperationException("Not implemented");
      }
    } else {
      return null;
    }
  }

  /**
   * Only line segments are supported. Any other segment type tag throws, and a null segment gives
   * null.
   */
  public static Segment toSegment(final CoreSegment segment) {
    if (segment != null) {
      switch (segment.getSegmentType()) {
        case LINESEGMENT:
          return LineSegment.createFromInternal((CoreLineSegment) segment);
        default:
          throw new UnsupportedOperationException("Not implemented");
      }
    } else {
      return null;
    }
  }

  /**
   * Delegates entirely. There is no null check here, so what a null coreViewpoint produces is
   * decided by Viewpoint.createFromInternal.
   */
  public static Viewpoint toViewpoint(final CoreViewpoint coreViewpoint) {

    return Viewpoint.createFromInternal(coreViewpoint);
  }

  /**
   * Like toViewpoint, a thin delegate with no null handling of its own.
   */
  public static Camera toCamera(final CoreCamera coreCamera) {
    return Camera.createFromInternal(coreCamera);
  }

  /**
   * Returns null for null input. Otherwise the core layer type tag selects which public layer
   * class wraps the object, after a cast to the matching core subclass.
   */
  public static Layer toLayer(final CoreLayer coreLayer) {
    if (coreLayer != null) {
      switch (coreLayer.getLayerType()) {
        case ARCGISSCENELAYER:
          return ArcGISSceneLayer.createFromInternal((CoreArcGISSceneLayer) coreLayer);
        case ARCGISTILEDLAYER:
          return ArcGISTiledLayer.createFromInternal((CoreArcGISTiledLayer) coreLayer);
        case ARCGISMAPIMAGELAYER:
          return ArcGISMapImageLayer.createFromInternal((CoreArcGISMapImageLayer) coreLayer);
        case ARCGISVECTORTILEDLAYER:
          return ArcGISVectorTiledLayer.createFromInternal((CoreArcGISVectorTiledLayer) coreLayer);
        case BINGMAPSLAYER:
          return BingMapsLayer.createFromInternal((CoreBingMapsLayer) coreLayer);
        case ENCLAYER:
          return EncLayer.createFromInternal((CoreENCLayer) coreLayer);
        case FEATURELAYER:
          return FeatureLayer.createFromInternal((CoreFeatureLayer) coreLayer);
        case IMAGETILEDLAYER:
          return ImageTiledLayer.createFromInternal((CoreImageTiledLayer) coreLayer);
        case MOBILEBASEMAPLAYER:
          return MobileBasemapLayer.createFromInternal((CoreMobileBasemapLayer) coreLayer);
        case FEATURECOLLECTIONLAYER:
          return FeatureCollectionLayer.createFromInternal((CoreFeatureCollectionLayer) coreLayer);
        case OPENSTREETMAPLAYER:
          return OpenStreetMapLayer.createFromInternal((CoreOpenStreetMapLayer) coreLayer);
        case WEBTILEDLAYER:
          return WebTiledLayer.createFromInternal((CoreWebTiledLayer) coreLayer);
        case RASTERLAYER:
          return RasterLayer.createFromInternal((CoreRasterLayer) coreLayer);
        case SERVICEIMAGETILEDLAYER:
          return ServiceImageTiledLayer.createFromInternal((CoreServiceImageTiledLayer) coreLayer);
        case WMSLAYER:
          return WmsLayer.createFromInternal((CoreWMSLayer) coreLayer);
        case WMTSLAYER:
          return WmtsLayer.createFromInternal((CoreWMTSLayer) coreLayer);
        case KMLLAYER:
          return KmlLayer.createFromInternal((CoreKMLLayer) coreLayer);
        case POINTCLOUDLAYER:
          return PointCloudLayer.createFromInternal((CorePointCloudLayer) coreLayer);
        case INTEGRATEDMESHLAYER:
          return IntegratedMeshLayer.createFromInternal((CoreIntegratedMeshLayer) coreLayer);
        case ANNOTATIONLAYER:
          return AnnotationLayer.createFromInternal((CoreAnnotationLayer) coreLayer);
        case GROUPLAYER:
          return GroupLayer.createFromInternal((CoreGroupLayer) coreLayer);
        // An unknown layer gets its own wrapper class, which is separate from the fallback below
        // for types with no case at all.
        case UNKNOWNLAYER:
          return UnknownLayer.createFromInternal((CoreUnknownLayer) coreLayer);
        default:
          // Any layer type without a case is still wrapped, as UnsupportedLayer, so this method
          // does not throw for an unrecognised layer type.
          return UnsupportedLayer.createFromInternal(coreLayer);
      }
    }
    return null;
  }

  /**
   * Only map image and tiled sublayers have wrappers. Null gives null, and any other sublayer type
   * throws with the type in the message.
   */
  public static ArcGISSublayer toArcGISSublayer(final CoreArcGISSublayer coreArcGISSublayer) {
    if (coreArcGISSublayer != null) {
      switch (coreArcGISSublayer.getSublayerType()) {
        case ARCGISMAPIMAGESUBLAYER:
          return ArcGISMapImageSublayer
              .createFromInternal((CoreArcGISMapImageSublayer) coreArcGISSublayer);
        case ARCGISTILEDSUBLAYER:
          return ArcGISTiledSublayer
              .createFromInternal((CoreArcGISTiledSublayer) coreArcGISSublayer);
        default:
          throw new UnsupportedOperationException(
              "Sublayer type not yet implemented: " + coreArcGISSublayer.getSublayerType());
      }
    }
    return null;
  }

  /**
   * Returns null for null input. Otherwise it dispatches on the core symbol type tag to the public
   * symbol class, casting to the matching core subclass first.
   */
  public static Symbol toSymbol(final CoreSymbol coreSymbol) {
    if (coreSymbol != null) {
      switch (coreSymbol.getSymbolType()) {
        case SIMPLEMARKERSYMBOL:
          return SimpleMarkerSymbol.createFromInternal((CoreSimpleMarkerSymbol) coreSymbol);
        case PICTUREMARKERSYMBOL:
          return PictureMarkerSymbol.createFromInternal(((CorePictureMarkerSymbol) coreSymbol));
        case PICTUREFILLSYMBOL:
          return PictureFillSymbol.createFromInternal(((CorePictureFillSymbol) coreSymbol));
        case SIMPLELINESYMBOL:
          return SimpleLineSymbol.createFromInternal(((CoreSimpleLineSymbol) coreSymbol));
        case SIMPLEFILLSYMBOL:
          return SimpleFillSymbol.createFromInternal(((CoreSimpleFillSymbol) coreSymbol));
        case TEXTSYMBOL:
          return TextSymbol.createFromInternal(((CoreTextSymbol) coreSymbol));
        case COMPOSITESYMBOL:
          return CompositeSymbol.createFromInternal((CoreCompositeSymbol) coreSymbol);
        case DISTANCECOMPOSITESCENESYMBOL:
          return DistanceCompositeSceneSymbol
              .createFromInternal((CoreDistanceCompositeSceneSymbol) coreSymbol);
        case MODELSCENESYMBOL:
          return ModelSceneSymbol.createFromInternal(((CoreModelSceneSymbol) coreSymbol));
        case SIMPLEMARKERSCENESYMBOL:
          return SimpleMarkerSceneSymbol.createFromInternal(((CoreSimpleMarkerSceneSymbol) coreSymbol));
        case MULTILAYERPOINTSYMBOL:
          return MultilayerPointSymbol.createFromInternal(((CoreMultilayerPointSymbol) coreSymbol));
        case MULTILAYERPOLYGONSYMBOL:
          return MultilayerPolygonSymbol.createFromInternal(((CoreMultilayerPolygonSymbol) coreSymbol));
        case MULTILAYERPOLYLINESYMBOL:
          return MultilayerPolylineSymbol.createFromInternal(((CoreMultilayerPolylineSymbol) coreSymbol));
        // Both UNSUPPORTEDSYMBOL and UNKNOWN fall through to the next label and are wrapped as the
        // base Symbol. Symbols of those kinds therefore still convert, without a specific
        // subclass.
        case UNSUPPORTEDSYMBOL:
        case UNKNOWN:
          return Symbol.createFromInternal(coreSymbol);
        default:
          // Only a tag outside every case above, including the two grouped ones, throws here.
          throw new UnsupportedOperationException(
              "Symbol type not yet implemented: " + coreSymbol.getSymbolType());
      }
    }
    return null;
  }

  /**
   * Converts a {@link CoreDomain} to a {@link Domain}
   */
  public static Domain toDomain(CoreDomain coreDomain) {
    // Assigned on every path, so the single return at the end gives either a wrapper or null for a
    // null input.
    Domain domain;

    if (coreDomain != null) {
      // Three domain kinds are supported: coded value, inherited and range. Each case casts to its
      // core subclass, and any other tag throws.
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

    // Assigned on each path before the single return.
    Feature feature;

    if (coreFeature != null) {
      // ARCGISFEATURE uses the richer ArcGISFeature wrapper after a cast. A plain FEATURE is
      // wrapped as the base Feature with no cast.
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
    // Holds the wrapper chosen by the table type tag, or null when the core table is null.
    FeatureTable featureTable;

    if (coreFeatureTable != null) {
      // Five table kinds map to their public classes: service, geodatabase, feature collection,
      // shapefile and GeoPackage. Any other tag throws with the type in the message.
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
    // The reverse of toCoreFeatureRequestMode, but an unknown value is reported instead of thrown.
    // A null mode still throws NullPointerException at the switch.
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
      // Set before the report call, so if reportConversionError returns, the method returns null.
      value = null;
      ConversionExceptions.reportConversionError("CoreFeatureRequestMode", mode, "FeatureRequestMode");
    }
    return value;
  }

  public static OgcAxisOrder toOgcAxisOrder(CoreOgcAxisOrder axisOrder) {
    // AUTO, SWAP and NOSWAP map to AUTO, SWAP and NO_SWAP. There is no null guard, so null fails
    // at the switch.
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
      // Set to null before reporting, so a returning report still yields a defined value.
      ogcAxisOrder = null;
      ConversionExceptions.reportPublicConversionError(OgcAxisOrder.class, axisOrder);
      break;
    }
    return ogcAxisOrder;
  }

  /**
   * The inverse of toOgcAxisOrder. An unknown public value goes through the internal-error report
   * and then returns null.
   */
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

  /**
   * Chooses the core element type for a Java class by exact equals comparison, so a subclass not
   * named here, for example a feature subclass, throws rather than matching its parent. A null
   * clazz throws NullPointerException on equals.
   */
  public static <T> CoreElementType toCoreValueType(Class<T> clazz) {
    // Every branch below either overwrites this or throws, so NONE is never the returned value.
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
      // Object.class maps to VARIANT, the element type that toDictionary also accepts for values
      // of mixed type.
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
      // Any class not matched above throws with the class name in the message. No default element
      // type is guessed.
      throw new UnsupportedOperationException("Not implemented " + clazz.getName());
    }

    // Reached only when one of the branches matched.
    return valueType;
  }

  /**
   * Converts a Core Dictionary to an SDK Map implementation.
   * 
   * @param coreDictionary to convert
   * @return Map view of the Core Dictionary
   */
  public static NativeDictionaryMap<String, ?> toDictionary(CoreDictionary coreDictionary) {

    // A null dictionary gives null before any key or value type is read.
    if (coreDictionary == null) {
      return null;
    }

    // Only string keys are supported. Any other key element type throws before a map is built.
    if (coreDictionary.getKeyType() != CoreElementType.STRING) {
      throw new UnsupportedOperationException(
          "Not implemented, in DictionaryImpl, key of type " + coreDictionary.getKeyType());
    }

    NativeDictionaryMap<String, ?> dictionaryImpl;
    // Two value types are accepted, STRING and VARIANT; the map type parameter is left as a
    // wildcard so both fit the same return type.
    CoreElementType valueType = coreDictionary.getValueType();
    if (valueType == CoreElementType.STRING) {
      // Both accepted value types build the same NativeDictionaryMap over the core dictionary.
      // Only the compile-time value type differs.
      dictionaryImpl = new NativeDictionaryMap<>(coreDictionary);
    } else if (valueType == CoreElementType.VARIANT) {
      dictionaryImpl = new NativeDictionaryMap<>(coreDictionary);
    } else {
      // A dictionary with string keys but any other value type throws, naming the value type.
      throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, value of type " + valueType);
    }

    return dictionaryImpl;
  }

  public static DrawStatus toDrawStatus(CoreDrawStatus drawStatus) {
    DrawStatus result;
    // Only IN_PROGRESS and COMPLETED are known. There is no null guard and no null result; an
    // unknown status throws.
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
    // Unlike toApiSortOrder, there is no null check, so null throws NullPointerException rather
    // than IllegalArgumentException.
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
    // The public ENABLE_WHEN_SUPPORTED maps to core ENABLEDWHENSUPPORTED, with an extra D.
    // DISABLED maps by name.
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
    // The inverse of toCoreWrapAroundMode over the same two modes, throwing for anything else.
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

  /**
   * Decodes a core bit mask into layer view statuses using 1 ACTIVE, 2 NOT_VISIBLE, 4
   * OUT_OF_SCALE, 8 LOADING and 16 ERROR. For example, 9 (8|1) gives ACTIVE and LOADING.
   */
  public static EnumSet<LayerViewStatus> toLayerViewStatuses(int coreLayerViewStatuses) {

    // Collected in a list first and copied into an EnumSet at the end. The order of the checks
    // below does not matter because an EnumSet iterates in enum declaration order.
    List<LayerViewStatus> layerViewStatuses = new ArrayList<>();

    // Each check masks one bit and compares it with that bit, so other set bits do not affect it.
    // Bits above 16 are ignored.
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
      // For example, a mask of 0, or of 32 with no known bit, ends here and gives an empty set
      // rather than an exception.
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

    // Starts at zero, so an empty set gives 0. For example, RELOCATE_ENDS with
    // DO_NOT_EXTEND_FROM_END_POINT gives 1 | 16 = 17.
    int sum = 0;
    // A null set throws NullPointerException in the for-each. Duplicates cannot occur in an
    // EnumSet, and OR is idempotent in any case.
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

    // Has no null guard. A null option throws NullPointerException at the switch, and through it
    // so does toExtendOptionsFlags if its set could contain one.
    switch (option) {
    case DEFAULT:
      // DEFAULT contributes no bit, so a set holding only DEFAULT gives the same 0 as an empty
      // set.
      return 0;
    case RELOCATE_ENDS:
      return 1;
    case KEEP_END_ATTRIBUTES:
      // The remaining options take bits 2, 4, 8 and 16 in turn (1 << 1 through 1 << 4), so each
      // has its own bit and OR keeps them separate.
      return 1 << 1;
    case NO_END_ATTRIBUTES:
      return 1 << 2;
    case DO_NOT_EXTEND_FROM_START_POINT:
      return 1 << 3;
    case DO_NOT_EXTEND_FROM_END_POINT:
      return 1 << 4;
    default:
      // Any option not listed throws, so the flags integer only ever contains the five bits above.
      throw new UnsupportedOperationException(
          "Conversion from ExtendOptions " + option + " to CoreGeometryExtendOptions not supported.");
    }
  }

  public static Viewpoint.Type toViewpointType(CoreViewpointType coreViewpointType) {
    Viewpoint.Type viewpointType;
    // BOUNDINGGEOMETRY and CENTERANDSCALE become BOUNDING_GEOMETRY and CENTER_AND_SCALE. Anything
    // else throws, and a null type fails at the switch.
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
    // The inverse of toViewpointType over the same two kinds.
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
    // Null gives null here, so a query without a spatial relationship can pass through this
    // conversion.
    if (coreSpatialRelationship == null) {
      return null;
    }
    // Twelve relationships map by name, including UNKNOWN. Only ENVELOPEINTERSECTS and
    // INDEXINTERSECTS gain underscores.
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

  public static CoreSpatialRelationship toCoreSpatialRelationship(QueryParameters.SpatialRelationship spatialRelationship) {
    // Also lets null through as null, matching toSpatialRelationship.
    if (spatialRelationship == null) {
      return null;
    }
    // The inverse of toSpatialRelationship over the same twelve names.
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
        // Reached only by a public value with no case above. The message labels the input as a
        // core value even though it is the public enum.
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
    // Null gives null before the switch, so only a non-null, unlisted value reaches the reporting
    // default.
    if (offsetType == null) {
      return null;
    }
    // Stays null only if the default reports and that call returns.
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
    // The inverse of toGeometryType over the same six names, UNKNOWN included. Unlike
    // toCoreGeometryOffsetType, a null type fails at the switch.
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
    // DYNAMIC and STATIC map by name. An overload of the same name for FeatureLayer.RenderingMode
    // appears further down, and the compiler picks between them by argument type.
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
    // The inverse of toCoreRenderingMode for graphics overlays. The FeatureLayer overload of
    // toRenderingMode takes a different core enum.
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
    // ADD, NEW and SUBTRACT map by name. There is no reverse converter here and no null guard.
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
    // UNKNOWN is a real edit operation in both enums, so only a core constant outside these four
    // throws.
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
    // Delegates directly, with no null handling of its own.
    return LocatorInfo.createFromInternal(coreLocatorInfo);
  }

  /**
   * Converts a CoreJob JNI structure to the public Job object.
   *
   * @param coreJob The CoreJob from the JNI.
   * @return A new Job object wrapping the CoreJob, or null if the CoreJob is null or of an unsupported type.
   */
  public static Job toJob(CoreJob coreJob) {
    // Returns null for null input. Otherwise the core job type tag picks one of eight public job
    // classes, each given the core job after a cast to its subclass.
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
          // An unlisted job type is reported. If the report returns, control leaves the switch and
          // null is returned, as the documentation above states.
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
    // Rejects a null status before the switch, so the switch never sees null.
    Preconditions.checkNotNull(coreJobStatus, "coreJobStatus");

    // The five job states map by name, with NOTSTARTED becoming NOT_STARTED. Anything else throws.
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

    // BIDIRECTIONAL, UPLOAD and NONE are the only attachment directions. Unlike SyncDirection,
    // there is no DOWNLOAD case.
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
    // The inverse of toCoreAttachmentSyncDirection over the same three values. A null argument
    // fails at the switch.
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

    // USE_FILTER is the only option whose core name differs (USEFILTER). The message refers to the
    // types by shorter names than the real ones.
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
    // The inverse of toCoreQueryOption over ALL, NONE and USEFILTER.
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

    // Four directions map by name, including DOWNLOAD, which the attachment direction lacks.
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
    // The inverse of toCoreSyncDirection over the same four values.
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
    // LOGINREQUIRED becomes LOGIN_REQUIRED. EXPIRED, INVALID and VALID keep their names, and
    // anything else throws.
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
    // The five license levels keep identical names. An unlisted level throws, and null fails at
    // the switch.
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
    // NAMEDUSER and LICENSEKEY gain underscores. An unlisted type is reported instead of thrown.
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
    // Reached only after the report call in the default returns, since each named case returns
    // directly.
    return null;
  }

  /**
   * Converts a CoreExpirationType object to an equivalent ExpirationType object.
   *
   * @param coreType A CoreExpirationType value.
   * @return The equivalent ExpirationType.
   */
  public static ExpirationType toExpirationType(CoreExpirationType coreType) {
    // Two expiration behaviours map by name with underscores added. Anything else is reported, and
    // if the report returns, the method returns null.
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

    // The chart kinds lose their underscores on the way to core, for example BAR_CHART to
    // BARCHART. IMAGE and UNKNOWN keep their names.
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
    // The inverse of toCorePopupMediaType over the same six kinds. A null type fails at the
    // switch.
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

    // SINGLE_LINE, MULTI_LINE and RICH_TEXT lose their underscores. UNKNOWN maps to UNKNOWN.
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

    // The inverse of toCorePopupStringFieldOption over the same four options.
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

    // Seventeen date formats map by dropping the underscores, for example
    // SHORT_DATE_LE_LONG_TIME_24 to SHORTDATELELONGTIME24. The trailing 24 stays attached to its
    // format.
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

  /**
   * Has no default label. Each matched case returns, and an unmatched core format leaves the
   * switch and reaches the throw after it.
   */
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
    // Reached only by a core format with no case in the switch. A null format never gets here
    // because it fails at the switch.
    throw new UnsupportedOperationException("Conversion from CorePopupDateFormat " + coreFormat + " to PopupFieldFormat.DateFormat is not supported.");
  }

  public static AntiAliasingMode toAntiAliasingMode(CoreAntialiasingMode coreMode) {
    // A null mode skips the switch and returns null. Only a non-null unmatched mode reaches the
    // throw.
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
      // Sits after the switch, which has no default, so every unmatched non-null mode throws.
      throw new UnsupportedOperationException("Conversion from CoreAntialiasingMode " + coreMode + " to AntialiasingMode is not supported.");
    }
    return null;
  }

  public static Renderer.SceneProperties.ExtrusionMode toExtrusionMode(CoreExtrusionMode coreMode) {
    // Null gives null before the switch.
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

    // Reached only by a core extrusion mode without a case, because every listed case returns.
    ConversionExceptions.reportPublicConversionError(Renderer.SceneProperties.ExtrusionMode.class, coreMode);
    return null;
  }

  public static CoreBingMapsLayerStyle toCoreBingMapsStyle(BingMapsLayer.Style style) {
    // AERIAL, HYBRID and ROAD are the only map styles. There is no null guard, and an unmatched
    // style falls through to the throw.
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
    // The inverse of toCoreBingMapsStyle, with the same three styles and a throw after the switch.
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
    // ORIGIN and DESTINATION are the only roles. Anything else is reported after the switch, then
    // null is returned.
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

    // ONETOONE, ONETOMANY and MANYTOMANY map to underscored names. The report after the switch is
    // reached only for other values.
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
    // The three violation kinds map by name, NONE included.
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
    // Defaults to NONE rather than null, so a null core mode gives TextAntiAliasingMode.NONE
    // instead of null.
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
          // Only a non-null core mode outside FORCE, NONE and NORMAL throws.
          throw new UnsupportedOperationException("Conversion from CoreTextAntialiasingMode " + coreMode + " to TextAntialiasingMode is not supported.");
      }
    }
    return mode;
  }

  public static LabelingPlacement toLabelingPlacement(CoreLabelingPlacement corePlacement) {
    // A null placement gives null. Each of the 25 core placements maps to the public name with
    // underscores between the position words.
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
      // Every listed case returns, so only an unmatched non-null placement throws.
      throw new UnsupportedOperationException("Conversion from CoreLabelingPlacement " + corePlacement + " to LabelingPlacement is not supported.");
    }
    return null;
  }

  public static TimeUnit toTimeUnit(CoreTimeUnit coreUnit) {
    // Null gives null. Eleven time units map by identical names, UNKNOWN included.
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
    // Has no null guard. An unmatched unit is reported through reportConversionError with string
    // type names and then gives null.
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
    // Null gives null. AFTERSTARTOVERLAPSEND and OVERLAPSSTARTWITHINEND become underscored names,
    // and an unmatched relation throws after the switch.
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
    // The core service type becomes the public ServiceSourceType, with FEATURESERVICE becoming
    // FEATURE_SERVICE and so on. Null gives null.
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
    // Passes the calendar's epoch milliseconds to the core date-time, so the calendar's time zone
    // does not enter the core value; null maps to null.
    return calendar != null ? CoreDateTime.fromMilliseconds(calendar.getTimeInMillis()) : null;
  }

  public static Calendar toCalendar(CoreDateTime time) {
    // Rebuilds a Calendar from the core value's milliseconds through CalendarUtil. Null gives
    // null.
    return time != null ? CalendarUtil.toCalendar(time.toMilliseconds()) : null;
  }
  
  public static SyncModel toSyncModel(CoreSyncModel coreModel) {
    // The core names are shorter than the public ones: LAYER maps to PER_LAYER and GEODATABASE
    // maps to PER_GEODATABASE. NONE maps by name.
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
    // The inverse of toSyncModel, with the same PER_ prefix difference. Null gives null, and an
    // unmatched model throws after the switch.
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
    // Five curve types map by dropping underscores, for example GREAT_ELLIPTIC to GREATELLIPTIC.
    // Null gives null.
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
      // Reached only by a non-null unmatched type. If the report returns, control falls to the
      // null return.
      ConversionExceptions.reportInternalConversionError(GeodeticCurveType.class, type);
    }
    return null;
  }

  public static ArcGISRuntimeException.ErrorDomain toErrorDomain(CoreErrorDomain coreDomain) {
    // Starts as UNKNOWN, so a null core domain gives UNKNOWN rather than null, and no input makes
    // this method throw.
    ArcGISRuntimeException.ErrorDomain domain = ArcGISRuntimeException.ErrorDomain.UNKNOWN;
    if(coreDomain != null) {
      switch(coreDomain) {
        case ARCGISRUNTIME:
          domain = ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME;
          break;
        case ARCGISSERVER:
          domain = ArcGISRuntimeException.ErrorDomain.ARCGIS_SERVER;
          break;
        // Any other core domain also maps to UNKNOWN, so the result is never null.
        default:
          domain = ArcGISRuntimeException.ErrorDomain.UNKNOWN;
          break;
      }
    }
    return domain;
  }

  public static LayerSceneProperties.SurfacePlacement toSurfacePlacement(CoreSurfacePlacement corePlacement) {
    // ABSOLUTE, DRAPED and RELATIVE map by name. Null gives null, and any other value throws after
    // the switch.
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
    // Initialised to null so that a null placement returns null without entering the switch.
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

  public static CoreExtrusionMode toCoreExtrusionMode(
      Renderer.SceneProperties.ExtrusionMode publicValue) {
    // Stays null and is what the method returns after the default branch reports. Every named case
    // returns directly.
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
    // VISIBLE, OBSTRUCTED and UNKNOWN map by name. Anything else is reported and then gives null,
    // and a null value fails at the switch.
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

  /**
   * Splits the 32-bit ARGB int into bytes and passes them in red, green, blue, alpha order. For
   * example, 0x80FF8000 gives red 255, green 128, blue 0 and alpha 128; the & 0xff masks keep sign
   * extension from >> out of each byte.
   */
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
    // Rejects a null color before the type check.
    Preconditions.checkNotNull(color, "color");

    // Only the RGB subclass has a packed form to read. Any other core color type throws below.
    if (color instanceof CoreRGBColor) {
      // The packed value is read as an int, so only its low 32 bits are used by the byte
      // rearrangement that follows.
      int rgba = (int) ((CoreRGBColor) color).getColor();

      // Keeps the top byte and the second byte in place and swaps the lowest byte with the third.
      // For example, 0x11223344 becomes 0x11443322.
      return ((rgba & 0x000000ff) << 16) | (rgba & 0xff00ff00) | ((rgba & 0x00ff0000) >> 16);
    } else {
      // A core color that is not RGB cannot be packed this way, so the conversion throws with that
      // class's simple name.
      throw new java.lang.UnsupportedOperationException("Cannot convert " + color.getClass().getSimpleName() + " to argb");
    }
  }

  public static LocalItem.Type toLocalItemType(CoreLocalItemType coreLocalType) {
    // The four mobile item kinds map to underscored names, for example MOBILESCENEPACKAGE to
    // MOBILE_SCENE_PACKAGE. UNKNOWN maps to UNKNOWN, and anything else is reported and gives null.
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
    // A null item gives null before its type tag is read.
    if (coreItem == null) {
      return null;
    }
    // LOCALITEM and PORTALITEM pick the public class after a cast to the matching core subclass.
    // Any other item type throws.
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
    // Null gives null. The five access levels map by identical names, UNKNOWN included.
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
    // Reached only when the default reports and returns, because every named case returns.
    return null;
  }

  public static CorePortalItemAccess toCorePortalAccess(PortalItem.Access publicAccess) {
    // The inverse of toPortalItemAccess, with the same null pass-through and five names.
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
    // Null gives null. Otherwise each core portal item type maps to the public name with
    // underscores between its words, as the cases below show.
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
      // VR360EXPERIENCE splits as VR_360_EXPERIENCE and NETCDF further down becomes NET_CDF, so
      // the public names are not always the core name with underscores inserted at fixed places.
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
        // An unmatched core item type is reported with string type names. If the report returns,
        // null is returned.
        ConversionExceptions.reportConversionError("CorePortalItemType", coreType, "PortalItem.Type");
        return null;
    }
  }

  public static CorePortalItemType toCorePortalItemType(PortalItem.Type type) {
    // A null type skips the switch and returns null. The cases are the inverse of
    // toPortalItemType, listed in a different order, so a missing pair is found by name rather
    // than by position.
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
          // Unlike the other branches, the default breaks instead of returning, so an unmatched
          // type reaches the null return after the if block.
          ConversionExceptions.reportConversionError("PortalItem.Type", type, "CorePortalItemType");
          break;
      }
    }
    // Returned both for null input and for an unmatched type whose report returns.
    return null;
  }

  public static ArcGISFeatureLayerInfo.ServiceType toFeatureLayerServiceType(CoreFeatureServiceLayerType coreType) {
    ArcGISFeatureLayerInfo.ServiceType type;
    // Has no null guard. ANNOTATIONLAYER and GROUPLAYER become ANNOTATION_LAYER and GROUP_LAYER,
    // and LAYER, TABLE and UNKNOWN keep their names.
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
        // Set to null after the report, so the single return gives null if the report returns.
        type = null;
        break;
    }
    return type;
  }

  public static ArcGISMapServiceSublayerInfo.ServiceType toSublayerServiceType(CoreMapServiceSublayerType coreType) {
    // Six sublayer kinds map to underscored names, for example NETWORKANALYSISLAYER to
    // NETWORK_ANALYSIS_LAYER. Anything else is reported and then gives null.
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
    // Null gives null. Six pansharpen methods map by name, with GRAM_SCHMIDT becoming GRAMSCHMIDT.
    if (type == null) {
      return null;
    }
    // Left null only if the default reports and the report returns.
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
    // The inverse of toCorePansharpenType, with the same null pass-through.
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
    // Null gives null. PERCENT_RISE is the only slope type whose core name differs (PERCENTRISE).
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
    // The inverse of toCoreSlopeType. Its report passes the core enum class as the type, unlike
    // most public-error reports here, which pass the target class.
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
    // Null gives null. DEM_LIGHT and DEM_SCREEN lose their underscores, and there is no reverse
    // converter in this class.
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
    // A null parameter, or a type tag without a case, both end at the null return below. The
    // second does not report or throw, unlike most converters here.
    if (parameter != null) {
      // Each of the eleven geoprocessing kinds casts to its core subclass and is wrapped by the
      // public class with the same name.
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
          // An unlisted parameter type leaves the switch silently and the method returns null.
          break;
      }
    }
    return null;
  }

  public static CoreElement toCoreElement(FeatureSet featureSet) {
    // Null gives null before any instanceof test.
    if (featureSet == null) {
      return null;
    }

    // Each supported FeatureSet implementation exposes its core object through getInternal, which
    // is then wrapped as a core element. The instanceof chain picks which getInternal to call.
    if (featureSet instanceof FeatureQueryResult) {
      return CoreElement.createFromFeatureSet(((FeatureQueryResult) featureSet).getInternal());
    } else if (featureSet instanceof FeatureCollectionTable) {
      return CoreElement.createFromFeatureSet(((FeatureCollectionTable) featureSet).getInternal());
    } else if (featureSet instanceof GeoprocessingFeatureSet) {
      return CoreElement.createFromFeatureSet(((GeoprocessingFeatureSet) featureSet).getInternal());
    } else if (featureSet instanceof RelatedFeatureQueryResult) {
      return CoreElement.createFromFeatureSet(((RelatedFeatureQueryResult) featureSet).getInternal());
    } else {
      // A FeatureSet of any other implementation cannot be converted and throws.
      throw new UnsupportedOperationException("Conversion from FeatureSet to CoreElement not supported.");
    }
  }

  public static CoreGeoprocessingExecutionType toCoreExecutionType(GeoprocessingParameters.ExecutionType executionType) {
    // Null gives null. ASYNCHRONOUS_SUBMIT and SYNCHRONOUS_EXECUTE lose their underscores, and
    // anything else throws.
    if (executionType == null) {
      return null;
    }
    switch (executionType) {

      case ASYNCHRONOUS_SUBMIT:
        return CoreGeoprocessingExecutionType.ASYNCHRONOUSSUBMIT;

      case SYNCHRONOUS_EXECUTE:
        return CoreGeoprocessingExecutionType.SYNCHRONOUSEXECUTE;

      default:
        throw new UnsupportedOperationException("Conversion from GeoprocessingParameters.ExecutionType " +
            executionType +
            " to CoreGeoprocessingExecutionType not supported.");
    }
  }

  public static GeoprocessingParameters.ExecutionType toExecutionType(CoreGeoprocessingExecutionType coreExecutionType) {
    // The inverse of toCoreExecutionType, with the same null pass-through.
    if (coreExecutionType == null) {
      return null;
    }
    switch (coreExecutionType) {

      case ASYNCHRONOUSSUBMIT:
        return GeoprocessingParameters.ExecutionType.ASYNCHRONOUS_SUBMIT;

      case SYNCHRONOUSEXECUTE:
        return GeoprocessingParameters.ExecutionType.SYNCHRONOUS_EXECUTE;

      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingExecutionType " +
            coreExecutionType +
            " to GeoprocessingParameters.ExecutionType not supported.");
    }
  }

  public static CoreGeoprocessingLinearUnits toCoreGeoprocessingLinearUnit(GeoprocessingLinearUnit.Unit unit) {
    // Null gives null. Eleven units map by dropping underscores, for example US_SURVEY_FOOT to
    // USSURVEYFOOT.
    if (unit == null) {
      return null;
    }
    switch (unit) {

      case CENTIMETER:
        return CoreGeoprocessingLinearUnits.CENTIMETER;
      case DECIMETER:
        return CoreGeoprocessingLinearUnits.DECIMETER;
      case KILOMETER:
        return CoreGeoprocessingLinearUnits.KILOMETER;
      case METER:
        return CoreGeoprocessingLinearUnits.METER;
      case MILLIMETER:
        return CoreGeoprocessingLinearUnits.MILLIMETER;
      case POINT:
        return CoreGeoprocessingLinearUnits.POINT;
      case US_NAUTICAL_MILE:
        return CoreGeoprocessingLinearUnits.USNAUTICALMILE;
      case US_SURVEY_FOOT:
        return CoreGeoprocessingLinearUnits.USSURVEYFOOT;
      case US_SURVEY_INCH:
        return CoreGeoprocessingLinearUnits.USSURVEYINCH;
      case US_SURVEY_MILE:
        return CoreGeoprocessingLinearUnits.USSURVEYMILE;
      case US_SURVEY_YARD:
        return CoreGeoprocessingLinearUnits.USSURVEYYARD;

      default:
        throw new UnsupportedOperationException("Conversion from GeoprocessingLinearUnit.Units " +
            unit +
            " to CoreGeoprocessingLinearUnits not supported.");
    }
  }

  public static GeoprocessingLinearUnit.Unit toLinearUnit(CoreGeoprocessingLinearUnits coreGeoprocessingLinearUnits) {
    // The inverse of toCoreGeoprocessingLinearUnit. Its name, toLinearUnit, refers to the
    // geoprocessing unit type, not the geometry LinearUnit class.
    if (coreGeoprocessingLinearUnits == null) {
      return null;
    }
    switch (coreGeoprocessingLinearUnits) {
      case CENTIMETER:
        return GeoprocessingLinearUnit.Unit.CENTIMETER;
      case DECIMETER:
        return GeoprocessingLinearUnit.Unit.DECIMETER;
      case KILOMETER:
        return GeoprocessingLinearUnit.Unit.KILOMETER;
      case METER:
        return GeoprocessingLinearUnit.Unit.METER;
      case MILLIMETER:
        return GeoprocessingLinearUnit.Unit.MILLIMETER;
      case POINT:
        return GeoprocessingLinearUnit.Unit.POINT;
      case USNAUTICALMILE:
        return GeoprocessingLinearUnit.Unit.US_NAUTICAL_MILE;
      case USSURVEYFOOT:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_FOOT;
      case USSURVEYINCH:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_INCH;
      case USSURVEYMILE:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_MILE;
      case USSURVEYYARD:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_YARD;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingLinearUnits " +
            coreGeoprocessingLinearUnits +
            " to GeoprocessingLinearUnit.Unit not supported.");
    }
  }

  public static CoreGeoprocessingParameterType toCoreGeoprocessingParameterType(GeoprocessingParameter.Type type) {
    // Has no null guard. The public names insert underscores, for example
    // GEOPROCESSING_MULTI_VALUE to GEOPROCESSINGMULTIVALUE.
    switch (type) {
      case GEOPROCESSING_BOOLEAN:
        return CoreGeoprocessingParameterType.GEOPROCESSINGBOOLEAN;
      case GEOPROCESSING_DATA_FILE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGDATAFILE;
      case GEOPROCESSING_DATE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGDATE;
      case GEOPROCESSING_DOUBLE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGDOUBLE;
      case GEOPROCESSING_LINEAR_UNIT:
        return CoreGeoprocessingParameterType.GEOPROCESSINGLINEARUNIT;
      case GEOPROCESSING_LONG:
        return CoreGeoprocessingParameterType.GEOPROCESSINGLONG;
      case GEOPROCESSING_MULTI_VALUE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGMULTIVALUE;
      case GEOPROCESSING_RASTER:
        return CoreGeoprocessingParameterType.GEOPROCESSINGRASTER;
      case GEOPROCESSING_STRING:
        return CoreGeoprocessingParameterType.GEOPROCESSINGSTRING;
      case GEOPROCESSING_FEATURES:
        return CoreGeoprocessingParameterType.GEOPROCESSINGFEATURES;
      case GEOPROCESSING_UNKNOWN_PARAMETER:
        return CoreGeoprocessingParameterType.GEOPROCESSINGUNKNOWNPARAMETER;
      default:
        throw new UnsupportedOperationException("Conversion from GeoprocesingParameter.Type " +
            type +
            " to CoreGeoprocessingParameterType not supported.");
    }
  }

  public static GeoprocessingParameter.Type toParameterType(CoreGeoprocessingParameterType coreGeoprocessingParameterType) {
    // The inverse of toCoreGeoprocessingParameterType. This enum tag is the same one that
    // toGeoprocessingParameter switches on to pick a wrapper class.
    switch (coreGeoprocessingParameterType) {
      case GEOPROCESSINGBOOLEAN:
        return GeoprocessingParameter.Type.GEOPROCESSING_BOOLEAN;
      case GEOPROCESSINGDATAFILE:
        return GeoprocessingParameter.Type.GEOPROCESSING_DATA_FILE;
      case GEOPROCESSINGDATE:
        return GeoprocessingParameter.Type.GEOPROCESSING_DATE;
      case GEOPROCESSINGDOUBLE:
        return GeoprocessingParameter.Type.GEOPROCESSING_DOUBLE;
      case GEOPROCESSINGLINEARUNIT:
        return GeoprocessingParameter.Type.GEOPROCESSING_LINEAR_UNIT;
      case GEOPROCESSINGLONG:
        return GeoprocessingParameter.Type.GEOPROCESSING_LONG;
      case GEOPROCESSINGMULTIVALUE:
        return GeoprocessingParameter.Type.GEOPROCESSING_MULTI_VALUE;
      case GEOPROCESSINGUNKNOWNPARAMETER:
        return GeoprocessingParameter.Type.GEOPROCESSING_UNKNOWN_PARAMETER;
      case GEOPROCESSINGRASTER:
        return GeoprocessingParameter.Type.GEOPROCESSING_RASTER;
      case GEOPROCESSINGSTRING:
        return GeoprocessingParameter.Type.GEOPROCESSING_STRING;
      case GEOPROCESSINGFEATURES:
        return GeoprocessingParameter.Type.GEOPROCESSING_FEATURES;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameterType " +
            coreGeoprocessingParameterType +
            " to GeoprocessingParameter.Type not supported.");
    }
  }

  public static IdInfo toIdInfo(CoreIdInfo coreIdInfo) {
    // Null gives null. The core object type tag picks the base IdInfo or one of its two
    // service-specific subclasses.
    if (coreIdInfo != null) {
      switch (coreIdInfo.getObjectType()) {
        case IDINFO:
          // The base id info is wrapped without a cast. The two subclasses below are cast before
          // wrapping.
          return IdInfo.createFromInternal(coreIdInfo);
        case FEATURESERVICELAYERIDINFO:
          return FeatureServiceLayerIdInfo.createFromInternal((CoreFeatureServiceLayerIdInfo) coreIdInfo);
        case MAPSERVICELAYERIDINFO:
          return MapServiceLayerIdInfo.createFromInternal((CoreMapServiceLayerIdInfo) coreIdInfo);
        default:
          // Reports an unknown id info kind. If the report returns, control falls to the null
          // return.
          ConversionExceptions.reportPublicConversionError(IdInfo.class, coreIdInfo);
      }
    }
    return null;
  }

  public static AtmosphereEffect toAtmosphereEffect(CoreAtmosphereEffect coreAtmosphereEffect) {
    // Has no null guard. HORIZONONLY becomes HORIZON_ONLY, and NONE and REALISTIC keep their
    // names.
    switch (coreAtmosphereEffect) {
      case NONE:
        return AtmosphereEffect.NONE;
      case HORIZONONLY:
        return AtmosphereEffect.HORIZON_ONLY;
      case REALISTIC:
        return AtmosphereEffect.REALISTIC;
      default:
        ConversionExceptions.reportPublicConversionError(AtmosphereEffect.class, coreAtmosphereEffect);
        return null;
    }
  }

  public static CoreAtmosphereEffect toCoreAtmosphereEffect(AtmosphereEffect atmosphereEffect) {
    // The inverse of toAtmosphereEffect, reporting an unknown public value and returning null if
    // the report returns.
    switch (atmosphereEffect) {
      case NONE:
        return CoreAtmosphereEffect.NONE;
      case HORIZON_ONLY:
        return CoreAtmosphereEffect.HORIZONONLY;
      case REALISTIC:
        return CoreAtmosphereEffect.REALISTIC;
      default:
        ConversionExceptions.reportInternalConversionError(AtmosphereEffect.class, atmosphereEffect);
        return null;
    }
  }

  public static LightingMode toLightingMode(CoreLightingMode coreLightingMode) {
    // NOLIGHT and LIGHTANDSHADOWS become NO_LIGHT and LIGHT_AND_SHADOWS, and LIGHT keeps its name.
    switch (coreLightingMode) {
      case NOLIGHT:
        return LightingMode.NO_LIGHT;
      case LIGHT:
        return LightingMode.LIGHT;
      case LIGHTANDSHADOWS:
        return LightingMode.LIGHT_AND_SHADOWS;
      default:
        ConversionExceptions.reportPublicConversionError(LightingMode.class, coreLightingMode);
        return null;
    }
  }

  public static CoreLightingMode toCoreLightingMode(LightingMode lightingMode) {
    // The inverse of toLightingMode over the same three modes.
    switch (lightingMode) {
      case NO_LIGHT:
        return CoreLightingMode.NOLIGHT;
      case LIGHT:
        return CoreLightingMode.LIGHT;
      case LIGHT_AND_SHADOWS:
        return CoreLightingMode.LIGHTANDSHADOWS;
      default:
        ConversionExceptions.reportInternalConversionError(LightingMode.class, lightingMode);
        return null;
    }
  }

  public static SceneSymbol.AnchorPosition toAnchorPosition(CoreAnchorPosition coreAnchorPosition) {
    // The four anchor positions map by identical names. An unknown one throws with the two enum
    // class names, not the value.
    switch (coreAnchorPosition) {
      case BOTTOM:
        return SceneSymbol.AnchorPosition.BOTTOM;
      case CENTER:
        return SceneSymbol.AnchorPosition.CENTER;
      case TOP:
        return SceneSymbol.AnchorPosition.TOP;
      case ORIGIN:
        return SceneSymbol.AnchorPosition.ORIGIN;
      default:
        throw new UnsupportedOperationException("Conversion from " +
            CoreAnchorPosition.class.getSimpleName() +
            " to " +
            SceneSymbol.AnchorPosition.class.getSimpleName() +
            " is not supported.");
    }
  }

  public static CoreAnchorPosition toCoreAnchorPosition(SceneSymbol.AnchorPosition anchorPosition) {
    // The inverse of toAnchorPosition, but an unknown value is reported, with null returned if the
    // report returns.
    switch (anchorPosition) {
      case BOTTOM:
        return CoreAnchorPosition.BOTTOM;
      case CENTER:
        return CoreAnchorPosition.CENTER;
      case TOP:
        return CoreAnchorPosition.TOP;
      case ORIGIN:
        return CoreAnchorPosition.ORIGIN;
      default:
        ConversionExceptions.reportInternalConversionError(SceneSymbol.AnchorPosition.class, anchorPosition);
        return null;
    }
  }

  public static SimpleMarkerSceneSymbol.Style toSimpleMarkerStyle(CoreSimpleMarkerStyle coreSimpleMarkerStyle) {
    // Maps the six 3D marker shapes by identical names. Anything else is reported and then gives
    // null.
    switch (coreSimpleMarkerStyle) {
      case CUBE:
        return SimpleMarkerSceneSymbol.Style.CUBE;
      case CONE:
        return SimpleMarkerSceneSymbol.Style.CONE;
      case CYLINDER:
        return SimpleMarkerSceneSymbol.Style.CYLINDER;
      case DIAMOND:
        return SimpleMarkerSceneSymbol.Style.DIAMOND;
      case SPHERE:
        return SimpleMarkerSceneSymbol.Style.SPHERE;
      case TETRAHEDRON:
        return SimpleMarkerSceneSymbol.Style.TETRAHEDRON;
      default:
        ConversionExceptions.reportPublicConversionError(SimpleMarkerSceneSymbol.Style.class, coreSimpleMarkerStyle);
        return null;
    }
  }

  public static CoreSimpleMarkerStyle toCoreSimpleMarkerStyle(SimpleMarkerSceneSymbol.Style simpleMarkerStyle) {
    // Rejects a null style before the switch, with the name "style" in the check.
    Preconditions.checkNotNull(simpleMarkerStyle, "style");

    switch (simpleMarkerStyle) {
      case CUBE:
        return CoreSimpleMarkerStyle.CUBE;
      case CONE:
        return CoreSimpleMarkerStyle.CONE;
      case CYLINDER:
        return CoreSimpleMarkerStyle.CYLINDER;
      case DIAMOND:
        return CoreSimpleMarkerStyle.DIAMOND;
      case SPHERE:
        return CoreSimpleMarkerStyle.SPHERE;
      case TETRAHEDRON:
        return CoreSimpleMarkerStyle.TETRAHEDRON;
      default:
        ConversionExceptions.reportInternalConversionError(SimpleMarkerSceneSymbol.Style.class, simpleMarkerStyle);
        return null;
    }
  }

  public static CoreCapStyle toCoreCapStyle(StrokeSymbolLayer.CapStyle capStyle) {
    // BUTT, ROUND and SQUARE map by name. There is no null guard.
    switch (capStyle) {
      case BUTT:
        return CoreCapStyle.BUTT;
      case ROUND:
        return CoreCapStyle.ROUND;
      case SQUARE:
        return CoreCapStyle.SQUARE;
      default:
        ConversionExceptions.reportInternalConversionError(StrokeSymbolLayer.CapStyle.class, capStyle);
        return null;
    }
  }

  public static StrokeSymbolLayer.CapStyle toCapStyle(CoreCapStyle coreCapStyle) {
    // The inverse of toCoreCapStyle. Its report passes the core enum class.
    switch (coreCapStyle) {
      case BUTT:
        return StrokeSymbolLayer.CapStyle.BUTT;
      case ROUND:
        return StrokeSymbolLayer.CapStyle.ROUND;
      case SQUARE:
        return StrokeSymbolLayer.CapStyle.SQUARE;
      default:
        ConversionExceptions.reportPublicConversionError(CoreCapStyle.class, coreCapStyle);
        return null;
    }
  }

  public static CoreLineStyle3D toCoreLineStyle3D(StrokeSymbolLayer.LineStyle3D lineStyle3D) {
    // TUBE and STRIP are the only 3D line styles. An unknown one is reported and gives null.
    switch (lineStyle3D) {
      case TUBE:
        return CoreLineStyle3D.TUBE;
      case STRIP:
        return CoreLineStyle3D.STRIP;
      default:
        ConversionExceptions.reportInternalConversionError(StrokeSymbolLayer.LineStyle3D.class, lineStyle3D);
        return null;
    }
  }

  public static StrokeSymbolLayer.LineStyle3D toLineStyle3D(CoreLineStyle3D coreLineStyle3D) {
    // The inverse of toCoreLineStyle3D over the same two styles.
    switch (coreLineStyle3D) {
      case TUBE:
        return StrokeSymbolLayer.LineStyle3D.TUBE;
      case STRIP:
        return StrokeSymbolLayer.LineStyle3D.STRIP;
      default:
        ConversionExceptions.reportPublicConversionError(CoreLineStyle3D.class, coreLineStyle3D);
        return null;
    }
  }

  public static GeometricEffect toGeometricEffect(CoreGeometricEffect coreGeometricEffect) {
    // Null gives null. The only geometric effect with a wrapper is the dash effect, and any other
    // tag is reported.
    if (coreGeometricEffect != null) {
      switch (coreGeometricEffect.getObjectType()) {
        case DASHGEOMETRICEFFECT:
          return DashGeometricEffect.createFromInternal((CoreDashGeometricEffect) coreGeometricEffect);
        default:
          ConversionExceptions.reportConversionError("CoreGeometricEffect", coreGeometricEffect, "GeometricEffect");
      }
    }
    return null;
  }

  public static SymbolLayer toSymbolLayer(CoreSymbolLayer coreSymbolLayer) {
    // Null gives null. Six symbol layer kinds are cast to their core subclasses, and a plain
    // SYMBOLLAYER tag is wrapped by the base class without a cast.
    if (coreSymbolLayer != null) {
      switch (coreSymbolLayer.getObjectType()) {
        case HATCHFILLSYMBOLLAYER:
          return HatchFillSymbolLayer.createFromInternal((CoreHatchFillSymbolLayer) coreSymbolLayer);
        case PICTUREFILLSYMBOLLAYER:
          return PictureFillSymbolLayer.createFromInternal((CorePictureFillSymbolLayer) coreSymbolLayer);
        case PICTUREMARKERSYMBOLLAYER:
          return PictureMarkerSymbolLayer.createFromInternal((CorePictureMarkerSymbolLayer) coreSymbolLayer);
        case SOLIDFILLSYMBOLLAYER:
          return SolidFillSymbolLayer.createFromInternal((CoreSolidFillSymbolLayer) coreSymbolLayer);
        case SOLIDSTROKESYMBOLLAYER:
          return SolidStrokeSymbolLayer.createFromInternal((CoreSolidStrokeSymbolLayer) coreSymbolLayer);
        case VECTORMARKERSYMBOLLAYER:
          return VectorMarkerSymbolLayer.createFromInternal((CoreVectorMarkerSymbolLayer) coreSymbolLayer);
        case SYMBOLLAYER:
          return SymbolLayer.createFromInternal(coreSymbolLayer);
        default:
          // If the report for an unknown symbol layer kind returns, control falls out of the
          // switch and null is returned.
          ConversionExceptions.reportConversionError("CoreSymbolLayer", coreSymbolLayer, "SymbolLayer");
      }
    }
    return null;
  }

  public static CorePlacementMode toCorePlacementMode(SymbolAnchor.PlacementMode placementMode) {
    // ABSOLUTE and RELATIVE map by name. An unknown mode is reported and gives null.
    switch (placementMode) {
      case ABSOLUTE:
        return CorePlacementMode.ABSOLUTE;
      case RELATIVE:
        return CorePlacementMode.RELATIVE;
      default:
        ConversionExceptions.reportInternalConversionError(SymbolAnchor.PlacementMode.class, placementMode);
        return null;
    }
  }

  public static SymbolAnchor.PlacementMode toPlacementMode(CorePlacementMode corePlacementMode) {
    // The inverse of toCorePlacementMode, reporting with the core enum class.
    switch (corePlacementMode) {
      case ABSOLUTE:
        return SymbolAnchor.PlacementMode.ABSOLUTE;
      case RELATIVE:
        return SymbolAnchor.PlacementMode.RELATIVE;
      default:
        ConversionExceptions.reportPublicConversionError(CorePlacementMode.class, corePlacementMode);
        return null;
    }
  }

  public static CoreSymbolSizeUnits toCoreSymbolSizeUnits(SymbolSizeUnits symbolSizeUnits) {
    // DIPS and METERS are the only size units in either direction.
    switch (symbolSizeUnits) {
      case DIPS:
        return CoreSymbolSizeUnits.DIPS;
      case METERS:
        return CoreSymbolSizeUnits.METERS;
      default:
        ConversionExceptions.reportInternalConversionError(SymbolSizeUnits.class, symbolSizeUnits);
        return null;
    }
  }

  public static SymbolSizeUnits toSymbolSizeUnits(CoreSymbolSizeUnits coreSymbolSizeUnits)
  {
    // Has no default label. Unmatched values fall out of the switch to the report and null return
    // after it.
    switch(coreSymbolSizeUnits)
    {
      case DIPS:
        return SymbolSizeUnits.DIPS;
      case METERS:
        return SymbolSizeUnits.METERS;
    }

    ConversionExceptions.reportPublicConversionError(CoreSymbolSizeUnits.class, coreSymbolSizeUnits);
    return null;
  }

  public static GeoprocessingParameterInfo.Direction toGeoprocessingDirection(CoreGeoprocessingParameterDirection direction) {
	  // Null gives null. INPUT and OUTPUT map by name, and anything else throws.
	  if (direction == null)
		  return null;
	  switch (direction) {
	  case INPUT:
		  return GeoprocessingParameterInfo.Direction.INPUT;
	  case OUTPUT:
		  return GeoprocessingParameterInfo.Direction.OUTPUT;
	  default:
		  throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameterDirection " + direction +" to GeoprocessingParameterInfo.Direction not supported.");
	  }
  }
  
  public static LocationToScreenResult.SceneLocationVisibility toSceneLocationVisibility(CoreSceneLocationVisibility coreSceneLocationVisibility)
  {
    // The five visibility states map to underscored names, for example HIDDENBYBASESURFACE to
    // HIDDEN_BY_BASE_SURFACE. An unmatched value falls through to the throw after the switch.
    switch (coreSceneLocationVisibility)
    {
      case VISIBLE:
        return LocationToScreenResult.SceneLocationVisibility.VISIBLE;
      case HIDDENBYBASESURFACE:
        return LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_BASE_SURFACE;
      case HIDDENBYEARTH:
        return LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_EARTH;
      case HIDDENBYELEVATION:
        return LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_ELEVATION;
      case NOTONSCREEN:
        return LocationToScreenResult.SceneLocationVisibility.NOT_ON_SCREEN;
    }

    throw new UnsupportedOperationException("Conversion from CoreSceneLocationVisibility " + coreSceneLocationVisibility
      + " to LocationToScreenResult.SceneLocationVisibility not supported.");
  }


  public static ImageTiledLayer.NoDataTileBehavior toNoDataTileBehavior(CoreNoDataTileBehavior coreNoDataTileBehavior)
  {
    // Stays null if the default reports and the report returns. Every named case assigns it.
    ImageTiledLayer.NoDataTileBehavior convertedValue = null;

    // Has no null guard. UPSAMPLE, BLANK, SHOW and UNKNOWN map by identical names.
    switch (coreNoDataTileBehavior)
    {
      case UPSAMPLE:
        convertedValue = ImageTiledLayer.NoDataTileBehavior.UPSAMPLE;
        break;
      case BLANK:
        convertedValue = ImageTiledLayer.NoDataTileBehavior.BLANK;
        break;
      case SHOW:
        convertedValue = ImageTiledLayer.NoDataTileBehavior.SHOW;
        break;
      case UNKNOWN:
        convertedValue = ImageTiledLayer.NoDataTileBehavior.UNKNOWN;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(ImageTiledLayer.NoDataTileBehavior.class, coreNoDataTileBehavior);
    }

    return convertedValue;
  }


  public static CoreNoDataTileBehavior toCoreNoDataTileBehavior(ImageTiledLayer.NoDataTileBehavior noDataTileBehavior)
  {
    // Stays null only on the reporting default.
    CoreNoDataTileBehavior coreValue = null;

    switch (noDataTileBehavior)
    {
      case UPSAMPLE:
        coreValue = CoreNoDataTileBehavior.UPSAMPLE;
        break;
      case BLANK:
        coreValue = CoreNoDataTileBehavior.BLANK;
        break;
      case SHOW:
        coreValue = CoreNoDataTileBehavior.SHOW;
        break;
      case UNKNOWN:
        coreValue = CoreNoDataTileBehavior.UNKNOWN;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(ImageTiledLayer.NoDataTileBehavior.class, noDataTileBehavior);
    }

    return coreValue;
  }


  public static CoreAnimationCurve toCoreAnimationCurve(AnimationCurve animationCurve)
  {
    // Twenty-two easing curves map by dropping underscores, for example EASE_IN_OUT_QUAD to
    // EASEINOUTQUAD. An unmatched curve leaves the switch to be reported, and null is returned.
    switch (animationCurve)
    {
      case LINEAR:
        return CoreAnimationCurve.LINEAR;
      case EASE_IN_QUAD:
        return CoreAnimationCurve.EASEINQUAD;
      case EASE_OUT_QUAD:
        return CoreAnimationCurve.EASEOUTQUAD;
      case EASE_IN_OUT_QUAD:
        return CoreAnimationCurve.EASEINOUTQUAD;
      case EASE_IN_CUBIC:
        return CoreAnimationCurve.EASEINCUBIC;
      case EASE_OUT_CUBIC:
        return CoreAnimationCurve.EASEOUTCUBIC;
      case EASE_IN_OUT_CUBIC:
        return CoreAnimationCurve.EASEINOUTCUBIC;
      case EASE_IN_QUART:
        return CoreAnimationCurve.EASEINQUART;
      case EASE_OUT_QUART:
        return CoreAnimationCurve.EASEOUTQUART;
      case EASE_IN_OUT_QUART:
        return CoreAnimationCurve.EASEINOUTQUART;
      case EASE_IN_QUINT:
        return CoreAnimationCurve.EASEINQUINT;
      case EASE_OUT_QUINT:
        return CoreAnimationCurve.EASEOUTQUINT;
      case EASE_IN_OUT_QUINT:
        return CoreAnimationCurve.EASEINOUTQUINT;
      case EASE_IN_SINE:
        return CoreAnimationCurve.EASEINSINE;
      case EASE_OUT_SINE:
        return CoreAnimationCurve.EASEOUTSINE;
      case EASE_IN_OUT_SINE:
        return CoreAnimationCurve.EASEINOUTSINE;
      case EASE_IN_EXPO:
        return CoreAnimationCurve.EASEINEXPO;
      case EASE_OUT_EXPO:
        return CoreAnimationCurve.EASEOUTEXPO;
      case EASE_IN_OUT_EXPO:
        return CoreAnimationCurve.EASEINOUTEXPO;
      case EASE_IN_CIRC:
        return CoreAnimationCurve.EASEINCIRC;
      case EASE_OUT_CIRC:
        return CoreAnimationCurve.EASEOUTCIRC;
      case EASE_IN_OUT_CIRC:
        return CoreAnimationCurve.EASEINOUTCIRC;
    }

    ConversionExceptions.reportInternalConversionError(AnimationCurve.class, animationCurve);
    return null;
  }


  public static CoreGarsConversionMode toCoreGarsConversionMode(CoordinateFormatter.GarsConversionMode garsConversionMode)
  {
    // CENTER and LOWER_LEFT are the two GARS modes. Anything else is reported after the switch.
    switch (garsConversionMode)
    {
      case CENTER:
        return CoreGarsConversionMode.CENTER;
      case LOWER_LEFT:
        return CoreGarsConversionMode.LOWERLEFT;
    }

    ConversionExceptions.reportInternalConversionError(CoordinateFormatter.GarsConversionMode.class, garsConversionMode);
    return null;
  }


  public static CoreMgrsConversionMode toCoreMgrsConversionMode(CoordinateFormatter.MgrsConversionMode mgrsConversionMode)
  {
    // The MGRS modes drop their underscores, for example NEW_180_IN_ZONE_01 to NEW180INZONE01.
    // Unmatched values reach the report after the switch.
    switch (mgrsConversionMode)
    {
      case AUTOMATIC:
        return CoreMgrsConversionMode.AUTOMATIC;
      case NEW_180_IN_ZONE_01:
        return CoreMgrsConversionMode.NEW180INZONE01;
      case NEW_180_IN_ZONE_60:
        return CoreMgrsConversionMode.NEW180INZONE60;
      case OLD_180_IN_ZONE_01:
        return CoreMgrsConversionMode.OLD180INZONE01;
      case OLD_180_IN_ZONE_60:
        return CoreMgrsConversionMode.OLD180INZONE60;
    }

    ConversionExceptions.reportInternalConversionError(CoordinateFormatter.MgrsConversionMode.class, mgrsConversionMode);
    return null;
  }


  public static CoreUtmConversionMode toCoreUtmConversionMode(CoordinateFormatter.UtmConversionMode utmConversionMode)
  {
    // The two UTM modes lose their underscores, and anything else is reported after the switch.
    switch (utmConversionMode)
    {
      case LATITUDE_BAND_INDICATORS:
        return CoreUtmConversionMode.LATITUDEBANDINDICATORS;
      case NORTH_SOUTH_INDICATORS:
        return CoreUtmConversionMode.NORTHSOUTHINDICATORS;
    }

    ConversionExceptions.reportInternalConversionError(CoordinateFormatter.UtmConversionMode.class, utmConversionMode);
    return null;
  }


  public static CoreLatitudeLongitudeFormat toCoreLatitudeLongitudeFormat(CoordinateFormatter.LatitudeLongitudeFormat coordinateFormatLatitudeLongitudeFormat)
  {
    // The three coordinate notations drop underscores, for example DEGREES_MINUTES_SECONDS to
    // DEGREESMINUTESSECONDS.
    switch (coordinateFormatLatitudeLongitudeFormat)
    {
      case DECIMAL_DEGREES:
        return CoreLatitudeLongitudeFormat.DECIMALDEGREES;
      case DEGREES_DECIMAL_MINUTES:
        return CoreLatitudeLongitudeFormat.DEGREESDECIMALMINUTES;
      case DEGREES_MINUTES_SECONDS:
        return CoreLatitudeLongitudeFormat.DEGREESMINUTESSECONDS;
    }

    ConversionExceptions.reportInternalConversionError(CoordinateFormatter.LatitudeLongitudeFormat.class, coordinateFormatLatitudeLongitudeFormat);
    return null;
  }


  public static SublayerSource toSublayerSource(CoreSublayerSource coreSublayerSource)
  {
    // Null gives null before the source type tag is read.
    if (coreSublayerSource == null)
    {
      return null;
    }

    // Five source kinds are cast to their core subclasses and wrapped by the public class of the
    // same name.
    switch (coreSublayerSource.getSourceType())
    {
      case MAPSUBLAYERSOURCE:
        return MapSublayerSource.createFromInternal((CoreMapSublayerSource) coreSublayerSource);
      case TABLEQUERYSUBLAYERSOURCE:
        return TableQuerySublayerSource.createFromInternal((CoreTableQuerySublayerSource) coreSublayerSource);
      case TABLEJOINSUBLAYERSOURCE:
        return TableJoinSublayerSource.createFromInternal((CoreTableJoinSublayerSource) coreSublayerSource);
      case TABLESUBLAYERSOURCE:
        return TableSublayerSource.createFromInternal((CoreTableSublayerSource) coreSublayerSource);
      case RASTERSUBLAYERSOURCE:
        return RasterSublayerSource.createFromInternal((CoreRasterSublayerSource) coreSublayerSource);
      case UNKNOWN:
        // An UNKNOWN source type throws rather than being wrapped, unlike UnknownLayer in toLayer.
        throw new UnsupportedOperationException("Not implemented");
      default:
        // Any other unmatched source type also throws, with the type in the message.
        throw new UnsupportedOperationException("Sublayer source type not yet implemented: " + coreSublayerSource.getSourceType());
    }
  }


  public static CoreTableJoinType toCoreTableJoinType(TableJoinSublayerSource.JoinType joinType)
  {
    // INNER_JOIN and LEFT_OUTER_JOIN drop their underscores. Anything else is reported after the
    // switch.
    switch (joinType)
    {
      case INNER_JOIN:
        return CoreTableJoinType.INNERJOIN;
      case LEFT_OUTER_JOIN:
        return CoreTableJoinType.LEFTOUTERJOIN;
    }

    ConversionExceptions.reportInternalConversionError(TableJoinSublayerSource.JoinType.class, joinType);
    return null;
  }


  public static TableJoinSublayerSource.JoinType toTableJoinType(CoreTableJoinType joinType)
  {
    // The inverse of toCoreTableJoinType over the same two join types.
    switch (joinType)
    {
      case INNERJOIN:
        return TableJoinSublayerSource.JoinType.INNER_JOIN;
      case LEFTOUTERJOIN:
        return TableJoinSublayerSource.JoinType.LEFT_OUTER_JOIN;
    }

    ConversionExceptions.reportPublicConversionError(TableJoinSublayerSource.JoinType.class, joinType);
    return null;
  }


  public static PixelType toPixelType(CorePixelType corePixelType)
  {
    // The core bit-width names expand to descriptive public names, for example UINT4 to
    // UNSIGNED_4_BIT and FLOAT64 to FLOAT_64_BIT.
    switch (corePixelType)
    {
      case FLOAT32:
        return PixelType.FLOAT_32_BIT;
      case FLOAT64:
        return PixelType.FLOAT_64_BIT;
      case INT8:
        return PixelType.INTEGER_8_BIT;
      case INT16:
        return PixelType.INTEGER_16_BIT;
      case INT32:
        return PixelType.INTEGER_32_BIT;
      case UINT1:
        return PixelType.UNSIGNED_1_BIT;
      case UINT2:
        return PixelType.UNSIGNED_2_BIT;
      case UINT4:
        return PixelType.UNSIGNED_4_BIT;
      case UINT8:
        return PixelType.UNSIGNED_8_BIT;
      case UINT16:
        return PixelType.UNSIGNED_16_BIT;
      case UINT32:
        return PixelType.UNSIGNED_32_BIT;
      case UNKNOWN:
        return PixelType.UNKNOWN;
    }

    // Reached only by an unmatched pixel type, because every case returns.
    ConversionExceptions.reportPublicConversionError(PixelType.class, corePixelType);
    return null;
  }

  public static CoreReturnLayerAttachmentOption toCoreReturnLayerAttachmentOption(GenerateOfflineMapParameters.ReturnLayerAttachmentOption returnLayerAttachmentOption) {
	  // Four attachment options drop their underscores, for example READ_ONLY_LAYERS to
	  // READONLYLAYERS. An unmatched option falls through to the throw after the switch.
	  switch (returnLayerAttachmentOption) {
	  case ALL_LAYERS:
	    return CoreReturnLayerAttachmentOption.ALLLAYERS;
	  case READ_ONLY_LAYERS:
	    return CoreReturnLayerAttachmentOption.READONLYLAYERS;
	  case EDITABLE_LAYERS:
	    return CoreReturnLayerAttachmentOption.EDITABLELAYERS;
	  case NONE:
	    return CoreReturnLayerAttachmentOption.NONE;
	  }
	  throw new UnsupportedOperationException("Conversion from GenerateOfflineMapParameters.ReturnLayerAttachmentOption " + returnLayerAttachmentOption + " to CoreReturnLayerAttachmentOption not supported.");
  }
  
  public static GenerateOfflineMapParameters.ReturnLayerAttachmentOption toReturnLayerAttachmentOption(CoreReturnLayerAttachmentOption coreReturnLayerAttachmentOption) {
	  // The inverse of toCoreReturnLayerAttachmentOption over the same four options.
	  switch (coreReturnLayerAttachmentOption) {
	  case ALLLAYERS:
		return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.ALL_LAYERS;
	  case READONLYLAYERS:
	    return  GenerateOfflineMapParameters.ReturnLayerAttachmentOption.READ_ONLY_LAYERS;
	  case EDITABLELAYERS:
	    return  GenerateOfflineMapParameters.ReturnLayerAttachmentOption.EDITABLE_LAYERS;
	  case NONE:
	    return  GenerateOfflineMapParameters.ReturnLayerAttachmentOption.NONE;
	  }
	  throw new UnsupportedOperationException("Conversion from CoreReturnLayerAttachmentOption " + coreReturnLayerAttachmentOption + " to GenerateOfflineMapParameters.ReturnLayerAttachmentOption not supported.");
  }

  /**
   * The unchecked cast of each value to T is not verified at run time because of erasure, so a
   * wrong T surfaces later as a ClassCastException where the caller reads a value.
   */
  @SuppressWarnings("unchecked")
  public static <T> Map<Layer, T> toLayerMap(CoreDictionary coreDictionary)
  {
    // A HashMap, so the returned map has no order, and two keys that convert to equal Layer
    // objects leave only the last value.
    Map<Layer, T> layerTMap = new HashMap<>();

    // build the map from the core dictionary
    CoreArray arrayKeys = coreDictionary.getKeys();
    // A dictionary with no key array yields an empty map, but the dictionary itself is still
    // disposed below.
    if (arrayKeys != null)
    {
      for (long i = 0; i < arrayKeys.getSize(); i++)
      {
        // Each key element is used twice, first to build the Layer and then to look up its value,
        // so it is disposed only after both uses.
        CoreElement coreElement = arrayKeys.getAt(i);
        Layer layer = (Layer) ElementConverter.toJavaObject(coreElement);
        T value = (T) ElementConverter.toJavaObject(coreDictionary.at(coreElement));
        layerTMap.put(layer, value);
        // Disposed once per iteration, after the lookup, because the value lookup on the next line
        // would otherwise need an element already freed.
        coreElement.dispose();

      }
      arrayKeys.dispose();
    }

    // The dictionary is disposed here, so the caller passes ownership in and must not use
    // coreDictionary after this call. A null dictionary throws NullPointerException at getKeys.
    coreDictionary.dispose();

    // Wrapped as unmodifiable, so callers cannot change the map returned.
    return Collections.unmodifiableMap(layerTMap);
  }


  public static CameraController toCameraController(CoreCameraController coreCameraController)
  {
    // Has no null guard, so a null controller throws NullPointerException on
    // getCameraControllerType. The four kinds are cast to their core subclasses and wrapped.
    switch (coreCameraController.getCameraControllerType())
    {
      case GLOBECAMERACONTROLLER:
        return GlobeCameraController.createFromInternal((CoreGlobeCameraController) coreCameraController);
      case ORBITGEOELEMENTCAMERACONTROLLER:
        return OrbitGeoElementCameraController.createFromInternal((CoreOrbitGeoElementCameraController) coreCameraController);
      case ORBITLOCATIONCAMERACONTROLLER:
        return OrbitLocationCameraController.createFromInternal((CoreOrbitLocationCameraController) coreCameraController);
      case TRANSFORMATIONMATRIXCAMERACONTROLLER:
        return TransformationMatrixCameraController.createFromInternal((CoreTransformationMatrixCameraController) coreCameraController);
    }

    // Reached only by an unmatched controller type, because each case returns.
    ConversionExceptions.reportPublicConversionError(CoreCameraController.class, coreCameraController);
    return null;
  }


  public static Raster toRaster(CoreRaster coreRaster)
  {
    // Has no null guard. The base RASTER tag is wrapped without a cast, and the three subtypes are
    // cast first.
    switch (coreRaster.getRasterType())
    {
      case IMAGESERVICERASTER:
        return ImageServiceRaster.createFromInternal((CoreImageServiceRaster) coreRaster);
      case MOSAICDATASETRASTER:
        return MosaicDatasetRaster.createFromInternal((CoreMosaicDatasetRaster) coreRaster);
      case RASTER:
        return Raster.createFromInternal(coreRaster);
      case GEOPACKAGERASTER:
        return GeoPackageRaster.createFromInternal((CoreGeoPackageRaster) coreRaster);
      case UNKNOWN:
        // UNKNOWN throws. Other unmatched tags fall to the report after the switch and give null.
        throw new UnsupportedOperationException("Not implemented");
    }

    ConversionExceptions.reportPublicConversionError(Raster.class, coreRaster);
    return null;
  }

  public static DatumTransformation toDatumTransformation(CoreDatumTransformation core) {
	  // Null gives null. Geographic transformations are the only kind with a wrapper, and any
	  // other tag falls through to the report.
	  if (core == null)
		  return null;
	  switch(core.getTransformationType()) {
	  case GEOGRAPHICTRANSFORMATION:
		  return GeographicTransformation.createFromInternal((CoreGeographicTransformation)core);
	  }
	  ConversionExceptions.reportPublicConversionError(DatumTransformation.class, core);
	  return null;
  }
  
  public static CoreStatisticType toCoreStatisticType(StatisticType type) {
    // Declared final and assigned in each case, so the compiler checks that every branch either
    // assigns it or throws.
    final CoreStatisticType coreType;
    // The seven statistics map by name, with STANDARD_DEVIATION becoming STANDARDDEVIATION. A null
    // type fails at the switch.
    switch(type) {

      case COUNT:
        coreType = CoreStatisticType.COUNT;
        break;
      case MINIMUM:
        coreType = CoreStatisticType.MINIMUM;
        break;
      case MAXIMUM:
        coreType = CoreStatisticType.MAXIMUM;
        break;
      case SUM:
        coreType = CoreStatisticType.SUM;
        break;
      case AVERAGE:
        coreType = CoreStatisticType.AVERAGE;
        break;
      case STANDARD_DEVIATION:
        coreType = CoreStatisticType.STANDARDDEVIATION;
        break;
      case VARIANCE:
        coreType = CoreStatisticType.VARIANCE;
        break;
      default: throw new UnsupportedOperationException("Conversion from StatisticType " + type + " to CoreStatisticType not supported.");
    }
    return coreType;
  }

  public static StatisticType toStatisticType(CoreStatisticType coreType) {
    final StatisticType statisticType;
    // The inverse of toCoreStatisticType, again using a final local that each case assigns exactly
    // once.
    switch(coreType) {

      case COUNT:
        statisticType = StatisticType.COUNT;
        break;
      case MINIMUM:
        statisticType = StatisticType.MINIMUM;
        break;
      case MAXIMUM:
        statisticType = StatisticType.MAXIMUM;
        break;
      case SUM:
        statisticType = StatisticType.SUM;
        break;
      case AVERAGE:
        statisticType = StatisticType.AVERAGE;
        break;
      case STANDARDDEVIATION:
        statisticType = StatisticType.STANDARD_DEVIATION;
        break;
      case VARIANCE:
        statisticType = StatisticType.VARIANCE;
        break;
      default: throw new UnsupportedOperationException("Conversion from CoreStatisticType " + coreType + " to StatisticDefinition.Type not supported.");
    }
    return statisticType;
  }

  /**
   * Overloads toCoreRenderingMode for feature layers: AUTOMATIC, STATIC and DYNAMIC map by name,
   * and an unmatched mode throws.
   */
  public static CoreFeatureRenderingMode toCoreRenderingMode(FeatureLayer.RenderingMode mode){
    CoreFeatureRenderingMode coreMode;
    switch (mode) {
      case AUTOMATIC:
        coreMode = CoreFeatureRenderingMode.AUTOMATIC;
        break;
      case STATIC:
        coreMode = CoreFeatureRenderingMode.STATIC;
        break;
      case DYNAMIC:
        coreMode = CoreFeatureRenderingMode.DYNAMIC;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from FeatureLayer.RenderingMode " + mode +
            " to CoreFeatureRenderingMode not supported.");
    }
    return coreMode;
  }

  /**
   * Overloads toRenderingMode for feature layers. The compiler selects it over the graphics
   * overlay version by the core enum type of the argument.
   */
  public static FeatureLayer.RenderingMode toRenderingMode(CoreFeatureRenderingMode coreMode) {
    FeatureLayer.RenderingMode mode;
    switch (coreMode) {
      case AUTOMATIC:
        mode = FeatureLayer.RenderingMode.AUTOMATIC;
        break;
      case STATIC:
        mode = FeatureLayer.RenderingMode.STATIC;
        break;
      case DYNAMIC:
        mode = FeatureLayer.RenderingMode.DYNAMIC;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFeatureRenderingMode " + coreMode +
            " to FeatureLayer.RendereringMode not supported.");
    }
    return mode;
  }

  public static Grid.LabelPosition toGridLabelPosition(CoreGridLabelPosition coreLabelPosition) {
    // Initialised to null so the reporting default still returns a defined value.
    Grid.LabelPosition position = null;
    // Null gives null before the switch, while the other null-guarded converters near here check
    // only after declaring their result.
    if (coreLabelPosition == null) {
      return null;
    }
    // Seven label positions map to underscored names, for example BOTTOMLEFT to BOTTOM_LEFT and
    // ALLSIDES to ALL_SIDES.
    switch (coreLabelPosition) {
      case GEOGRAPHIC:
        position = Grid.LabelPosition.GEOGRAPHIC;
        break;
      case BOTTOMLEFT:
        position = Grid.LabelPosition.BOTTOM_LEFT;
        break;
      case TOPLEFT:
        position = Grid.LabelPosition.TOP_LEFT;
        break;
      case BOTTOMRIGHT:
        position = Grid.LabelPosition.BOTTOM_RIGHT;
        break;
      case TOPRIGHT:
        position = Grid.LabelPosition.TOP_RIGHT;
        break;
      case CENTER:
        position = Grid.LabelPosition.CENTER;
        break;
      case ALLSIDES:
        position = Grid.LabelPosition.ALL_SIDES;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(Grid.LabelPosition.class, coreLabelPosition);
        break;
    }
    return position;
  }

  /**
   * The inverse of toGridLabelPosition, with the same null pass-through and seven positions.
   */
  @SuppressWarnings("Duplicates")
  public static CoreGridLabelPosition toCoreLabelPosition(Grid.LabelPosition position) {
    CoreGridLabelPosition coreLabelPosition = null;
    if (position == null) {
      return null;
    }
    switch (position) {
      case GEOGRAPHIC:
        coreLabelPosition = CoreGridLabelPosition.GEOGRAPHIC;
        break;
      case BOTTOM_LEFT:
        coreLabelPosition = CoreGridLabelPosition.BOTTOMLEFT;
        break;
      case TOP_LEFT:
        coreLabelPosition = CoreGridLabelPosition.TOPLEFT;
        break;
      case BOTTOM_RIGHT:
        coreLabelPosition = CoreGridLabelPosition.BOTTOMRIGHT;
        break;
      case TOP_RIGHT:
        coreLabelPosition = CoreGridLabelPosition.TOPRIGHT;
        break;
      case CENTER:
        coreLabelPosition = CoreGridLabelPosition.CENTER;
        break;
      case ALL_SIDES:
        coreLabelPosition = CoreGridLabelPosition.ALLSIDES;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(Grid.LabelPosition.class, position);
        break;
    }
    return coreLabelPosition;
  }

  public static LatitudeLongitudeGrid.LabelFormat toLatLonLabelFormat(CoreLatitudeLongitudeGridLabelFormat coreFormat) {
    // Left null only if the default reports and returns.
    LatitudeLongitudeGrid.LabelFormat format = null;
    if (coreFormat == null) {
      return null;
    }
    // Only decimal degrees and degrees-minutes-seconds are handled. Any other core format is
    // reported.
    switch (coreFormat) {
      case DECIMALDEGREES:
        format = LatitudeLongitudeGrid.LabelFormat.DECIMAL_DEGREES;
        break;
      case DEGREESMINUTESSECONDS:
        format = LatitudeLongitudeGrid.LabelFormat.DEGREES_MINUTES_SECONDS;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(LatitudeLongitudeGrid.LabelFormat.class, coreFormat);
        break;
    }
    return format;
  }

  /**
   * The inverse of toLatLonLabelFormat over the same two formats, with null passed through as
   * null.
   */
  @SuppressWarnings("Duplicates")
  public static CoreLatitudeLongitudeGridLabelFormat toCoreLatLonLabelFormat(LatitudeLongitudeGrid.LabelFormat format) {
    CoreLatitudeLongitudeGridLabelFormat coreFormat = null;
    if (format == null) {
      return null;
    }
    switch (format) {
      case DECIMAL_DEGREES:
        coreFormat = CoreLatitudeLongitudeGridLabelFormat.DECIMALDEGREES;
        break;
      case DEGREES_MINUTES_SECONDS:
        coreFormat = CoreLatitudeLongitudeGridLabelFormat.DEGREESMINUTESSECONDS;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(LatitudeLongitudeGrid.LabelFormat.class, format);
        break;
    }
    return coreFormat;
  }

  public static MgrsGrid.LabelUnit toMgrsLabelUnit(CoreMGRSGridLabelUnit coreUnit) {
    // Left null only on the reporting default.
    MgrsGrid.LabelUnit unit = null;
    if (coreUnit == null) {
      return null;
    }
    // KILOMETERSMETERS becomes KILOMETERS_METERS, and METERS keeps its name.
    switch (coreUnit) {
      case KILOMETERSMETERS:
        unit = MgrsGrid.LabelUnit.KILOMETERS_METERS;
        break;
      case METERS:
        unit = MgrsGrid.LabelUnit.METERS;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(MgrsGrid.LabelUnit.class, coreUnit);
        break;
    }
    return unit;
  }

  /**
   * The inverse of toMgrsLabelUnit over the same two units.
   */
  @SuppressWarnings("Duplicates")
  public static CoreMGRSGridLabelUnit toCoreMgrsLabelUnit(MgrsGrid.LabelUnit unit) {
    CoreMGRSGridLabelUnit coreUnit = null;
    if (unit == null) {
      return null;
    }
    switch (unit) {
      case KILOMETERS_METERS:
        coreUnit = CoreMGRSGridLabelUnit.KILOMETERSMETERS;
        break;
      case METERS:
        coreUnit = CoreMGRSGridLabelUnit.METERS;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(MgrsGrid.LabelUnit.class, unit);
        break;
    }
    return coreUnit;
  }

  public static UsngGrid.LabelUnit toUsngLabelUnit(CoreUSNGGridLabelUnit coreUnit) {
    UsngGrid.LabelUnit unit = null;
    if (coreUnit == null) {
      return null;
    }
    // Mirrors the MGRS converter for the separate USNG enum, with the same two units.
    switch (coreUnit) {
      case KILOMETERSMETERS:
        unit = UsngGrid.LabelUnit.KILOMETERS_METERS;
        break;
      case METERS:
        unit = UsngGrid.LabelUnit.METERS;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(UsngGrid.LabelUnit.class, coreUnit);
        break;
    }
    return unit;
  }

  /**
   * The inverse of toUsngLabelUnit.
   */
  @SuppressWarnings("Duplicates")
  public static CoreUSNGGridLabelUnit toCoreUsngLabelUnit(UsngGrid.LabelUnit unit) {
    CoreUSNGGridLabelUnit coreUnit = null;
    if (unit == null) {
      return null;
    }
    switch (unit) {
      case KILOMETERS_METERS:
        coreUnit = CoreUSNGGridLabelUnit.KILOMETERSMETERS;
        break;
      case METERS:
        coreUnit = CoreUSNGGridLabelUnit.METERS;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(UsngGrid.LabelUnit.class, unit);
        break;
    }
    return coreUnit;
  }

  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType toPointSymbolizationType(
      CoreENCPointSymbolizationType coreType) {

    // Has no null guard. PAPERCHART becomes PAPER_CHART, and an unmatched value is reported by
    // string names and gives null.
    switch (coreType) {
      case SIMPLIFIED:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType.SIMPLIFIED;
      case PAPERCHART:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType.PAPER_CHART;
      default:
        ConversionExceptions.reportConversionError("CoreENCPointSymbolizationType", coreType,
            "ENCDisplayProperties.PointSymbolizationType");
        return null;
    }
  }

  public static CoreENCPointSymbolizationType toCorePointSymbolizationType(
      EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType type) {

    // The inverse of toPointSymbolizationType over SIMPLIFIED and PAPER_CHART.
    switch (type) {
      case SIMPLIFIED:
        return CoreENCPointSymbolizationType.SIMPLIFIED;
      case PAPER_CHART:
        return CoreENCPointSymbolizationType.PAPERCHART;
      default:
        ConversionExceptions.reportConversionError("ENCDisplayProperties.PointSymbolizationType", type,
            "CoreENCPointSymbolizationType");
        return null;
    }
  }

  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType toAreaSymbolizationType(
      CoreENCAreaSymbolizationType coreType) {

    // PLAIN and SYMBOLIZED map by name. Anything else is reported and gives null.
    switch (coreType) {
      case PLAIN:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType.PLAIN;
      case SYMBOLIZED:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType.SYMBOLIZED;
      default:
        ConversionExceptions.reportConversionError("CoreENCAreaSymbolizationType", coreType,
            "ENCDisplayProperties.AreaSymbolizationType");

        return null;
    }
  }

  public static CoreENCAreaSymbolizationType toCoreAreaSymbolizationType(
      EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType type) {

    // The inverse of toAreaSymbolizationType. Its report names the point symbolization core type
    // as the target.
    switch (type) {
      case PLAIN:
        return CoreENCAreaSymbolizationType.PLAIN;
      case SYMBOLIZED:
        return CoreENCAreaSymbolizationType.SYMBOLIZED;
      default:
        ConversionExceptions.reportConversionError("ENCDisplayProperties.AreaSymbolizationType", type,
            "CoreENCPointSymbolizationType");
        return null;
    }
  }

  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme toColorScheme(
      CoreENCColorScheme coreScheme) {

    // DAY, DUSK and NIGHT map by name.
    switch (coreScheme) {
      case DAY:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.DAY;
      case DUSK:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.DUSK;
      case NIGHT:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.NIGHT;
      default:
        ConversionExceptions.reportConversionError("CoreENCColorScheme", coreScheme,
            "ENCDisplayProperties.ColorScheme");
        return null;
    }
  }

  public static CoreENCColorScheme toCoreColorScheme(
      EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme scheme) {

    // The inverse of toColorScheme over the same three schemes.
    switch (scheme) {
      case DAY:
        return CoreENCColorScheme.DAY;
      case DUSK:
        return CoreENCColorScheme.DUSK;
      case NIGHT:
        return CoreENCColorScheme.NIGHT;
      default:
        ConversionExceptions.reportConversionError("ENCDisplayProperties.ColorScheme", scheme,
            "CoreENCColorScheme");
        return null;
    }
  }

  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits toDisplayDepthUnits(
      CoreENCDisplayDepthUnits coreUnits) {

    // METERS, FEET and FATHOMS map by name, and anything else is reported.
    switch (coreUnits) {
      case METERS:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.METERS;
      case FEET:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.FEET;
      case FATHOMS:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.FATHOMS;
      default:
        ConversionExceptions.reportConversionError("CoreENCDisplayDepthUnits", coreUnits,
            "ENCDisplayProperties.DisplayDepthUnits");
        return null;
    }
  }

  public static CoreENCDisplayDepthUnits toCoreDisplayDepthUnits(EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits units) {

    // The inverse of toDisplayDepthUnits over the same three units.
    switch (units) {
      case METERS:
        return CoreENCDisplayDepthUnits.METERS;
      case FEET:
        return CoreENCDisplayDepthUnits.FEET;
      case FATHOMS:
        return CoreENCDisplayDepthUnits.FATHOMS;
      default:
        ConversionExceptions.reportConversionError("ENCDisplayProperties.DepthUnits", units,
            "CoreENCDisplayDepthUnits");
        return null;
    }
  }

  /**
   * Rejects a null unit system before the switch. IMPERIAL and METRIC map by name, and anything
   * else is reported and gives null.
   */
  @SuppressWarnings("Duplicates")
  public static CoreUnitSystem toCoreUnitSystem(UnitSystem system) {
    Preconditions.checkNotNull(system, "unitSystem");

    CoreUnitSystem coreSystem;

    switch (system) {
      case IMPERIAL:
        coreSystem = CoreUnitSystem.IMPERIAL;
        break;
      case METRIC:
        coreSystem = CoreUnitSystem.METRIC;
        break;
      default:
        ConversionExceptions.reportInternalConversionError(UnitSystem.class, system);
        coreSystem = null;
    }
    return coreSystem;
  }

  /**
   * The inverse of toCoreUnitSystem, also rejecting null before the switch.
   */
  @SuppressWarnings("Duplicates")
  public static UnitSystem toUnitSystem(CoreUnitSystem coreUnitSystem) {
    Preconditions.checkNotNull(coreUnitSystem, "coreUnitSystem");

    UnitSystem system;
    switch (coreUnitSystem) {
      case IMPERIAL:
        system = UnitSystem.IMPERIAL;
        break;
      case METRIC:
        system = UnitSystem.METRIC;
        break;
      default:
        ConversionExceptions.reportPublicConversionError(UnitSystem.class, coreUnitSystem);
        system = null;
        break;
    }

    return system;
  }

  public static WmsVersion toWmsVersion(CoreWMSVersion coreVersion) {

    // V110, V111 and V130 become V1_1_0, V1_1_1 and V1_3_0, with underscores between the digits.
    // There is no reverse converter here.
    switch (coreVersion) {
      case V110:
        return WmsVersion.V1_1_0;
      case V111:
        return WmsVersion.V1_1_1;
      case V130:
        return WmsVersion.V1_3_0;
      default:
        ConversionExceptions.reportPublicConversionError(WmsVersion.class, coreVersion);
        return null;
    }
  }

  public static CoreSceneViewTilingScheme toCoreTilingScheme(ArcGISScene.SceneViewTilingScheme scheme) {

    // WEB_MERCATOR becomes WEBMERCATOR, and GEOGRAPHIC keeps its name.
    switch (scheme) {
      case GEOGRAPHIC:
        return CoreSceneViewTilingScheme.GEOGRAPHIC;
      case WEB_MERCATOR:
        return CoreSceneViewTilingScheme.WEBMERCATOR;
      default:
        ConversionExceptions
            .reportConversionError("ArcGISScene.SceneViewTilingScheme", scheme, "CoreSceneViewTilingScheme");
        return null;
    }
  }

  public static ArcGISScene.SceneViewTilingScheme toTilingScheme(CoreSceneViewTilingScheme coreScheme) {

    // The inverse of toCoreTilingScheme over the same two schemes.
    switch (coreScheme) {
      case GEOGRAPHIC:
        return ArcGISScene.SceneViewTilingScheme.GEOGRAPHIC;
      case WEBMERCATOR:
        return ArcGISScene.SceneViewTilingScheme.WEB_MERCATOR;
      default:
        ConversionExceptions
            .reportConversionError("CoreSceneViewTilingScheme", coreScheme, "ArcGISScene.SceneViewTilingScheme");
        return null;
    }
  }

  public static PopupExpression.ReturnType toPopupReturnType(CorePopupExpressionReturnType coreReturnType) {

    // STRING and NUMBER are the only return types. Anything else is reported and gives null.
    switch (coreReturnType) {
      case STRING:
        return PopupExpression.ReturnType.STRING;
      case NUMBER:
        return PopupExpression.ReturnType.NUMBER;
      default:
        ConversionExceptions.reportConversionError("CorePopupExpressionReturnType", coreReturnType,
            "PopupExpression.ReturnType");
        return null;

    }
  }

  public static CorePopupExpressionReturnType toCorePopupReturnType(PopupExpression.ReturnType type) {

    // The inverse of toPopupReturnType.
    switch (type) {
      case STRING:
        return CorePopupExpressionReturnType.STRING;
      case NUMBER:
        return CorePopupExpressionReturnType.NUMBER;
      default:
        ConversionExceptions
            .reportConversionError("PopupExpression.ReturnType", type, "CorePopupExpressionReturnType");
        return null;
    }
  }

  /**
   * Converts a core elevation source to its public form, based on the source's type. Unsupported types are
   * reported as a conversion error.
   *
   * @param source the CoreElevationSource to be converted to its public form
   * @return the public object form of CoreElevationSource, or null if source is null
   */
  public static ElevationSource toElevationSource(CoreElevationSource source) {

    // Null gives null. Raster and tiled elevation sources are cast and wrapped, and any other kind
    // is reported and falls through to the null return.
    if (source != null) {
      switch (source.getSourceType()) {
        case RASTERELEVATIONSOURCE:
          return RasterElevationSource.createFromInternal((CoreRasterElevationSource) source);
        case ARCGISTILEDELEVATIONSOURCE:
          return ArcGISTiledElevationSource.createFromInternal((CoreArcGISTiledElevationSource) source);
        default:
          ConversionExceptions.reportConversionError("CoreElevationSource", source, "ElevationSource");
      }
    }
    return null;
  }

  public static KmlViewpoint.Type toKmlViewpointType(CoreKMLViewpointType coreType) {

    // CAMERA maps by name and LOOKAT becomes LOOK_AT. There is no null guard.
    switch (coreType) {
      case CAMERA:
        return KmlViewpoint.Type.CAMERA;
      case LOOKAT:
        return KmlViewpoint.Type.LOOK_AT;
      default:
        ConversionExceptions.reportConversionError("CoreKMLViewpointType", coreType,
            "KmlViewpoint.Type");
        return null;
    }
  }

  public static KmlAltitudeMode toKmlAltitudeMode(CoreKMLAltitudeMode coreMode) {

    // CLAMPTOGROUND and RELATIVETOGROUND gain underscores, and ABSOLUTE keeps its name.
    switch (coreMode) {
      case ABSOLUTE:
        return KmlAltitudeMode.ABSOLUTE;
      case CLAMPTOGROUND:
        return KmlAltitudeMode.CLAMP_TO_GROUND;
      case RELATIVETOGROUND:
        return KmlAltitudeMode.RELATIVE_TO_GROUND;
      default:
        ConversionExceptions.reportConversionError("CoreKMLAltitudeMode", coreMode,
            "KmlAltitudeMode");
        return null;
    }
  }

  /**
   * The inverse of toKmlAltitudeMode over the same three modes, reporting an unknown value as an
   * internal conversion error.
   */
  @SuppressWarnings("Duplicates")
  public static CoreKMLAltitudeMode toCoreKmlAltitudeMode(KmlAltitudeMode mode) {

    switch (mode) {
      case ABSOLUTE:
        return CoreKMLAltitudeMode.ABSOLUTE;
      case CLAMP_TO_GROUND:
        return CoreKMLAltitudeMode.CLAMPTOGROUND;
      case RELATIVE_TO_GROUND:
        return CoreKMLAltitudeMode.RELATIVETOGROUND;
      default:
        ConversionExceptions.reportInternalConversionError(KmlAltitudeMode.class, mode);
        return null;
    }
  }

  public static KmlContainer.ListItemType toKmlListItemType(CoreKMLListItemType coreItemType) {

    // RADIOFOLDER and CHECKHIDECHILDREN gain underscores, and CHECK keeps its name.
    switch (coreItemType) {
      case CHECK:
        return KmlContainer.ListItemType.CHECK;
      case RADIOFOLDER:
        return KmlContainer.ListItemType.RADIO_FOLDER;
      case CHECKHIDECHILDREN:
        return KmlContainer.ListItemType.CHECK_HIDE_CHILDREN;
      default:
        ConversionExceptions.reportConversionError("CoreKMLListItemType", coreItemType,
            "KmlContainer.ListItemType");
        return null;
    }
  }

  public static CoreKMLListItemType toCoreKmlListItemType(KmlContainer.ListItemType type) {

    // The inverse of toKmlListItemType, with the cases in a different order than its counterpart.
    switch (type) {
      case CHECK:
        return CoreKMLListItemType.CHECK;
      case CHECK_HIDE_CHILDREN:
        return CoreKMLListItemType.CHECKHIDECHILDREN;
      case RADIO_FOLDER:
        return CoreKMLListItemType.RADIOFOLDER;
      default:
        ConversionExceptions.reportConversionError("KmlContainer.ListItemType", type,
            "CoreKMLListItemType");
        return null;
    }
  }

  public static KmlPlacemark.GraphicType toKmlGraphicType(CoreKMLGraphicType coreGraphicType) {

    // Nine placemark graphic kinds map to underscored names, for example EXTRUDEDPOLYLINE to
    // EXTRUDED_POLYLINE and MULTIGEOMETRY to MULTI_GEOMETRY.
    switch (coreGraphicType) {
      case NONE:
        return KmlPlacemark.GraphicType.NONE;
      case POINT:
        return KmlPlacemark.GraphicType.POINT;
      case POLYLINE:
        return KmlPlacemark.GraphicType.POLYLINE;
      case POLYGON:
        return KmlPlacemark.GraphicType.POLYGON;
      case EXTRUDEDPOINT:
        return KmlPlacemark.GraphicType.EXTRUDED_POINT;
      case EXTRUDEDPOLYLINE:
        return KmlPlacemark.GraphicType.EXTRUDED_POLYLINE;
      case EXTRUDEDPOLYGON:
        return KmlPlacemark.GraphicType.EXTRUDED_POLYGON;
      case MULTIGEOMETRY:
        return KmlPlacemark.GraphicType.MULTI_GEOMETRY;
      case MODEL:
        return KmlPlacemark.GraphicType.MODEL;
      default:
        ConversionExceptions.reportConversionError("CoreKMLGraphicType", coreGraphicType,
            "KmlPlacemark.GraphicType");
        return null;
    }
  }

  public static KmlGeometry.Type toKmlGeometryType(CoreKMLGeometryType coreGeometryType) {

    // POINT, POLYLINE, POLYGON and MODEL map by name, and anything else is reported and gives
    // null.
    switch (coreGeometryType) {
      case POINT:
        return KmlGeometry.Type.POINT;
      case POLYLINE:
        return KmlGeometry.Type.POLYLINE;
      case POLYGON:
        return KmlGeometry.Type.POLYGON;
      case MODEL:
        return KmlGeometry.Type.MODEL;
      default:
        ConversionExceptions.reportConversionError("CoreKMLGeometryType", coreGeometryType,
            "KmlGeometry.Type");
        return null;
    }
  }

  public static KmlNode toKmlNode(CoreKMLNode input) {
    // Stays null for null input and for an unmatched node type whose report returns.
    KmlNode result = null;
    if (input != null) {
      // The core node type tag picks one of eight KML node wrappers, each cast to its matching
      // core subclass first.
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
    // Left null only if the default reports and returns. There is no null guard before the switch.
    KmlNode.RefreshStatus result = null;
    // NONE, INPROGRESS, COMPLETED and FAILED map by name, with INPROGRESS becoming IN_PROGRESS.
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
    // The three offline parameter kinds gain underscores. An unmatched kind is reported and falls
    // to the null return.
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
    // ALL and RELATEDONLY become ALL and RELATED_ONLY. Anything else is reported and gives null.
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
    // The inverse of toDestinationTableRowFilter, reporting through the string-named variant.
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
    // Left null only if the default reports and returns.
    CoreNavigationConstraint result = null;
    // NONE and STAY_ABOVE are the only constraints, and STAY_ABOVE becomes STAYABOVE.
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
    // The inverse of toCoreNavigationConstraint over the same two constraints.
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
    // Six tour states map to underscored names, for example NOTINITIALIZED to NOT_INITIALIZED.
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
    // ON_CHANGE, ON_INTERVAL and ON_EXPIRE drop their underscores.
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
    // The inverse of toCoreKmlRefreshMode over the same three modes.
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
    // Four view refresh modes map by dropping underscores, with NEVER unchanged.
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
    // The inverse of toCoreKmlViewRefreshMode over the same four modes.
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
    // TRANSPARENT and STARS are the only space effects. Anything else is reported and leaves
    // result null.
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
    // The inverse of toSpaceEffect over the same two effects.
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
    // NORMAL and RANDOM map by name in both directions.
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
    // The inverse of toKmlColorMode.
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
    // Three update modes drop their underscores, for example SYNC_WITH_FEATURE_SERVICES to
    // SYNCWITHFEATURESERVICES.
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
    // The inverse of toCorePreplannedUpdateMode over the same three modes.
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
    // NO_UPDATES and DOWNLOAD_ALL_UPDATES are the only scheduled update options.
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
    // The inverse of toCorePreplannedScheduledUpdatesOption.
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
    // FRACTION, PIXELS and INSETPIXELS map by name, with INSETPIXELS becoming INSET_PIXELS.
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
    // The inverse of toKmlUnitsType over the same three units.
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
    // AVAILABLE, NONE and INDETERMINATE map by name. Anything else is reported, and result stays
    // null.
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
    // JUNCTION and EDGE are the only source types. Anything else is reported and falls to the null
    // return.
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
    // Eight usage types map to underscored names, for example STRUCTUREBOUNDARY to
    // STRUCTURE_BOUNDARY.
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
    // NONE, CONTAINER and STRUCTURE map by name.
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
    // Four attribute data types map by identical names. Anything else is reported and gives null.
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
    // ELEMENTS is the only trace result type, so any other core value is reported and gives null.
    switch (input) {
      case ELEMENTS:
        return UtilityTraceResult.Type.ELEMENTS;
      default:
        ConversionExceptions.reportConversionError("CoreUtilityTraceResultType", input, "UtilityTraceResult.Type");
    }
    return null;
  }

  public static CoreUtilityTraceResultType toCoreUtilityTraceResultType(UtilityTraceResult.Type input) {
    // The inverse of toUtilityTraceResultType, with the same single case.
    switch (input) {
      case ELEMENTS:
        return CoreUtilityTraceResultType.ELEMENTS;
      default:
        ConversionExceptions.reportConversionError("UtilityTraceResult.Type", input, "CoreUtilityTraceResultType");
    }
    return null;
  }

  public static UtilityTraceType toUtilityTraceType(CoreUtilityTraceType input) {
    // CONNECTED is the only trace type mapped. Any other core value is reported and falls to the
    // null return.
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
    // The inverse of toUtilityTraceType. Unlike its counterpart, it keeps its result in a local
    // and reports an unknown value through the internal-error variant.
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
