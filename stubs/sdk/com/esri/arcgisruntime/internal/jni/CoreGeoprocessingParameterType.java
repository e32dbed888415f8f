/* Stand-in for the map engine's CoreGeoprocessingParameterType (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeoprocessingParameterType {
  GEOPROCESSINGBOOLEAN, GEOPROCESSINGDATAFILE, GEOPROCESSINGDATE, GEOPROCESSINGDOUBLE,
  GEOPROCESSINGLINEARUNIT, GEOPROCESSINGLONG, GEOPROCESSINGMULTIVALUE, GEOPROCESSINGRASTER,
  GEOPROCESSINGSTRING, GEOPROCESSINGFEATURES, GEOPROCESSINGUNKNOWNPARAMETER
}
