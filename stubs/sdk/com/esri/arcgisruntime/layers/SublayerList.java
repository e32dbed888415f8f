/* Stand-in for the map SDK's sublayer list (the SDK itself can't be had here). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.util.ListenableArrayList;

public final class SublayerList extends ListenableArrayList<ArcGISSublayer> {
}
