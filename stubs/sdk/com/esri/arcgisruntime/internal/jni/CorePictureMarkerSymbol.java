/* Stand-in for the map engine's CorePictureMarkerSymbol (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CorePictureMarkerSymbol extends CoreSymbol {
}
