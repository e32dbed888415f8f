/* Stand-in for the map engine's CorePreplannedUpdateMode (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePreplannedUpdateMode {
  NOUPDATES, SYNCWITHFEATURESERVICES, DOWNLOADSCHEDULEDUPDATES
}
