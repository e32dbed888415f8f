/* Stand-in for the map engine's CoreGeoprocessingLinearUnits (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeoprocessingLinearUnits {
  CENTIMETER, DECIMETER, KILOMETER, METER, MILLIMETER, POINT, USNAUTICALMILE, USSURVEYFOOT,
  USSURVEYINCH, USSURVEYMILE, USSURVEYYARD
}
