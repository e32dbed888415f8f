/*
 * Stand-in for the map SDK's layer (the SDK itself can't be had here): name, id, visibility and
 * opacity, and the spatial reference its load finds, which the map takes as its own.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.internal.convert.EmptyListenableList;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.loadable.AbstractLoadable;
import com.esri.arcgisruntime.util.ListenableList;
import java.util.Collections;
import java.util.List;

public abstract class Layer extends AbstractLoadable implements LayerContent {

  private volatile String mName = "";
  private String mId = "";
  private volatile boolean mVisible = true;
  private float mOpacity = 1f;
  private boolean mCanShowInLegend = true;
  private volatile SpatialReference mSpatialReference;

  @Override
  public String getName() {
    return mName;
  }

  protected void setName(String name) {
    mName = name;
  }

  public String getId() {
    return mId;
  }

  public void setId(String id) {
    mId = id;
  }

  @Override
  public boolean isVisible() {
    return mVisible;
  }

  @Override
  public void setVisible(boolean visible) {
    mVisible = visible;
  }

  @Override
  public boolean canChangeVisibility() {
    return true;
  }

  public float getOpacity() {
    return mOpacity;
  }

  public void setOpacity(float opacity) {
    mOpacity = opacity;
  }

  @Override
  public boolean canShowInLegend() {
    return mCanShowInLegend;
  }

  @Override
  public void setCanShowInLegend(boolean canShowInLegend) {
    mCanShowInLegend = canShowInLegend;
  }

  /** The spatial reference of the layer's data, known once it has loaded. */
  public SpatialReference getSpatialReference() {
    return mSpatialReference;
  }

  protected void setSpatialReference(SpatialReference spatialReference) {
    mSpatialReference = spatialReference;
  }

  @Override
  public ListenableList<LayerContent> getSubLayerContents() {
    return new EmptyListenableList<>();
  }

  @Override
  public ListenableFuture<List<LegendInfo>> fetchLegendInfosAsync() {
    TaskFuture<List<LegendInfo>> future = new TaskFuture<>(Collections::emptyList);
    TaskExecutor.getInstance().execute(future);
    return future;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public CoreLayer getInternal() {
    return null;
  }
}
