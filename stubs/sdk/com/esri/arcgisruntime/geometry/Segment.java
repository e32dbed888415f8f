/* Stand-in for the map SDK's Segment (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

public class Segment {
}
