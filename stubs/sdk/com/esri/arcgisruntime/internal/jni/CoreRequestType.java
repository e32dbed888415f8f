/* Stand-in for the map engine's CoreRequestType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreRequestType {
  OTHER, UNKNOWNLAYER, PICTUREMARKERSYMBOL, MODELSYMBOL, PICTUREFILLSYMBOL
}
