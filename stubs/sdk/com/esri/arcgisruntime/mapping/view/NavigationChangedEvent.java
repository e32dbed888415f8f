/* Stand-in for the map SDK's NavigationChangedEvent (the SDK itself can't be had here): the map view raises it, and the stand-in raises none. */
package com.esri.arcgisruntime.mapping.view;

public class NavigationChangedEvent {
}
