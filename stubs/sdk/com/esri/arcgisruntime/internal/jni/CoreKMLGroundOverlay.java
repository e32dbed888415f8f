/* Stand-in for the map engine's CoreKMLGroundOverlay (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLGroundOverlay extends CoreKMLNode {
}
