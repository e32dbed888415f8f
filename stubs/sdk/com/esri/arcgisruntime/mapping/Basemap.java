/* Stand-in for the map SDK's basemap (the SDK itself can't be had here; the app sets none): a plain stand-in. */
package com.esri.arcgisruntime.mapping;

public class Basemap {
}
