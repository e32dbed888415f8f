package com.esri.arcgisruntime.internal.convert;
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
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.TextSymbol;

/**
 * Provides type conversion utility methods, such as static methods to convert values of enumerated types between API
 * and core equivalents.
 */
public final class TypeConverter {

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
				ConversionExceptions
						.reportPublicConversionError(ClassBreaksRenderer.RendererClassificationMethod.class, classificationMethod);
				return null;
		}
	}

	public static ClassBreaksRenderer.NormalizationType toApiNormalizationType(CoreNormalizationType normalizationType) {
		if (normalizationType == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "normalizationType"));
		}
		ClassBreaksRenderer.NormalizationType type = null;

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
		if (type == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "normalizationType"));
		}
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

	public static FeatureTemplate.DrawingTool toApiDrawingTool(CoreDrawingTool drawingTool) {
		if (drawingTool == null) {
			return null;
		}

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
				throw new UnsupportedOperationException("Conversion from CoreDrawingTool " + drawingTool
						+ " to DrawingTool not supported.");
		}
	}

	public static MarkerSymbol.AngleAlignment toApiAngleAlignment(CoreAngleAlignment angleAlignment) {
		if (angleAlignment == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "angleAlignment"));
		}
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
			case NULL:
				return SimpleLineSymbol.Style.NULL;
			case SOLID:
				return SimpleLineSymbol.Style.SOLID;
			default:
				throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolStyle " + style
						+ " to SimpleLineSymbol.Style not supported.");
		}
	}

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

	public static TextSymbol.HorizontalAlignment toApiHorizontalAlignment(CoreHorizontalAlignment hAlignment) {
		if (hAlignment == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "hAlign"));
		}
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
				throw new UnsupportedOperationException("Conversion from CoreFieldType " + fieldType
					+ " to Field.Type not supported.");
		}
	}

}
