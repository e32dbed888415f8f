/* Stand-in for the map SDK's exception converter (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.concurrent;

import java.util.concurrent.ExecutionException;

public final class ExceptionConverter {

  private ExceptionConverter() {
  }

  /** What a future's get() threw, as the task itself threw it. */
  public static Throwable toThrowable(Exception exception) {
    if (exception instanceof ExecutionException && exception.getCause() != null) {
      return exception.getCause();
    }
    return exception;
  }
}
