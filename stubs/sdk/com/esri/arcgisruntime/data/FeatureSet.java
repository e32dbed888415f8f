/* Stand-in for the map SDK's FeatureSet (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

public interface FeatureSet {
}
