/* Stand-in for the map engine's request cancel callback (the engine itself can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface RequestCancelListener {

  void onCancel();
}
