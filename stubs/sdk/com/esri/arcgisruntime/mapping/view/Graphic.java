/* Stand-in for the map SDK's graphic (the SDK itself can't be had here): a geometry with its symbol. */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreGraphic;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.symbology.Symbol;
import java.util.HashMap;
import java.util.Map;

public class Graphic implements GeoElement {

  private final Map<String, Object> mAttributes = new HashMap<>();
  private Geometry mGeometry;
  private Symbol mSymbol;

  public Graphic() {
  }

  public Graphic(Geometry geometry, Symbol symbol) {
    mGeometry = geometry;
    mSymbol = symbol;
  }

  public void setGeometry(Geometry geometry) {
    mGeometry = geometry;
  }

  public void setSymbol(Symbol symbol) {
    mSymbol = symbol;
  }

  // The stand-in draws nothing, so the drawing order and the selection highlight are not kept.

  public void setZIndex(int zIndex) {
  }

  public void setSelected(boolean selected) {
  }

  @Override
  public Map<String, Object> getAttributes() {
    return mAttributes;
  }

  @Override
  public Geometry getGeometry() {
    return mGeometry;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Graphic createFromInternal(CoreGraphic coreGraphic) {
    return null;
  }

  public CoreGraphic getInternal() {
    return null;
  }
}
