package com.esri.arcgisruntime.internal.convert;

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
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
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
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.TextSymbol;

// Conversions between core objects and API objects.
public final class TypeConverter {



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
          throw new UnsupportedOperationException("Not implemented");
      }
    } else {
      return null;
    }
  }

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
          ConversionExceptions.reportPublicConversionError(GeometryBuilder.class, geometryBuilder);
      }
    }
    return null;
  }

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

  public static Viewpoint toViewpoint(final CoreViewpoint coreViewpoint) {

    return Viewpoint.createFromInternal(coreViewpoint);
  }

  public static Camera toCamera(final CoreCamera coreCamera) {
    return Camera.createFromInternal(coreCamera);
  }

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
        case UNKNOWNLAYER:
          return UnknownLayer.createFromInternal((CoreUnknownLayer) coreLayer);
        default:
          return UnsupportedLayer.createFromInternal(coreLayer);
      }
    }
    return null;
  }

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
        case UNSUPPORTEDSYMBOL:
        case UNKNOWN:
          return Symbol.createFromInternal(coreSymbol);
        default:
          throw new UnsupportedOperationException(
              "Symbol type not yet implemented: " + coreSymbol.getSymbolType());
      }
    }
    return null;
  }

}
