/* Stand-in for the map SDK's graphics overlay (the SDK itself can't be had here): a list of graphics. */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreGraphicsOverlay;
import com.esri.arcgisruntime.util.ListenableArrayList;
import com.esri.arcgisruntime.util.ListenableList;

public class GraphicsOverlay {

  private final ListenableList<Graphic> mGraphics = new ListenableArrayList<>();

  public ListenableList<Graphic> getGraphics() {
    return mGraphics;
  }

  // The stand-in draws nothing, so how the overlay is drawn is not kept.

  public void setOpacity(float opacity) {
  }

  public void setVisible(boolean visible) {
  }

  public void setSelectionColor(int color) {
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static GraphicsOverlay createFromInternal(CoreGraphicsOverlay coreGraphicsOverlay) {
    return null;
  }

  public CoreGraphicsOverlay getInternal() {
    return null;
  }

  public enum RenderingMode {
    DYNAMIC, STATIC
  }
}
