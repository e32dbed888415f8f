/* Stand-in for the map SDK's argument checks (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.convert;

public final class Preconditions {

  private Preconditions() {
  }

  public static void checkNotNull(Object value, String name) {
    if (value == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", name));
    }
  }

  public static void checkNotEmpty(String value, String name) {
    checkNotNull(value, name);
    if (value.isEmpty()) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be empty", name));
    }
  }

  /** Throws a CancellationException once the thread has been interrupted. */
  public static void checkNotInterrupted(Thread thread, String message) {
    if (thread.isInterrupted()) {
      throw new java.util.concurrent.CancellationException(message);
    }
  }
}
