/* Stand-in for the map SDK's feature layer (the SDK itself can't be had here): it shows one feature table. */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;

public class FeatureLayer extends Layer {

  private final FeatureTable mFeatureTable;
  private boolean mLabelsEnabled;

  public FeatureLayer(FeatureTable featureTable) {
    mFeatureTable = featureTable;
  }

  public FeatureTable getFeatureTable() {
    return mFeatureTable;
  }

  public void setLabelsEnabled(boolean labelsEnabled) {
    mLabelsEnabled = labelsEnabled;
  }

  @Override
  protected void onLoad() throws Exception {
    mFeatureTable.loadAndWait();
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Layer createFromInternal(CoreFeatureLayer coreLayer) {
    return null;
  }

  public enum RenderingMode {
    AUTOMATIC, STATIC, DYNAMIC
  }

  public enum SelectionMode {
    ADD, NEW, SUBTRACT
  }
}
