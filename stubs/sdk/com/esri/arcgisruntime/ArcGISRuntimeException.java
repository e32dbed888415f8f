/* Stand-in for the map SDK's runtime exception (the SDK itself can't be had here). */
package com.esri.arcgisruntime;

import com.esri.arcgisruntime.internal.jni.CoreError;

public class ArcGISRuntimeException extends RuntimeException {

  public enum ErrorDomain {
    ARCGIS_RUNTIME, ARCGIS_SERVER, UNKNOWN
  }

  public ArcGISRuntimeException(int errorCode, ErrorDomain errorDomain, String message,
      String additionalMessage, Throwable cause) {
    super(message, cause);
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static ArcGISRuntimeException createFromInternal(CoreError coreError) {
    return null;
  }
}
