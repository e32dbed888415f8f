/* Stand-in for the map engine's CoreElement (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

/**
 * Each create and createFromFeatureSet overload ignores its argument and returns null, as do
 * createInt64 and fromJson, so no element is ever built here. Every getAs accessor returns null,
 * except getAsBool, which gives false, and getAsInt8, which gives 0. The remaining getters return
 * null too, getHandle gives 0 and dispose does nothing.
 */
public class CoreElement {

  public static CoreElement create(String str) {
    return null;
  }

  public static CoreElement create(CoreNMEASatelliteInfo coreNMEASatelliteInfo) {
    return null;
  }

  public static CoreElement create(CoreDictionary coreDictionary) {
    return null;
  }

  public static CoreElement create(CoreFeatureTable coreFeatureTable) {
    return null;
  }

  public static CoreElement create(CoreFeature coreFeature) {
    return null;
  }

  public static CoreElement create(CoreLayer coreLayer) {
    return null;
  }

  public static CoreElement create(int value) {
    return null;
  }

  public static CoreElement create(float value) {
    return null;
  }

  public static CoreElement create(double value) {
    return null;
  }

  public static CoreElement create(boolean value) {
    return null;
  }

  public static CoreElement create(short value) {
    return null;
  }

  public static CoreElement create(CoreGeometry coreGeometry) {
    return null;
  }

  public static CoreElement create(CoreLevelOfDetail coreLevelOfDetail) {
    return null;
  }

  public static CoreElement create(CoreGraphic coreGraphic) {
    return null;
  }

  public static CoreElement create(CoreGraphicsOverlay coreGraphicsOverlay) {
    return null;
  }

  public static CoreElement create(CoreSymbol coreSymbol) {
    return null;
  }

  public static CoreElement create(CoreColor coreColor) {
    return null;
  }

  public static CoreElement create(CoreField coreField) {
    return null;
  }

  public static CoreElement create(CoreFeatureQueryResult coreFeatureQueryResult) {
    return null;
  }

  public static CoreElement create(CoreArcGISSublayer coreArcGISSublayer) {
    return null;
  }

  public static CoreElement create(CoreGUID id) {
    return null;
  }

  public static CoreElement create(CoreExportTileCacheParameters coreExportTileCacheParameters) {
    return null;
  }

  public static CoreElement create(CoreGenerateGeodatabaseParameters coreGenerateGeodatabaseParameters) {
    return null;
  }

  public static CoreElement create(CoreVector supportedLanguagesVector) {
    return null;
  }

  public static CoreElement create(CoreElevationSource coreElevationSource) {
    return null;
  }

  public static CoreElement create(CoreLabelDefinition coreLabelDefinition) {
    return null;
  }

  public static CoreElement create(CoreBookmark coreBookmark) {
    return null;
  }

  public static CoreElement create(CoreDateTime coreDateTime) {
    return null;
  }

  public static CoreElement create(CoreStatisticDefinition coreStatisticDefinition) {
    return null;
  }

  public static CoreElement create(CoreStatisticRecord coreStatisticRecord) {
    return null;
  }

  public static CoreElement create(CoreOrderBy coreOrderBy) {
    return null;
  }

  public static CoreElement create(CoreAttachment coreAttachment) {
    return null;
  }

  public static CoreElement create(CorePopupField corePopupField) {
    return null;
  }

  public static CoreElement create(CorePopupMedia corePopupMedia) {
    return null;
  }

  public static CoreElement create(CorePopupRelatedFeaturesSortOrder corePopupRelatedFeaturesSortOrder) {
    return null;
  }

  public static CoreElement create(CoreGenerateLayerOption coreGenerateLayerOption) {
    return null;
  }

  public static CoreElement create(CoreSyncLayerOption coreSyncLayerOption) {
    return null;
  }

  public static CoreElement create(CoreAttributeParameterValue coreAttributeParameterValue) {
    return null;
  }

  public static CoreElement create(CoreAnalysis coreAnalysis) {
    return null;
  }

  public static CoreElement create(CoreAnalysisOverlay coreAnalysisOverlay) {
    return null;
  }

  public static CoreElement create(CoreGeoprocessingParameter coreGeoprocessingParameter) {
    return null;
  }

  public static CoreElement create(CoreGeoprocessingFeatureSet coreGeoprocessingFeatureSet) {
    return null;
  }

  public static CoreElement create(CoreGeographicTransformationStep coreGeographicTransformationStep) {
    return null;
  }

  public static CoreElement create(CoreDatumTransformation coreDatumTransformation) {
    return null;
  }

  public static CoreElement create(CoreWMSLayerInfo coreWMSLayerInfo) {
    return null;
  }

  public static CoreElement create(CoreOfflineMapParametersKey coreOfflineMapParametersKey) {
    return null;
  }

