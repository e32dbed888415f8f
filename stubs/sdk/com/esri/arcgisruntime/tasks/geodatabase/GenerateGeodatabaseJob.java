/* Stand-in for the map SDK's generate-geodatabase job (the SDK itself can't be had here); it generates nothing yet. */
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;

public final class GenerateGeodatabaseJob extends Job {

  private final GenerateGeodatabaseParameters mParameters;
  private final String mPath;
  private volatile Geodatabase mResult;

  GenerateGeodatabaseJob(GenerateGeodatabaseParameters parameters, String path) {
    mParameters = parameters;
    mPath = path;
  }

  public Geodatabase getResult() {
    return mResult;
  }

  @Override
  protected void execute() {
    throw new UnsupportedOperationException("generating a geodatabase is not available");
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Job createFromInternal(CoreGenerateGeodatabaseJob coreJob) {
    return null;
  }
}
