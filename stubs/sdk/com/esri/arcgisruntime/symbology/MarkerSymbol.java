/* Stand-in for the map SDK's marker symbol (the SDK itself can't be had here). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;

public abstract class MarkerSymbol extends Symbol {

  protected MarkerSymbol() {
  }

  /** A marker symbol over the engine's picture marker symbol, which the engine stand-in leaves empty. */
  protected MarkerSymbol(CorePictureMarkerSymbol coreSymbol) {
  }

  public enum AngleAlignment {
    MAP, SCREEN
  }
}
