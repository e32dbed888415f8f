/*
 * Reads per-language abbreviation JSON text from the application's bundled assets and returns it
 * as a string to callers in this package; a read failure yields an empty string instead of an
 * exception.
 */
package com.esri.arcgisruntime.internal.navigation;

import android.content.Context;
import android.content.res.AssetManager;

import com.esri.arcgisruntime.internal.convert.FileUtils;
import com.esri.arcgisruntime.internal.convert.Preconditions;

import java.io.IOException;
import java.io.InputStream;

/**
 * AbbreviationProvider provides abbreviations from the application's assets for different languages.
 */
public final class AbbreviationProvider {

  /**
   * String.format fills in the language, so "en" becomes
   * resources/current/navigation/abbreviations/en.json, and a null language gives null.json.
   */
  private static final String ABBREVIATION_FILE_FORMAT = "resources/current/navigation/abbreviations/%s.json";
  private final AssetManager mAssetManager;

  public AbbreviationProvider(Context context) {
    Preconditions.checkNotNull(context, "context");
    // Only the application context's AssetManager is kept, so the context that was passed in is
    // not retained.
    mAssetManager = context.getApplicationContext().getAssets();
  }

  /**
   * Loads an abbreviation from the "resources/current/navigation/abbreviations/[language].json" asset.
   *
   * @param language the language of the abbreviation to load
   * @return the abbreviation, or an empty string if it could not be read
   */
  String loadAbbreviation(String language) {
    String abbreviationPath = String.format(ABBREVIATION_FILE_FORMAT, language);
    // Declared outside the try so the finally block can see it; it stays null if open throws.
    InputStream inputStream = null;
    try {
      inputStream = mAssetManager.open(abbreviationPath);
      // The bytes are decoded with the platform default charset.
      return new String(FileUtils.readBytes(inputStream));
    } catch (IOException e) {
      // The abbreviations resource did not load.
      return "";
    } finally {
      FileUtils.closeQuietly(inputStream);
    }
  }
}
