/* Stand-in for the map SDK's symbol (the SDK itself can't be had here). */
package com.esri.arcgisruntime.symbology;

import android.content.Context;
import android.graphics.Bitmap;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;

public abstract class Symbol {

  /** A small image of this symbol on the given background colour. */
  public abstract ListenableFuture<Bitmap> createSwatchAsync(Context context, int backgroundColor);

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Symbol createFromInternal(CoreSymbol coreSymbol) {
    return null;
  }

  public CoreSymbol getInternal() {
    return null;
  }
}
