/* Stand-in for the map engine's CoreGetResourceStringCallbackListener (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreGetResourceStringCallbackListener {

  void getResourceString(String languageCode, String id, CoreArray args, CoreElementReference returnValue);
}
