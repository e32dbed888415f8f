/* Stand-in for the map SDK's DictionarySymbolStyleConfiguration (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyleConfiguration;

public class DictionarySymbolStyleConfiguration {

  public static DictionarySymbolStyleConfiguration createFromInternal(CoreDictionarySymbolStyleConfiguration coreDictionarySymbolStyleConfiguration) {
    return null;
  }
}
