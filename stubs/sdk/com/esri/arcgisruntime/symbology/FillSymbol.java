/* Stand-in for the map SDK's fill symbol (the SDK itself can't be had here). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;

public abstract class FillSymbol extends Symbol {

  /** A fill symbol over the engine's picture fill symbol, which the engine stand-in leaves empty. */
  protected FillSymbol(CorePictureFillSymbol coreSymbol) {
  }
}