  public static CoreElement create(CoreExportVectorTilesParameters coreExportVectorTilesParameters) {
    return null;
  }

  public static CoreElement create(CoreVectorMarkerSymbolElement coreVectorMarkerSymbolElement) {
    return null;
  }

  public static CoreElement create(CoreGeometricEffect coreGeometricEffect) {
    return null;
  }

  public static CoreElement create(CoreSymbolLayer coreSymbolLayer) {
    return null;
  }

  public static CoreElement create(CorePopupExpression corePopupExpression) {
    return null;
  }

  public static CoreElement create(CoreKMLNode coreKMLNode) {
    return null;
  }

  public static CoreElement create(CoreKMLGeometry coreKMLGeometry) {
    return null;
  }

  public static CoreElement create(CoreUtilityElement coreUtilityElement) {
    return null;
  }

  public static CoreElement create(CoreUtilityTraceResultType coreUtilityTraceResultType) {
    return null;
  }

  public static CoreElement create(CoreStop coreStop) {
    return null;
  }

  public static CoreElement create(CoreFacility coreFacility) {
    return null;
  }

  public static CoreElement create(CoreIncident coreIncident) {
    return null;
  }

  public static CoreElement create(CoreServiceAreaFacility coreServiceAreaFacility) {
    return null;
  }

  public static CoreElement create(CorePointBarrier corePointBarrier) {
    return null;
  }

  public static CoreElement create(CorePolylineBarrier corePolylineBarrier) {
    return null;
  }

  public static CoreElement create(CorePolygonBarrier corePolygonBarrier) {
    return null;
  }

  public static CoreElement createFromFeatureSet(CoreFeatureQueryResult coreFeatureQueryResult) {
    return null;
  }

  public static CoreElement createFromFeatureSet(CoreFeatureCollectionTable coreFeatureCollectionTable) {
    return null;
  }

  public static CoreElement createFromFeatureSet(CoreGeoprocessingFeatureSet coreGeoprocessingFeatureSet) {
    return null;
  }

  public static CoreElement createFromFeatureSet(CoreRelatedFeatureQueryResult coreRelatedFeatureQueryResult) {
    return null;
  }

  public static CoreElement createInt64(long value) {
    return null;
  }

  public static CoreElement fromJson(String json) {
    return null;
  }

  public void dispose() {
  }

  public CoreAnalysisOverlay getAsAnalysisOverlay() {
    return null;
  }

  public CoreAnnotationSublayer getAsAnnotationSublayer() {
    return null;
  }

  public CoreArcGISFeature getAsArcGISFeature() {
    return null;
  }

  public CoreFeatureTable getAsArcGISFeatureTable() {
    return null;
  }

  public CoreArcGISSublayer getAsArcGISSublayer() {
    return null;
  }

  public CoreArray getAsArray() {
    return null;
  }

  public CoreAttachment getAsAttachment() {
    return null;
  }

  public CoreAttributeParameterValue getAsAttributeParameterValue() {
    return null;
  }

  public CoreBookmark getAsBookmark() {
    return null;
  }

  public boolean getAsBool() {
    return false;
  }

  public CoreClassBreak getAsClassBreak() {
    return null;
  }

  public CoreCodedValue getAsCodedValue() {
    return null;
  }

  public CoreCostAttribute getAsCostAttribute() {
    return null;
  }

  public CoreDateTime getAsDateTime() {
    return null;
  }

  public CoreDatumTransformation getAsDatumTransformation() {
    return null;
  }

  public CoreDictionary getAsDictionary() {
    return null;
  }

  public CoreDictionarySymbolStyleConfiguration getAsDictionarySymbolStyleConfiguration() {
    return null;
  }

  public CoreDirectionEvent getAsDirectionEvent() {
    return null;
  }

  public CoreDirectionManeuver getAsDirectionManeuver() {
    return null;
  }

  public CoreDirectionMessage getAsDirectionMessage() {
    return null;
  }

  public CoreDistanceSymbolRange getAsDistanceSymbolRange() {
    return null;
  }

  public CoreDomain getAsDomain() {
    return null;
  }

  public CoreEditResult getAsEditResult() {
    return null;
  }

  public CoreElevationSource getAsElevationSource() {
    return null;
  }

  public CoreENCDataset getAsEncDataset() {
    return null;
  }

  public CoreENCFeature getAsEncFeature() {
    return null;
  }

  public CoreError getAsError() {
    return null;
  }

  public CoreEstimateTileCacheSizeResult getAsEstimateTileCacheSizeResult() {
    return null;
  }

  public CoreExportTileCacheParameters getAsExportTileCacheParameters() {
    return null;
  }

  public CoreExportVectorTilesParameters getAsExportVectorTilesParameters() {
    return null;
  }

