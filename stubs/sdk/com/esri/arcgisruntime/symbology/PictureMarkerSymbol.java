/*
 * Stand-in for the map SDK's picture marker symbol (the SDK itself can't be had here): it keeps its
 * bitmap and draws its swatch from it. createAsync builds the bitmap as the SDK's picture markers
 * load theirs: from the drawable's PNG bytes, given as a raw image source (ImageDrawables).
 */
package com.esri.arcgisruntime.symbology;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.internal.convert.ImageDrawables;
import com.esri.arcgisruntime.internal.symbol.RawImageSource;

public class PictureMarkerSymbol extends MarkerSymbol {

  private final Bitmap mBitmap;
  private float mWidth;
  private float mHeight;

  public PictureMarkerSymbol(BitmapDrawable drawable) {
    this(drawable.getBitmap());
  }

  private PictureMarkerSymbol(Bitmap bitmap) {
    mBitmap = bitmap;
    mWidth = mBitmap.getWidth();
    mHeight = mBitmap.getHeight();
  }

  public static ListenableFuture<PictureMarkerSymbol> createAsync(BitmapDrawable drawable) {
    RawImageSource image = () -> ImageDrawables.toPngBytes(drawable);
    return submit(new TaskFuture<>(() -> {
      byte[] png = image.getRawBytes();
      return new PictureMarkerSymbol(BitmapFactory.decodeByteArray(png, 0, png.length));
    }));
  }

  public void setWidth(float width) {
    mWidth = width;
  }

  public void setHeight(float height) {
    mHeight = height;
  }

  @Override
  public ListenableFuture<Bitmap> createSwatchAsync(Context context, int backgroundColor) {
    return submit(new TaskFuture<>(() -> {
      Bitmap swatch = Bitmap.createBitmap(Math.max(1, Math.round(mWidth)), Math.max(1, Math.round(mHeight)),
          Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(swatch);
      canvas.drawColor(backgroundColor);
      canvas.drawBitmap(Bitmap.createScaledBitmap(mBitmap, swatch.getWidth(), swatch.getHeight(), true), 0, 0, null);
      return swatch;
    }));
  }

  private static <T> ListenableFuture<T> submit(TaskFuture<T> future) {
    TaskExecutor.getInstance().execute(future);
    return future;
  }
}
