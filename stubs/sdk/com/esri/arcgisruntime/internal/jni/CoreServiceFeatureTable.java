/* Stand-in for the map engine's CoreServiceFeatureTable (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreServiceFeatureTable extends CoreFeatureTable {
}
