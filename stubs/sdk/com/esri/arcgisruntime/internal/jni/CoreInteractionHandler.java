/* Stand-in for the map engine's CoreInteractionHandler (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreInteractionHandler {
}
