/* Stand-in for the map SDK's GeoPackageRaster (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.raster;

public class GeoPackageRaster extends Raster {
}
