/* Stand-in for the map SDK's SymbolStyleSearchResult (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbolStyleSearchResult;

public class SymbolStyleSearchResult {

  public static SymbolStyleSearchResult createFromInternal(CoreSymbolStyleSearchResult coreSymbolStyleSearchResult) {
    return null;
  }
}
