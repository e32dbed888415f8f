/* Stand-in for the map SDK's ArcGISFeatureLayerInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.arcgisservices;

public class ArcGISFeatureLayerInfo {

  public enum ServiceType {
    LAYER, ANNOTATION_LAYER, TABLE, GROUP_LAYER, UNKNOWN
  }
}