  public CoreExtensionLicense getAsExtensionLicense() {
    return null;
  }

  public CoreFacility getAsFacility() {
    return null;
  }

  public CoreFeature getAsFeature() {
    return null;
  }

  public CoreFeatureTable getAsFeatureCollectionTable() {
    return null;
  }

  public CoreFeatureEditResult getAsFeatureEditResult() {
    return null;
  }

  public CoreFeatureSubtype getAsFeatureSubtype() {
    return null;
  }

  public CoreFeatureTable getAsFeatureTable() {
    return null;
  }

  public CoreFeatureTemplate getAsFeatureTemplate() {
    return null;
  }

  public CoreFeatureType getAsFeatureType() {
    return null;
  }

  public CoreField getAsField() {
    return null;
  }

  public String getAsFloat32() {
    return null;
  }

  public String getAsFloat64() {
    return null;
  }

  public CoreGUID getAsGUID() {
    return null;
  }

  public CoreGenerateGeodatabaseParameters getAsGenerateGeodatabaseParameters() {
    return null;
  }

  public CoreGenerateLayerOption getAsGenerateLayerOption() {
    return null;
  }

  public CoreGeoPackageFeatureTable getAsGeoPackageFeatureTable() {
    return null;
  }

  public CoreGeoPackageRaster getAsGeoPackageRaster() {
    return null;
  }

  public CoreGeocodeResult getAsGeocodeResult() {
    return null;
  }

  public CoreGeodatabase getAsGeodatabase() {
    return null;
  }

  public CoreGeodatabaseFeatureTable getAsGeodatabaseFeatureTable() {
    return null;
  }

  public CoreGeographicTransformationStep getAsGeographicTransformationStep() {
    return null;
  }

  public CoreGeometricEffect getAsGeometricEffect() {
    return null;
  }

  public CoreGeometry getAsGeometry() {
    return null;
  }

  public CoreGeoprocessingParameter getAsGeoprocessingParameter() {
    return null;
  }

  public CoreGeoprocessingParameterInfo getAsGeoprocessingParameterInfo() {
    return null;
  }

  public CoreGraphic getAsGraphic() {
    return null;
  }

  public CoreGraphicsOverlay getAsGraphicsOverlay() {
    return null;
  }

  public CoreIdInfo getAsIdInfo() {
    return null;
  }

  public CoreIdentifyGraphicsOverlayResult getAsIdentifyGraphicsOverlayResult() {
    return null;
  }

  public CoreIncident getAsIncident() {
    return null;
  }

  public String getAsInt16() {
    return null;
  }

  public String getAsInt32() {
    return null;
  }

  public String getAsInt64() {
    return null;
  }

  public byte getAsInt8() {
    return 0;
  }

  public CoreJob getAsJob() {
    return null;
  }

  public CoreJobMessage getAsJobMessage() {
    return null;
  }

  public CoreKMLGeometry getAsKmlGeometry() {
    return null;
  }

  public CoreKMLNode getAsKmlNode() {
    return null;
  }

  public CoreLabelDefinition getAsLabelDefinition() {
    return null;
  }

  public CoreLabelingInfo getAsLabelingInfo() {
    return null;
  }

  public CoreLayer getAsLayer() {
    return null;
  }

  public CoreLayer getAsLayer2() {
    return null;
  }

  public CoreLegendInfo getAsLegendInfo() {
    return null;
  }

  public CoreLevelOfDetail getAsLevelOfDetail() {
    return null;
  }

  public CoreLocatorAttribute getAsLocatorAttribute() {
    return null;
  }

  public CoreMap getAsMap() {
    return null;
  }

  public CoreMapServiceImageFormat getAsMapServiceImageFormat() {
    return null;
  }

  public CoreOfflineCapability getAsOfflineCapability() {
    return null;
  }

  public CoreOfflineMapParametersKey getAsOfflineMapParametersKey() {
    return null;
  }

  public CoreOfflineMapSyncLayerResult getAsOfflineMapSyncLayerResult() {
    return null;
  }

  public CorePointBarrier getAsPointBarrier() {
    return null;
  }

  public CorePolygonBarrier getAsPolygonBarrier() {
    return null;
  }

  public CorePolylineBarrier getAsPolylineBarrier() {
    return null;
  }

  public CorePopup getAsPopup() {
    return null;
  }

  public CorePopupExpression getAsPopupExpression() {
    return null;
  }

  public CorePopupField getAsPopupField() {
    return null;
  }

  public CorePopupMedia getAsPopupMedia() {
    return null;
  }

  public CorePopupRelatedFeaturesSortOrder getAsPopupRelatedFeaturesSortOrder() {
    return null;
  }

  public CorePortalItem getAsPortalItem() {
    return null;
  }

