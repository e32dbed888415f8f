/* Stand-in for the map SDK's layer list (the SDK itself can't be had here). */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.util.ListenableArrayList;

public final class LayerList extends ListenableArrayList<Layer> {
}
