/* Stand-in for the map engine's CoreMapServiceImageFormat (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreMapServiceImageFormat {
  BMP, DEFAULT, GIF, JPG, JPGPNG, PNG, PNG24, PNG32, PNG8, TIFF, UNKNOWN
}
