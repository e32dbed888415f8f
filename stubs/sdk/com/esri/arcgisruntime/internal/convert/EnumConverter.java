/*
 * Stand-in for the map SDK's enum converter (the SDK itself can't be had here): maps the NMEA
 * enums between the public API and the engine.
 */
package com.esri.arcgisruntime.internal.convert;

import android.graphics.Bitmap;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreNMEAAccuracyType;
import com.esri.arcgisruntime.internal.jni.CoreNMEAFixType;
import com.esri.arcgisruntime.location.NmeaDataSource;

public final class EnumConverter {

  /** Pixel layouts of engine images. */
  public enum PixelFormat {
    BGRA
  }

  private EnumConverter() {
  }

  public static NmeaDataSource.Location.FixType toFixType(CoreNMEAFixType fixType) {
    return NmeaDataSource.Location.FixType.valueOf(fixType.name());
  }

  public static CoreNMEAFixType toCoreFixType(NmeaDataSource.Location.FixType fixType) {
    return CoreNMEAFixType.valueOf(fixType.name());
  }

  public static NmeaDataSource.Location.AccuracyType toAccuracyType(CoreNMEAAccuracyType accuracyType) {
    return NmeaDataSource.Location.AccuracyType.valueOf(accuracyType.name());
  }

  public static CoreNMEAAccuracyType toCoreAccuracyType(NmeaDataSource.Location.AccuracyType accuracyType) {
    return CoreNMEAAccuracyType.valueOf(accuracyType.name());
  }

  /** The engine stand-in draws no images, so there are no pixels to copy. */
  public static Bitmap toBitmap(CoreImage coreImage, PixelFormat pixelFormat) {
    return null;
  }
}
