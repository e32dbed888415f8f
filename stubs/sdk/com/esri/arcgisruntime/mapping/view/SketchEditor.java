/* Stand-in for the map SDK's sketch editor (the SDK itself can't be had here): the source of the sketch events. */
package com.esri.arcgisruntime.mapping.view;

public class SketchEditor {
}
