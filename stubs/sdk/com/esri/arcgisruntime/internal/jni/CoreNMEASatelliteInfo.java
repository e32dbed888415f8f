/* Stand-in for the map engine's CoreNMEASatelliteInfo (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreNMEASatelliteInfo {

  public CoreNMEASatelliteInfo(int id, double elevation, double azimuth, boolean inUse) {
  }

  public double getAzimuth() {
    return 0;
  }

  public double getElevation() {
    return 0;
  }

  public int getId() {
    return 0;
  }

  public boolean isInUse() {
    return false;
  }
}
