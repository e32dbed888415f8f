/* Stand-in for the map SDK's load status listener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.loadable;

public interface LoadStatusChangedListener {
}
