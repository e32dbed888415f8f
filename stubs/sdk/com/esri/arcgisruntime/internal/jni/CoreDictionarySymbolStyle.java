/* Stand-in for the map engine's CoreDictionarySymbolStyle (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreDictionarySymbolStyle extends CoreSymbolStyle {

  public CoreDictionarySymbolStyle(String styleName, String styleSource) {
  }

  public static CoreDictionarySymbolStyle fromName(String styleName) {
    return null;
  }

  public String getStyleName() {
    return null;
  }

  public String getStyleSource() {
    return null;
  }

  public CoreDictionary getConfigurationProperties() {
    return null;
  }

  public CoreArray getConfigurationSettings() {
    return null;
  }

  public CoreArray getTextFieldNames() {
    return null;
  }

  public CoreArray getSymbologyFieldNames() {
    return null;
  }

  public CoreTask generateSymbolAsync(CoreDictionary attributes) {
    return null;
  }
}
