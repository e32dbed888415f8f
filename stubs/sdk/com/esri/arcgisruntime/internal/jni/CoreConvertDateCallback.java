/* Stand-in for the map engine's CoreConvertDateCallback (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreConvertDateCallback {

  void convert(CoreDateTime inputDate, boolean shortFormat, CoreElementReference value);
}
