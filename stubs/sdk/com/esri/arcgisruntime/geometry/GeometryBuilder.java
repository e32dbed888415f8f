/* Stand-in for the map SDK's GeometryBuilder (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

public class GeometryBuilder {
}
