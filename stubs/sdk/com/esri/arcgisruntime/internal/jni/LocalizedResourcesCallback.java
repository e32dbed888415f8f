/* Stand-in for the map engine's LocalizedResourcesCallback (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface LocalizedResourcesCallback {

  void onGetSupportedLanguages(CoreLocalizedResource localizedResource);
}
