/* Stand-in for the map SDK's error converter (the SDK itself can't be had here): the runtime error is itself the throwable. */
package com.esri.arcgisruntime.internal.errors;

import com.esri.arcgisruntime.ArcGISRuntimeException;

public final class ErrorConverter {

  private ErrorConverter() {
  }

  public static Throwable toThrowable(ArcGISRuntimeException exception) {
    return exception;
  }
}
