/* Stand-in for the map engine's CoreTimeAware (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreTimeAware {

  public void setTimeExtentChangedCallbackListener(CoreTimeExtentChangedCallbackListener listener) {
  }

  public CoreTimeExtent getFullTimeExtent() {
    return null;
  }

  public CoreTimeValue getTimeInterval() {
    return null;
  }

  public CoreTimeValue getTimeOffset() {
    return null;
  }

  public void setTimeOffset(CoreTimeValue timeOffset) {
  }

  public boolean isTimeFilteringEnabled() {
    return false;
  }

  public void setTimeFilteringEnabled(boolean enabled) {
  }

  public boolean isTimeFilteringSupported() {
    return false;
  }
}
