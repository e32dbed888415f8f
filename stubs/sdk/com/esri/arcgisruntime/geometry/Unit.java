/* Stand-in for the map SDK's Unit (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.geometry;

public class Unit {
}
