/* Stand-in for the map SDK's marker symbol (the SDK itself can't be had here). */
package com.esri.arcgisruntime.symbology;

public abstract class MarkerSymbol extends Symbol {

  public enum AngleAlignment {
    MAP, SCREEN
  }
}
