/*
 * Stand-in for the map SDK's runtime environment (the SDK itself can't be had here).
 * The licence check stays in force: no key is valid, every key is recorded and refused,
 * and the runtime goes on as it does with an invalid key (developer mode).
 */
package com.esri.arcgisruntime;

import android.util.Log;

public final class ArcGISRuntimeEnvironment {

  private static final String TAG = "ArcGISRuntime";

  private static String sLicenseKey;

  private ArcGISRuntimeEnvironment() {
  }

  /**
   * Records the key and refuses it: this stand-in has no licence server, so no key is valid.
   *
   * @return always {@link LicenseStatus#INVALID}
   */
  public static LicenseStatus setLicense(String licenseKey) {
    sLicenseKey = licenseKey;
    Log.w(TAG, "licence key refused: running in developer mode");
    return LicenseStatus.INVALID;
  }

  /** The JNI classes call this from their static initializers; there is no native library to load. */
  public static void initialize() {
  }

  /** The licence the app runs under: the developer level, since every key is refused. */
  public static License getLicense() {
    return new License();
  }

  public static String getUserAgent() {
    return "MapSDK-Android-StandIn";
  }
}
