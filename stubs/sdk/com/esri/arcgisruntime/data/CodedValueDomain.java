/* Stand-in for the map SDK's coded-value domain (the SDK itself can't be had here). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;
import java.util.Collections;
import java.util.List;

public final class CodedValueDomain extends Domain {

  private final List<CodedValue> mCodedValues;

  CodedValueDomain(List<CodedValue> codedValues) {
    mCodedValues = Collections.unmodifiableList(codedValues);
  }

  public List<CodedValue> getCodedValues() {
    return mCodedValues;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Domain createFromInternal(CoreCodedValueDomain coreDomain) {
    return null;
  }
}
