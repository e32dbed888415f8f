/* Stand-in for the map SDK's GeoprocessingParameters (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.geoprocessing;

public class GeoprocessingParameters {

  public enum ExecutionType {
    ASYNCHRONOUS_SUBMIT, SYNCHRONOUS_EXECUTE
  }
}
