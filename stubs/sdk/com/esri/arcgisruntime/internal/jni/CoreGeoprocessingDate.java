/* Stand-in for the map engine's CoreGeoprocessingDate (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingDate extends CoreGeoprocessingParameter {
}
