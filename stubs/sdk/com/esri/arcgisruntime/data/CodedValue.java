/* Stand-in for the map SDK's coded value (the SDK itself can't be had here). */
package com.esri.arcgisruntime.data;

public final class CodedValue {

  private final Object mCode;
  private final String mName;

  CodedValue(Object code, String name) {
    mCode = code;
    mName = name;
  }
}
