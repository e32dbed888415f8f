/* Stand-in for the map engine's RequestMethod (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum RequestMethod {
  RAWPOST, POST
}
