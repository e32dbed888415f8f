/* Stand-in for the map SDK's legend entry (the SDK itself can't be had here). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreLegendInfo;
import com.esri.arcgisruntime.symbology.Symbol;

public final class LegendInfo {

  private final String mName;
  private final Symbol mSymbol;

  public LegendInfo(String name, Symbol symbol) {
    mName = name;
    mSymbol = symbol;
  }

  public String getName() {
    return mName;
  }

  public Symbol getSymbol() {
    return mSymbol;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static LegendInfo createFromInternal(CoreLegendInfo coreLegendInfo) {
    return null;
  }
}
