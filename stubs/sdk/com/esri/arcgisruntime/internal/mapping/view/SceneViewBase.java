/*
 * Stand-in for the map SDK's scene view base (the SDK itself can't be had here): what the scene view
 * adapter builds on. The 3D renderer is not rebuilt, so there is nothing to set up or dispose.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreSceneView;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.mapping.view.SceneView;

public abstract class SceneViewBase {

  protected SceneViewBase(SceneView sceneView, CoreSceneView coreSceneView, double zoomFactor) {
  }

  public void dispose() {
  }

  /** The boolean result of an engine task. */
  public static final class BooleanFuture extends ElementFuture<Boolean> {

    public BooleanFuture(CoreTask coreTask) {
      super(coreTask);
    }

    @Override
    protected Boolean toResult(CoreElement element) {
      return element.getAsBool();
    }
  }
}
