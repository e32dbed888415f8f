package com.esri.arcgisruntime.internal.convert;

import android.content.Context;
import android.content.SharedPreferences;

public final class GlEsVersionPreferences {

  private final static String PREFERENCES_GLES_MAJOR_VERSION_KEY = "glEsMajorVersion";
  private final static String PREFERENCES_NAME = "com.esri.arcgisruntime.settings";

  /**
   * Gets the glEsMajorVersion from the on disk shared preferences.
   * @param context The Android context
   * @return An integer indicating the glEsMajorVersion. If the preference hasn't been set yet it will return 0.
   */
  public static int getGlEsMajorVersion(Context context) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    return sharedPreferences.getInt(PREFERENCES_GLES_MAJOR_VERSION_KEY, 0);
  }

  /**
   * Sets the glEsMajorVersion into the on disk shared preferences.
   * @param context The Android context
   * @param glEsMajorVersion An integer indicating the glEsMajorVersion.
   */
  public static void setGlEsMajorVersion(Context context, int glEsMajorVersion) {
    SharedPreferences.Editor sharedPreferencesEditor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
    sharedPreferencesEditor.putInt(PREFERENCES_GLES_MAJOR_VERSION_KEY, glEsMajorVersion);
    sharedPreferencesEditor.apply();
  }
}