  public CorePreplannedMapArea getAsPreplannedMapArea() {
    return null;
  }

  public CoreRelatedFeatureQueryResult getAsRelatedFeatureQueryResult() {
    return null;
  }

  public CoreRelationshipInfo getAsRelationshipInfo() {
    return null;
  }

  public CoreRenderingRuleInfo getAsRenderingRuleInfo() {
    return null;
  }

  public CoreRestrictionAttribute getAsRestrictionAttribute() {
    return null;
  }

  public CoreRoute getAsRoute() {
    return null;
  }

  public CoreScene getAsScene() {
    return null;
  }

  public CoreServiceAreaFacility getAsServiceAreaFacility() {
    return null;
  }

  public CoreServiceAreaPolygon getAsServiceAreaPolygon() {
    return null;
  }

  public CoreServiceAreaPolyline getAsServiceAreaPolyline() {
    return null;
  }

  public CoreServiceFeatureTable getAsServiceFeatureTable() {
    return null;
  }

  public CoreSpatialReference getAsSpatialReference() {
    return null;
  }

  public CoreStatisticDefinition getAsStatisticDefinition() {
    return null;
  }

  public CoreStatisticRecord getAsStatisticRecord() {
    return null;
  }

  public CoreStatisticsQueryResult getAsStatisticsQueryResult() {
    return null;
  }

  public CoreStop getAsStop() {
    return null;
  }

  public String getAsString() {
    return null;
  }

  public CoreSuggestResult getAsSuggestResult() {
    return null;
  }

  public CoreSymbol getAsSymbol() {
    return null;
  }

  public CoreSymbolLayer getAsSymbolLayer() {
    return null;
  }

  public CoreSymbolStyleSearchResult getAsSymbolStyleSearchResult() {
    return null;
  }

  public CoreSyncLayerOption getAsSyncLayerOption() {
    return null;
  }

  public CoreTileCache getAsTileCache() {
    return null;
  }

  public CoreTileImageFormat getAsTileImageFormat() {
    return null;
  }

  public CoreTransportationNetworkDataset getAsTransportationNetworkDataset() {
    return null;
  }

  public CoreTravelMode getAsTravelMode() {
    return null;
  }

  public String getAsUInt16() {
    return null;
  }

  public String getAsUInt32() {
    return null;
  }

  public String getAsUInt64() {
    return null;
  }

  public String getAsUInt8() {
    return null;
  }

  public CoreUniqueValue getAsUniqueValue() {
    return null;
  }

  public CoreUtilityAssetGroup getAsUtilityAssetGroup() {
    return null;
  }

  public CoreUtilityAssetType getAsUtilityAssetType() {
    return null;
  }

  public CoreUtilityCategory getAsUtilityCategory() {
    return null;
  }

  public CoreUtilityElement getAsUtilityElement() {
    return null;
  }

  public CoreUtilityNetworkAttribute getAsUtilityNetworkAttribute() {
    return null;
  }

  public CoreUtilityNetworkSource getAsUtilityNetworkSource() {
    return null;
  }

  public CoreUtilityTerminal getAsUtilityTerminal() {
    return null;
  }

  public CoreUtilityTraceResult getAsUtilityTraceResult() {
    return null;
  }

  public CoreUtilityTraceResultType getAsUtilityTraceResultType() {
    return null;
  }

  public CoreVectorMarkerSymbolElement getAsVectorMarkerSymbolElement() {
    return null;
  }

  public CoreWFSLayerInfo getAsWfsLayerInfo() {
    return null;
  }

  public CoreWMSFeature getAsWmsFeature() {
    return null;
  }

  public CoreWMSLayerInfo getAsWmsLayerInfo() {
    return null;
  }

  public CoreWMSSublayer getAsWmsSublayer() {
    return null;
  }

  public CoreWMTSLayerInfo getAsWmtsLayerInfo() {
    return null;
  }

  public CoreWMTSTileMatrix getAsWmtsTileMatrix() {
    return null;
  }

  public CoreWMTSTileMatrixSet getAsWmtsTileMatrixSet() {
    return null;
  }

  public CoreClosestFacilityParameters getClosestFacilityParameters() {
    return null;
  }

  public CoreClosestFacilityResult getClosestFacilityResult() {
    return null;
  }

  public long getHandle() {
    return 0;
  }

  public CoreNMEASatelliteInfo getNmeaSatelliteInfo() {
    return null;
  }

  public CoreElementType getObjectType() {
    return null;
  }

  public CoreRouteParameters getRouteParameters() {
    return null;
  }

  public CoreRouteResult getRouteResult() {
    return null;
  }

  public CoreServiceAreaParameters getServiceAreaParameters() {
    return null;
  }

  public CoreServiceAreaResult getServiceAreaResult() {
    return null;
  }
}
