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

// Conversions between API enums, values and renderers and their internal core counterparts.
public final class TypeConverter {

	/**
	 * Converts a core load status enum to the Java API enum.
	 * 
	 * @param coreLoadStatus the value to convert.
	 * @return the Java enum instance corresponding to the value.
	 */
	public static com.esri.arcgisruntime.loadable.LoadStatus toLoadStatus(CoreLoadStatus coreLoadStatus) {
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
		UUID result = null;
		if (guid != null) {
			String data = guid.toString();
			if (StringUtils.isNotEmpty(data)) {
				// Need to strip the 'curly braces' first.
				String braceless = data.replaceAll("^\\{|\\}$", "");
				result = UUID.fromString(braceless);
			}
		}

		return result;
	}

	/**
	 * Converts a Java UUID to a core GUID struct.
	 * 
	 * @param uuid the Java UUID to convert.
	 * @return the core GUID version of the input uuid.
	 */
	public static CoreGUID toCoreGuid(UUID uuid) {
		return new CoreGUID(uuid.toString());
	}

	/**
	 * Converts an api basemap style to a core basemap style.
	 */
	public static CoreBasemapStyle toCoreBasemapStyle(Basemap.Type type) {
		if (type != null) {
			switch (type) {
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
				ConversionErrorReporter.reportInternalConversionError(Basemap.Type.class, type);
			}
		}
		return null;
	}

	/**
	 * Converts a core geometry builder type to a geometry builder type.
	 */
	public static GeometryBuilderType toGeometryBuilderType(CoreGeometryBuilderType coreBuilderType) {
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
			throw new UnsupportedOperationException("Conversion from CoreGeometryBuilderType " + coreBuilderType
					+ " to GeometryBuilderType not supported.");
		}
	}

	/**
	 * Converts a core geometry dimension to a geometry dimension.
	 */
	public static GeometryDimension toGeometryDimension(CoreGeometryDimension coreDimension) {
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
			throw new UnsupportedOperationException(
					"Conversion from CoreGeometryType " + coreType + " to GeometryType not supported.");
		}
	}

	/**
	 * Converts a CoreAngularUnitId to an AngularUnitId.
	 */
	public static AngularUnitId toAngularUnitId(CoreAngularUnitId coreAngularUnit) {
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
		if (id == null) {
			return null;
		}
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
		if (renderer == null) {
			return null;
		}

		Renderer result;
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
		case UNSUPPORTEDRENDERER:
			result = UnsupportedRenderer.createFromInternal((CoreUnsupportedRenderer) renderer);
			break;
		case HEATMAPRENDERER:
			result = HeatmapRenderer.createFromInternal((CoreHeatmapRenderer) renderer);
			break;
		default:
			throw new UnsupportedOperationException("Not implemented");
		}
		return result;
	}

	/**
	 * Converts a core rotation type to a rotation type.
	 */
	public static RotationType toRotationType(CoreRotationType coreRotation) {
		RotationType result;
		switch (coreRotation) {
		case ARITHMETIC:
			result = RotationType.ARITHMETIC;
			break;
		case GEOGRAPHIC:
			result = RotationType.GEOGRAPHIC;
			break;
		default:
			ConversionErrorReporter.reportPublicConversionError(RotationType.class, coreRotation);
			result = null;
			break;
		}
		return result;
	}

	/**
	 * Converts a rotation type to a core rotation type.
	 */
	public static CoreRotationType toCoreRotationType(RotationType type) {
		if (type != null) {
			switch (type) {
			case ARITHMETIC:
				return CoreRotationType.ARITHMETIC;
			case GEOGRAPHIC:
				return CoreRotationType.GEOGRAPHIC;
			default:
				ConversionErrorReporter.reportInternalConversionError(RotationType.class, type);
			}
		}
		return null;
	}
}
