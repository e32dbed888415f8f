/* Stand-in for the map engine's CoreWMTSLayer (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreWMTSLayer extends CoreLayer {
}
