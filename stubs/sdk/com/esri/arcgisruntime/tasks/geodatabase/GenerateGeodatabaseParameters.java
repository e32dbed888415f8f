/* Stand-in for the map SDK's generate-geodatabase parameters (the SDK itself can't be had here). */
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseParameters;

public final class GenerateGeodatabaseParameters {

  private final Geometry mExtent;

  public GenerateGeodatabaseParameters(Geometry extent) {
    mExtent = extent;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static GenerateGeodatabaseParameters createFromInternal(CoreGenerateGeodatabaseParameters coreGenerateGeodatabaseParameters) {
    return null;
  }

  public CoreGenerateGeodatabaseParameters getInternal() {
    return null;
  }

  public enum AttachmentSyncDirection {
    BIDIRECTIONAL, UPLOAD, NONE
  }
}
