/* Stand-in for the map engine's CoreGeometryBuilderType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeometryBuilderType {
  ENVELOPEBUILDER, MULTIPOINTBUILDER, POINTBUILDER, POLYGONBUILDER, POLYLINEBUILDER
}
