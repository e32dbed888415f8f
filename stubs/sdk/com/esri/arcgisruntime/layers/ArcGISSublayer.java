/*
 * Stand-in for the map SDK's sublayer of a map or tiled service (the SDK itself can't be had here):
 * one entry of the service's "layers", with its scale range, visibility and child sublayers.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;
import com.esri.arcgisruntime.loadable.AbstractLoadable;
import com.esri.arcgisruntime.util.ListenableArrayList;
import com.esri.arcgisruntime.util.ListenableList;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.List;

public abstract class ArcGISSublayer extends AbstractLoadable implements LayerContent {

  private final long mId;
  private final String mName;
  private final double mMinScale;
  private final double mMaxScale;
  private final SublayerList mSublayers = new SublayerList();
  private volatile boolean mVisible;
  private boolean mCanShowInLegend = true;

  /** A sublayer as an entry of the service's "layers" describes it. */
  ArcGISSublayer(JsonObject layer) {
    mId = layer.get("id").getAsLong();
    mName = layer.get("name").getAsString();
    mMinScale = layer.get("minScale").getAsDouble();
    mMaxScale = layer.get("maxScale").getAsDouble();
    mVisible = !layer.has("defaultVisibility") || layer.get("defaultVisibility").getAsBoolean();
  }

  public long getId() {
    return mId;
  }

  @Override
  public String getName() {
    return mName;
  }

  /** The smallest scale (largest denominator) at which the sublayer draws; 0 means no limit. */
  public double getMinScale() {
    return mMinScale;
  }

  /** The largest scale (smallest denominator) at which the sublayer draws; 0 means no limit. */
  public double getMaxScale() {
    return mMaxScale;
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

  @Override
  public boolean canShowInLegend() {
    return mCanShowInLegend;
  }

  @Override
  public void setCanShowInLegend(boolean canShowInLegend) {
    mCanShowInLegend = canShowInLegend;
  }

  public SublayerList getSublayers() {
    return mSublayers;
  }

  @Override
  public ListenableList<LayerContent> getSubLayerContents() {
    ListenableList<LayerContent> contents = new ListenableArrayList<>();
    contents.addAll(mSublayers);
    return contents;
  }

  @Override
  public ListenableFuture<List<LegendInfo>> fetchLegendInfosAsync() {
    TaskFuture<List<LegendInfo>> future = new TaskFuture<>(Collections::emptyList);
    TaskExecutor.getInstance().execute(future);
    return future;
  }

  @Override
  protected void onLoad() throws Exception {
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public CoreArcGISSublayer getInternal() {
    return null;
  }
}
