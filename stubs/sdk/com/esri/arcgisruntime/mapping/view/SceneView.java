/* Stand-in for the map SDK's scene view (the SDK itself can't be had here): the 3D renderer is not rebuilt. */
package com.esri.arcgisruntime.mapping.view;

public class SceneView {
}
