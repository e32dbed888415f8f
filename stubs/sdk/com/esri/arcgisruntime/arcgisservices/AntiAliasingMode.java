/* Stand-in for the map SDK's AntiAliasingMode (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.arcgisservices;

public enum AntiAliasingMode {
  BEST, FAST, FASTEST, NONE, NORMAL
}
