/* Stand-in for the map SDK's TextSymbol (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreTextSymbol;

public class TextSymbol {

  public static Symbol createFromInternal(CoreTextSymbol coreTextSymbol) {
    return null;
  }

  public enum FontDecoration {
    LINE_THROUGH, NONE, UNDERLINE
  }

  public enum FontStyle {
    ITALIC, NORMAL, OBLIQUE
  }

  public enum FontWeight {
    BOLD, NORMAL
  }

  public enum HorizontalAlignment {
    CENTER, LEFT, RIGHT
  }

  public enum VerticalAlignment {
    BOTTOM, MIDDLE, TOP
  }
}
