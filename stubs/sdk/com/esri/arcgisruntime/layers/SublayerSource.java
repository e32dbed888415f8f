/* Stand-in for the map SDK's SublayerSource (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.layers;

public class SublayerSource {
}
