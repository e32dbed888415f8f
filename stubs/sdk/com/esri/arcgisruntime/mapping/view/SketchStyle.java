/*
 * Stand-in for the map SDK's sketch style (the SDK itself can't be had here). The stand-in draws
 * nothing, so the style names no symbols (null) and no selection colour (0).
 */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.symbology.Symbol;

public class SketchStyle {

  public Symbol getVertexSymbol() {
    return null;
  }

  public Symbol getMultilayerVertexSymbol() {
    return null;
  }

  public Symbol getMidVertexSymbol() {
    return null;
  }

  public Symbol getMultilayerMidVertexSymbol() {
    return null;
  }

  public Symbol getSelectedVertexSymbol() {
    return null;
  }

  public Symbol getMultilayerSelectedVertexSymbol() {
    return null;
  }

  public Symbol getSelectedMidVertexSymbol() {
    return null;
  }

  public Symbol getMultilayerSelectedMidVertexSymbol() {
    return null;
  }

  public Symbol getFeedbackVertexSymbol() {
    return null;
  }

  public Symbol getMultilayerFeedbackVertexSymbol() {
    return null;
  }

  public Symbol getLineSymbol() {
    return null;
  }

  public Symbol getMultilayerLineSymbol() {
    return null;
  }

  public Symbol getFeedbackLineSymbol() {
    return null;
  }

  public Symbol getMultilayerFeedbackLineSymbol() {
    return null;
  }

  public Symbol getFillSymbol() {
    return null;
  }

  public Symbol getMultilayerFillSymbol() {
    return null;
  }

  public Symbol getFeedbackFillSymbol() {
    return null;
  }

  public Symbol getMultilayerFeedbackFillSymbol() {
    return null;
  }

  public int getSelectionColor() {
    return 0;
  }
}
