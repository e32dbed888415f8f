/* Stand-in for the map SDK's CameraController (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.mapping.view;

public class CameraController {
}
