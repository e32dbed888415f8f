/* Stand-in for the map engine's NMEALocationListener (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface NMEALocationListener {

  void onLocationChanged(CoreNMEALocation coreLocation);
}
