/* Stand-in for the map SDK's thread helper (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.concurrent;

import android.os.Looper;

public final class ThreadUtils {

  private ThreadUtils() {
  }

  public static boolean isMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
