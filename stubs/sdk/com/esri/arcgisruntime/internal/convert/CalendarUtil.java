/* Stand-in for the map SDK's date helpers (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.convert;

import java.util.Calendar;

public final class CalendarUtil {

  private CalendarUtil() {
  }

  public static Calendar toCalendar(long millis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(millis);
    return calendar;
  }
}
