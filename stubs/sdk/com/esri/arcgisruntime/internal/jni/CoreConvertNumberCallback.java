/* Stand-in for the map engine's CoreConvertNumberCallback (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreConvertNumberCallback {

  void convert(double dNumber, short precision, CoreElementReference cvalue);
}
