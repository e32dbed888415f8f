package com.esri.arcgisruntime.internal.convert;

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
import com.esri.arcgisruntime.layers.FeatureLayer;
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

/*
 * Two-way mappings between public API enums and core enums for rendering, grid labels,
 * symbolization, units, tiling, elevation sources and KML types.
 */
public final class TypeConverter {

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
    Grid.LabelPosition position = null;
    if (coreLabelPosition == null) {
      return null;
    }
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
    LatitudeLongitudeGrid.LabelFormat format = null;
    if (coreFormat == null) {
      return null;
    }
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
    MgrsGrid.LabelUnit unit = null;
    if (coreUnit == null) {
      return null;
    }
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
}
