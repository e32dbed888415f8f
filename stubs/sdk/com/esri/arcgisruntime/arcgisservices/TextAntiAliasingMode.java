/* Stand-in for the map SDK's TextAntiAliasingMode (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.arcgisservices;

public enum TextAntiAliasingMode {
  NONE, FORCE, NORMAL
}
