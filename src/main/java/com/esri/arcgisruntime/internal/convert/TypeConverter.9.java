package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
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
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.PictureFillSymbolLayer;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.SceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SolidFillSymbolLayer;
import com.esri.arcgisruntime.symbology.SolidStrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolAnchor;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolSizeUnits;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;

/** Helper class for converting between public API types and their core counterparts. */
public final class TypeConverter {

  public static CoreElement toCoreElement(FeatureSet featureSet) {
    if (featureSet == null) {
      return null;
    }

    if (featureSet instanceof FeatureQueryResult) {
      return CoreElement.createFromFeatureSet(((FeatureQueryResult) featureSet).getInternal());
    } else if (featureSet instanceof FeatureCollectionTable) {
      return CoreElement.createFromFeatureSet(((FeatureCollectionTable) featureSet).getInternal());
    } else if (featureSet instanceof GeoprocessingFeatureSet) {
      return CoreElement.createFromFeatureSet(((GeoprocessingFeatureSet) featureSet).getInternal());
    } else if (featureSet instanceof RelatedFeatureQueryResult) {
      return CoreElement.createFromFeatureSet(((RelatedFeatureQueryResult) featureSet).getInternal());
    } else {
      throw new UnsupportedOperationException("Conversion from FeatureSet to CoreElement not supported.");
    }
  }

  public static CoreGeoprocessingExecutionType toCoreExecutionType(GeoprocessingParameters.ExecutionType executionType) {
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
    if (coreIdInfo != null) {
      switch (coreIdInfo.getObjectType()) {
        case IDINFO:
          return IdInfo.createFromInternal(coreIdInfo);
        case FEATURESERVICELAYERIDINFO:
          return FeatureServiceLayerIdInfo.createFromInternal((CoreFeatureServiceLayerIdInfo) coreIdInfo);
        case MAPSERVICELAYERIDINFO:
          return MapServiceLayerIdInfo.createFromInternal((CoreMapServiceLayerIdInfo) coreIdInfo);
        default:
          ConversionExceptions.reportPublicConversionError(IdInfo.class, coreIdInfo);
      }
    }
    return null;
  }

  public static AtmosphereEffect toAtmosphereEffect(CoreAtmosphereEffect coreAtmosphereEffect) {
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
    ArgumentChecks.checkNotNull(simpleMarkerStyle, "style");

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
          ConversionExceptions.reportConversionError("CoreSymbolLayer", coreSymbolLayer, "SymbolLayer");
      }
    }
    return null;
  }

  public static CorePlacementMode toCorePlacementMode(SymbolAnchor.PlacementMode placementMode) {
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
}
