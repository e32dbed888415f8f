/* Stand-in for the map SDK's coded value (the SDK itself can't be had here). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreCodedValue;

public final class CodedValue {

  private final Object mCode;
  private final String mName;

  CodedValue(Object code, String name) {
    mCode = code;
    mName = name;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static CodedValue createFromInternal(CoreCodedValue coreCodedValue) {
    return null;
  }
}
