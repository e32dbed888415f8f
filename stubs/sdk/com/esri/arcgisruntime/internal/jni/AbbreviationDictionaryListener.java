/* Stand-in for the map engine's AbbreviationDictionaryListener (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public interface AbbreviationDictionaryListener {

  void onLoadAbbreviationDictionary(String targetlanguage, CoreLocalizedResource localizedResource);
}
