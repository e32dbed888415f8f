package com.esri.arcgisruntime.internal.symbol;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.NativeDictionaryMap;
import com.esri.arcgisruntime.internal.convert.TypeConverter;

import java.util.Collections;
import java.util.Map;

/** A wrapper for a Core Symbol. */
public final class SymbolWrapper {

  // Instance of the CoreSymbol.
  private final CoreSymbol mCoreSymbol;

  // The mapping of all unknown properties that came from JSON.
  private Map<String, Object> mUnknownJson;

  // The map of all unsupported properties that came from JSON.
  private Map<String, Object> mUnsupportedJson;

  /**
   * Instantiates an instance of Symbol class.
   *
   * @param coreSymbol instance of CoreSymbol.
   */
  public SymbolWrapper(final CoreSymbol coreSymbol) {
    mCoreSymbol = coreSymbol;
  }

  /**
   * Provide a CoreSymbol created from a JSON object.
   *
   * @param json the json string representing the JSON object
   * @return an instance of {@link CoreSymbol}
   */
  public static CoreSymbol createCoreSymbol(String json) {
    return CoreSymbol.createFromJson(json);
  }

  /**
   * Returns a JSON string representing this symbol.
   *
   * @return a JSON string representing this symbol
   */
  public String getJson() {
    return mCoreSymbol.toJson();
  }

  /**
   * Returns a map of unknown properties found in the JSON string. The map is created once and
   * cannot be modified.
   *
   * @return a map of all unknown properties found in JSON
   */
  public Map<String, Object> getUnknownJson() {
    if (mUnknownJson == null) {
      mUnknownJson =
          Collections.unmodifiableMap(
              new NativeDictionaryMap<>(mCoreSymbol.getUnknownJson()));
    }
    return mUnknownJson;
  }

  /**
   * Returns a map of unsupported properties found in the JSON string. The map is created once and
   * cannot be modified.
   *
   * @return a map of all unsupported properties found in JSON
   */
  public Map<String, Object> getUnsupportedJson() {
    if (mUnsupportedJson == null) {
      mUnsupportedJson =
          Collections.unmodifiableMap(
              new NativeDictionaryMap<>(mCoreSymbol.getUnsupportedJson()));
    }
    return mUnsupportedJson;
  }

  /**
   * Creates a {@link CoreTask} that creates an image to represent this symbol.
   *
   * @param width desired width of the resulting image
   * @param height desired height of the resulting image
   * @param screenScale screen scale.
   * @param color tint color.
   * @param geometry the geometry to fit into the output image.
   * @return a {@link CoreTask} that creates an image to represent this symbol.
   */
  public CoreTask createTaskWithGeometry(
      int width, int height, float screenScale, int color, Geometry geometry) {
    checkAtLeastOne(width, "width");
    checkAtLeastOne(height, "height");
    Preconditions.checkPositive(screenScale, "screenScale");
    Preconditions.checkNotNull(geometry, "geometry");
    return mCoreSymbol.createSwatch(
        width, height, screenScale, TypeConverter.toCoreColor(color), geometry.getInternal());
  }

  /**
   * Creates a {@link CoreTask} that creates an image to represent this symbol.
   *
   * @param color tint color.
   * @param screenScale screen scale.
   * @return a {@link CoreTask} that creates an image to represent this symbol.
   */
  public CoreTask createTask(int color, float screenScale) {
    Preconditions.checkPositive(screenScale, "screenScale");
    return mCoreSymbol.createSwatch(TypeConverter.toCoreColor(color), screenScale);
  }

  /**
   * Creates a {@link CoreTask} that creates an image to represent this symbol.
   *
   * @param width desired width of the resulting image
   * @param height desired height of the resulting image
   * @param screenScale screen scale.
   * @param color tint color.
   * @return a {@link CoreTask} that creates an image to represent this symbol.
   */
  public CoreTask createTaskWithSize(int width, int height, float screenScale, int color) {
    checkAtLeastOne(width, "width");
    checkAtLeastOne(height, "height");
    Preconditions.checkPositive(screenScale, "screenScale");
    return mCoreSymbol.createSwatch(width, height, screenScale, TypeConverter.toCoreColor(color));
  }

  /**
   * Checks that the number is at least 1.
   *
   * @param value the number to test
   * @param paramName parameter name.
   */
  private static void checkAtLeastOne(int value, String paramName) {
    if (value < 1) {
      throw new IllegalArgumentException(String
        .format("Parameter %s can't be less than 1.", paramName));
    }
  }

  /**
   * Returns an instance of Core Symbol.
   *
   * @return an instance of Core Symbol
   */
  public CoreSymbol getCoreSymbol() {
    return mCoreSymbol;
  }
}
