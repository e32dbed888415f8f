/* Stand-in for the map SDK's symbol (the SDK itself can't be had here). */
package com.esri.arcgisruntime.symbology;

import android.content.Context;
import android.graphics.Bitmap;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;

public abstract class Symbol {

  /**
   * A small image of this symbol on the given background colour. The engine draws it, and the
   * engine stand-in draws none (null); picture marker symbols draw their own.
   */
  public ListenableFuture<Bitmap> createSwatchAsync(Context context, int backgroundColor) {
    TaskFuture<Bitmap> future = new TaskFuture<>(() -> null);
    TaskExecutor.getInstance().execute(future);
    return future;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Symbol createFromInternal(CoreSymbol coreSymbol) {
    return null;
  }

  public CoreSymbol getInternal() {
    return null;
  }
}
