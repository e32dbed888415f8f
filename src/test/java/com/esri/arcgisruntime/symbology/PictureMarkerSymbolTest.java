/*
 * Checks that a pin symbol built from an Android bitmap drawable keeps that bitmap's size and
 * pixels. It also checks that setting the symbol's width and height resizes the swatch rendered
 * from it. The test renders one swatch on white and compares it with the source, then resizes the
 * symbol and renders again.
 */
package com.esri.arcgisruntime.symbology;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map screen's pin symbol, built from a drawable through its PNG bytes. */
@RunWith(RobolectricTestRunner.class)
public class PictureMarkerSymbolTest {

  @Test
  public void pinKeepsTheDrawablesImage() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // A 3 by 2 red image with one blue pixel at the far corner shows whether the swatch keeps each
    // pixel in place, not just the size and main colour.
    Bitmap image = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
    image.eraseColor(Color.RED);
    image.setPixel(2, 1, Color.BLUE);

    PictureMarkerSymbol pin = PictureMarkerSymbol.createAsync(new BitmapDrawable(context.getResources(), image)).get();
    Bitmap swatch = pin.createSwatchAsync(context, Color.WHITE).get();
    assertEquals(3, swatch.getWidth());
    assertEquals(2, swatch.getHeight());
    assertEquals(Color.RED, swatch.getPixel(0, 0));
    assertEquals(Color.BLUE, swatch.getPixel(2, 1));

    pin.setWidth(6);
    pin.setHeight(4);
    Bitmap scaled = pin.createSwatchAsync(context, Color.WHITE).get();
    assertEquals(6, scaled.getWidth());
    assertEquals(4, scaled.getHeight());
  }
}
