/*
 * Stand-in for the map SDK's generate-geodatabase job (the SDK itself can't be had here): the
 * feature service's createReplica job, whose geodatabase is downloaded to the path.
 */
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.arcgisservices.ServiceResource;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;

public final class GenerateGeodatabaseJob extends Job {

  private final ServiceResource mService;
  private final GenerateGeodatabaseParameters mParameters;
  private final String mPath;
  private volatile Geodatabase mResult;

  GenerateGeodatabaseJob(ServiceResource service, GenerateGeodatabaseParameters parameters, String path) {
    mService = service;
    mParameters = parameters;
    mPath = path;
  }

  /** The downloaded geodatabase (not loaded) once the job has succeeded; null otherwise. */
  public Geodatabase getResult() {
    return mResult;
  }

  @Override
  protected void execute() throws Exception {
    download(mService, runServiceJob(mService, "/createReplica", mParameters.toServiceParameters())
        .get("resultUrl").getAsString(), mPath);
    mResult = new Geodatabase(mPath);
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Job createFromInternal(CoreGenerateGeodatabaseJob coreJob) {
    return null;
  }
}
