/* Stand-in for the map SDK's symbol style (the SDK itself can't be had here): a style over an engine style. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbolStyle;

public abstract class SymbolStyle {

  protected SymbolStyle(CoreSymbolStyle coreStyle) {
  }

  public abstract CoreSymbolStyle getInternal();
}
