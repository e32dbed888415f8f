/* Stand-in for the map engine's CoreGeoprocessingExecutionType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeoprocessingExecutionType {
  ASYNCHRONOUSSUBMIT, SYNCHRONOUSEXECUTE
}
