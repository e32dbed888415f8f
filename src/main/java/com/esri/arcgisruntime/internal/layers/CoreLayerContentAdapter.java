/*
 * Adapts a core layer content object to the public LayerContent interface by forwarding
 * visibility, legend, name and scale calls directly to it. Sublayer contents are wrapped on first
 * request and cached. Legend infos are fetched asynchronously and turned into a list once the core
 * element arrives.
 */
package com.esri.arcgisruntime.internal.layers;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.convert.CoreListenableList;
import com.esri.arcgisruntime.internal.convert.EmptyListenableList;
import com.esri.arcgisruntime.internal.convert.LazyCoreArrayList;
import com.esri.arcgisruntime.internal.jni.CoreArrayObservable;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreLayerContent;
import com.esri.arcgisruntime.layers.LayerContent;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.List;

/**
 * An adapter that exposes a CoreLayerContent as a LayerContent.
 */
public final class CoreLayerContentAdapter implements LayerContent {

  /**
   * Wrapped core object; the constructor guarantees it is non-null.
   */
  private final CoreLayerContent mCoreLayerContent;
  /**
   * Stays null until the first getSubLayerContents call, then holds that same list for the
   * adapter's lifetime.
   */
  private ListenableList<LayerContent> mSublayerContentList;

  public CoreLayerContentAdapter(LayerContent layer, CoreLayerContent coreLayerContent) {
    // the layer argument is not used
    if (coreLayerContent == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "coreLayerContent"));
    }
    mCoreLayerContent = coreLayerContent;
  }


  @Override
  public boolean canChangeVisibility() {
    return mCoreLayerContent.canChangeVisibility();
  }

  @Override
  public boolean isVisible() {
    return mCoreLayerContent.isVisible();
  }


  @Override
  public void setVisible(boolean visible) {
    mCoreLayerContent.setVisible(visible);
  }

  @Override
  public boolean canShowInLegend() {
    return mCoreLayerContent.canShowInLegend();
  }

  @Override
  public void setCanShowInLegend(boolean canShowInLegend) {
    mCoreLayerContent.setCanShowInLegend(canShowInLegend);
  }

  @Override
  public String getName() {
    return mCoreLayerContent.getName();
  }

  @Override
  public ListenableList<LayerContent> getSubLayerContents() {
    if (mSublayerContentList == null) {
      final CoreArrayObservable coreLayerContents = mCoreLayerContent.getSubLayerContents();
      // When the core reports no sublayer array, an empty list is cached, so callers always
      // receive a non-null list.
      if (coreLayerContents == null) {
        mSublayerContentList = new EmptyListenableList<>();
      } else {
        mSublayerContentList = new CoreListenableList<>(null, coreLayerContents);
      }
    }
    return mSublayerContentList;
  }

  @Override
  public ListenableFuture<List<LegendInfo>> fetchLegendInfosAsync() {
    return new ElementFuture<List<LegendInfo>>(mCoreLayerContent.fetchLegendInfosAsync()) {
      @Override
      protected List<LegendInfo> toResult(CoreElement element) {
        // Runs with the completed core element; its array becomes the future's result list.
        return LazyCoreArrayList.wrap(element.getAsArray());
      }
    };
  }

  @Override
  public boolean isVisibleAtScale(double scale) {
    // The scale is passed through unchanged; the core object alone decides visibility at that
    // scale.
    return mCoreLayerContent.isVisibleAtScale(scale);
  }

}
