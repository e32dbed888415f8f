/* Stand-in for the map SDK's load status (the SDK itself can't be had here). */
package com.esri.arcgisruntime.loadable;

public enum LoadStatus {
  LOADED, LOADING, FAILED_TO_LOAD, NOT_LOADED
}
