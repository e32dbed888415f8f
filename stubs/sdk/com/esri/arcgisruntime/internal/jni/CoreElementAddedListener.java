/* Stand-in for the map engine's CoreElementAddedListener (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreElementAddedListener {

  void elementAdded(long index, CoreElement item);
}
