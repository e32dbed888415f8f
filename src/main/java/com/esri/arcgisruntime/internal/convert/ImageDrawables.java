package com.esri.arcgisruntime.internal.convert;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.internal.jni.CoreImage;

import java.io.ByteArrayOutputStream;

public class ImageDrawables {

  /**
   * Converts an Android Bitmap image into a byte array of the png representation.
   *
   * @param drawable The android BitmapDrawable to convert.
   * @return A byte array of the PNG representation of the image.
   */
  public static byte[] toPngBytes(BitmapDrawable drawable) {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    Bitmap bitmap = drawable.getBitmap();
    //PNG compression is lossless, so should provide the best quality image
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    byte[] byteArray = stream.toByteArray();
    return byteArray;
  }

  /**
   * Converts an internal CoreImage into an android Drawable (BGRA) and disposes the CoreImage.
   *
   * @param coreImage The CoreImage to convert to a drawable.
   * @param res       The resources of the context we will draw onto.
   * @return An Android Drawable representation of the internal CoreImage, or null if coreImage is null
   */
  public static BitmapDrawable toDrawable(CoreImage coreImage, Resources res) {
    BitmapDrawable drawable = null;
    if (coreImage != null) {
      Bitmap bitmap = EnumConverter.toBitmap(coreImage, EnumConverter.PixelFormat.BGRA);
      if (res != null) {
        drawable = new BitmapDrawable(res, bitmap);
      } else {
        drawable = new BitmapDrawable(bitmap);
      }
      coreImage.dispose();
    }
    return drawable;
  }
}
