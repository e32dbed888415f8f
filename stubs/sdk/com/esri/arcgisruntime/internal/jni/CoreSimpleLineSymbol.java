/* Stand-in for the map engine's CoreSimpleLineSymbol (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreSimpleLineSymbol extends CoreSymbol {
}
