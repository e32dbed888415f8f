/* Stand-in for the map engine's CoreNMEALocation (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreNMEALocation extends CoreLocation {

  /**
   * Arguments are ignored, so the getters return 0 or null instead of the values passed, unlike
   * the engine's class.
   */
  public CoreNMEALocation(CoreDateTime coreDateTime, CorePoint corePoint, double course, double speed, double horizontalAccuracy, double verticalAccuracy, boolean hasVerticalAccuracy, double pdop, double hdop, double vdop, double dgpsAge, int referenceStationId, CoreNMEAFixType coreNMEAFixType, CoreVector coreVector, CoreNMEAAccuracyType coreNMEAAccuracyType, double geoidSeparation) {
  }

  public static CoreNMEALocation fromHandle(long handle) {
    return null;
  }

  public void dispose() {
  }

  public CoreNMEAAccuracyType getAccuracyType() {
    return null;
  }

  public double getDgpsAge() {
    return 0;
  }

  public CoreNMEAFixType getFixType() {
    return null;
  }

  public double getGeoidSeparation() {
    return 0;
  }

  public double getHdop() {
    return 0;
  }

  public double getPdop() {
    return 0;
  }

  public int getReferenceStationId() {
    return 0;
  }

  public CoreArray getSatelliteInfos() {
    return null;
  }

  public double getVdop() {
    return 0;
  }
}
