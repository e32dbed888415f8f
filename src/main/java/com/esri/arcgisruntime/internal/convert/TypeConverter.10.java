package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.arcgisservices.PixelType;
import com.esri.arcgisruntime.data.StatisticType;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.internal.jni.CoreAnimationCurve;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreCameraController;
import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;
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
import com.esri.arcgisruntime.internal.jni.CoreSymbolSizeUnits;
import com.esri.arcgisruntime.internal.jni.CoreUtmConversionMode;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.Layer;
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
import com.esri.arcgisruntime.symbology.SymbolSizeUnits;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/*
 * Conversions between SDK enums, sublayer sources, camera controllers, rasters and
 * statistic types and their core counterparts.
 */
public final class TypeConverter
{
  
  public static SymbolSizeUnits toSymbolSizeUnits(CoreSymbolSizeUnits coreSymbolSizeUnits)
  {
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
    ImageTiledLayer.NoDataTileBehavior convertedValue = null;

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
    if (coreSublayerSource == null)
    {
      return null;
    }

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
        throw new UnsupportedOperationException("Not implemented");
      default:
        throw new UnsupportedOperationException("Sublayer source type not yet implemented: " + coreSublayerSource.getSourceType());
    }
  }


  public static CoreTableJoinType toCoreTableJoinType(TableJoinSublayerSource.JoinType joinType)
  {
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

    ConversionExceptions.reportPublicConversionError(PixelType.class, corePixelType);
    return null;
  }

  public static CoreReturnLayerAttachmentOption toCoreReturnLayerAttachmentOption(GenerateOfflineMapParameters.ReturnLayerAttachmentOption returnLayerAttachmentOption) {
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

  @SuppressWarnings("unchecked")
  public static <T> Map<Layer, T> toLayerMap(CoreDictionary coreDictionary)
  {
    Map<Layer, T> layerTMap = new HashMap<>();

    // build the map from the core dictionary
    CoreArray arrayKeys = coreDictionary.getKeys();
    if (arrayKeys != null)
    {
      for (long i = 0; i < arrayKeys.getSize(); i++)
      {
        CoreElement coreElement = arrayKeys.getAt(i);
        Layer layer = (Layer) ElementConverter.toJavaObject(coreElement);
        T value = (T) ElementConverter.toJavaObject(coreDictionary.get(coreElement));
        layerTMap.put(layer, value);
        coreElement.dispose();

      }
      arrayKeys.dispose();
    }

    coreDictionary.dispose();

    return Collections.unmodifiableMap(layerTMap);
  }


  public static CameraController toCameraController(CoreCameraController coreCameraController)
  {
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

    ConversionExceptions.reportPublicConversionError(CoreCameraController.class, coreCameraController);
    return null;
  }


  public static Raster toRaster(CoreRaster coreRaster)
  {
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
        throw new UnsupportedOperationException("Not implemented");
    }

    ConversionExceptions.reportPublicConversionError(Raster.class, coreRaster);
    return null;
  }

  public static DatumTransformation toDatumTransformation(CoreDatumTransformation core) {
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
    final CoreStatisticType coreType;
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

}
