/* Stand-in for the map SDK's ClassBreaksRenderer (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreClassBreak;
import com.esri.arcgisruntime.internal.jni.CoreClassBreaksRenderer;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseParameters;

public class ClassBreaksRenderer {

  /**
   * Always null in this stub, unlike the SDK, which wraps the engine renderer it is given.
   */
  public static Renderer createFromInternal(CoreClassBreaksRenderer renderer) {
    return null;
  }

  public static class ClassBreak {

    public static ClassBreak createFromInternal(CoreClassBreak coreClassBreak) {
      return null;
    }

    public CoreGenerateGeodatabaseParameters getInternal() {
      return null;
    }
  }

  public enum NormalizationType {
    BY_FIELD, BY_LOG, BY_PERCENT_OF_TOTAL, NONE
  }

  public enum RendererClassificationMethod {
    DEFINED_INTERVAL, EQUAL_INTERVAL, GEOMETRICAL_INTERVAL, NATURAL_BREAKS, QUANTILE,
    STANDARD_DEVIATION, MANUAL
  }
}
