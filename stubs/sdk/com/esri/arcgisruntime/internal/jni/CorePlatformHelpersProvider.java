/* Stand-in for the map engine's CorePlatformHelpersProvider (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CorePlatformHelpersProvider {

  public void setDateConvertCallback(CoreConvertDateCallback mCoreConvertDateCallbackListener) {
  }

  public void setNumberConvertCallback(CoreConvertNumberCallback mCoreConvertNumberCallbackListener) {
  }

  public void setTimeConvertCallback(CoreConvertTimeCallback mCoreConvertTimeCallbackListener) {
  }
}
