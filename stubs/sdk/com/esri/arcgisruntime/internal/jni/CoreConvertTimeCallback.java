/* Stand-in for the map engine's CoreConvertTimeCallback (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreConvertTimeCallback {

  void convert(CoreDateTime inputTime, boolean shortFormat, CoreElementReference value);
}
