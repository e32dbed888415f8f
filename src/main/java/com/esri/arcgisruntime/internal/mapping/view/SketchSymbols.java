/*
 * Resolves each symbol the sketch draws with from a SketchStyle. Every getter prefers the plain
 * symbol and falls back to its multilayer counterpart when the plain one is null. The style is
 * read on every call rather than cached, so each getter reflects the style's symbols at that
 * moment. SketchContext builds a new instance whenever its style is replaced.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.mapping.view.SketchStyle;
import com.esri.arcgisruntime.symbology.Symbol;

final class SketchSymbols {
  private final SketchStyle sketchStyle;

  /**
   * A null style is rejected up front, so the getters never dereference null.
   */
  SketchSymbols(SketchStyle sketchStyle) {
    Preconditions.checkNotNull(sketchStyle, "sketchStyle");
    this.sketchStyle = sketchStyle;
  }

  Symbol getVertexSymbol() {
    // When the plain symbol is null, the multilayer one is returned as is, with no further check;
    // the other getters follow the same rule.
    Symbol symbol = sketchStyle.getVertexSymbol();
    return symbol != null ? symbol : sketchStyle.getMultilayerVertexSymbol();
  }

   Symbol getMidVertexSymbol() {
    Symbol symbol = sketchStyle.getMidVertexSymbol();
    return symbol != null ? symbol : sketchStyle.getMultilayerMidVertexSymbol();
  }

   Symbol getSelectedVertexSymbol() {
    Symbol symbol = sketchStyle.getSelectedVertexSymbol();
    return symbol != null ? symbol : sketchStyle.getMultilayerSelectedVertexSymbol();
  }

   Symbol getSelectedMidVertexSymbol() {
    Symbol symbol = sketchStyle.getSelectedMidVertexSymbol();
    return symbol != null ? symbol :
        sketchStyle.getMultilayerSelectedMidVertexSymbol();
  }

   Symbol getFeedbackVertexSymbol() {
    Symbol symbol = sketchStyle.getFeedbackVertexSymbol();
    return symbol != null ? symbol : sketchStyle.getMultilayerFeedbackVertexSymbol();
  }

   Symbol getLineSymbol() {
    Symbol s = sketchStyle.getLineSymbol();
    return s != null ? s : sketchStyle.getMultilayerLineSymbol();
  }

   Symbol getFeedbackLineSymbol() {
    Symbol symbol = sketchStyle.getFeedbackLineSymbol();
    return symbol != null ? symbol : sketchStyle.getMultilayerFeedbackLineSymbol();
  }

   Symbol getFillSymbol() {
    Symbol symbol = sketchStyle.getFillSymbol();
    return symbol != null ? symbol : sketchStyle.getMultilayerFillSymbol();
  }

   Symbol getFeedbackFillSymbol() {
    Symbol symbol = sketchStyle.getFeedbackFillSymbol();
    return symbol != null ? symbol : sketchStyle.getMultilayerFeedbackFillSymbol();
  }
}
