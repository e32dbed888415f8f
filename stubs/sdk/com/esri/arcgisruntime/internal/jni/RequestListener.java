/* Stand-in for the map engine's RequestListener (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface RequestListener {

  void requestRequired(CoreRequest request);
}
