/* Stand-in for the map SDK's time-aware interface (the SDK itself can't be had here). */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.mapping.TimeExtent;
import com.esri.arcgisruntime.mapping.TimeValue;

public interface TimeAware {

  TimeExtent getFullTimeExtent();

  TimeValue getTimeInterval();

  TimeValue getTimeOffset();

  void setTimeOffset(TimeValue timeOffset);

  boolean isTimeFilteringEnabled();

  void setIsTimeFilteringEnabled(boolean enabled);

  boolean isTimeFilteringSupported();

  void addFullTimeExtentChangedListener(FullTimeExtentChangedListener listener);

  boolean removeFullTimeExtentChangedListener(FullTimeExtentChangedListener listener);
}
