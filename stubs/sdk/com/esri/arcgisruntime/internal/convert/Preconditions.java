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

  public static void checkPositive(float value, String name) {
    if (!(value > 0)) {
      throw new IllegalArgumentException(String.format("Parameter %s must be positive", name));
    }
  }

  /** Refuses a value that is not a number or is infinite. */
  public static void checkValid(double value, String name) {
    if (Double.isNaN(value) || Double.isInfinite(value)) {
      throw new IllegalArgumentException(String.format("Parameter %s must be a finite number", name));
    }
  }

  public static void checkInRange(double value, String name, double min, double max) {
    if (!(value >= min && value <= max)) {
      throw new IllegalArgumentException(String.format("Parameter %s is out of range", name));
    }
  }

  /** Throws a CancellationException once the thread has been interrupted. */
  public static void checkNotInterrupted(Thread thread, String message) {
    if (thread.isInterrupted()) {
      throw new java.util.concurrent.CancellationException(message);
    }
  }
}
