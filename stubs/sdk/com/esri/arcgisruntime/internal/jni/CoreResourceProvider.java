/* Stand-in for the map engine's CoreResourceProvider (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreResourceProvider {

  public void setGetResourceStringCallbackListener(CoreGetResourceStringCallbackListener mCoreGetResourceStringCallbackListener) {
  }
}
