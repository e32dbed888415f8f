/* Stand-in for the map engine's CoreDirectionMessageType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreDirectionMessageType {
  LENGTH, TIME, SUMMARY, TIMEWINDOW, VIOLATIONTIME, WAITTIME, SERVICETIME, ESTIMATEDARRIVALTIME,
  CUMULATIVELENGTH, STREETNAME, ALTERNATIVENAME, BRANCH, TOWARD, CROSSSTREET, EXIT
}
