/* Stand-in for the map engine's CorePreplannedScheduledUpdatesOption (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePreplannedScheduledUpdatesOption {
  NOUPDATES, DOWNLOADALLUPDATES
}
