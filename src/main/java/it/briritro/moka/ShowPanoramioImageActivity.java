/*
 * Shows one remote image, given by URL in the BitmapImageURL extra, downscaled to fit a 400 by 500
 * dp box. A background task decodes the image twice: first to read its size, then with a sampling
 * factor. It then scales the result to fit the box while keeping its aspect ratio, and shows a
 * progress dialog while it works.
 */
package it.briritro.moka;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ShowPanoramioImageActivity extends Activity {

    String immaginePanoramioUrl;
    ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_panom_image);

        if (this.getIntent().getExtras()!=null) {
            immaginePanoramioUrl = getIntent().getStringExtra("BitmapImageURL");
        }

        imageView = findViewById(R.id.imgPanoramioLg);
        // The 400 and 500 are in dp; the task converts them to pixels for the current screen
        // density.
        new DownloadImageTask(this, imageView, 400,500).execute(immaginePanoramioUrl);
    }

    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;
        ProgressDialog pd;
        int mDstWidth;
        int mDstHeight;
        Context mContext;

        public DownloadImageTask(Context mContext, ImageView bmImage, int mDstWidth, int mDstHeight) {
            this.bmImage = bmImage;
            this.mContext=mContext;

            // Convert the dps to pixels, based on density scale
            this.mDstWidth = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    mDstWidth,
                    ShowPanoramioImageActivity.this.getResources().getDisplayMetrics()
            );
            this.mDstHeight = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    mDstHeight,
                    ShowPanoramioImageActivity.this.getResources().getDisplayMetrics()
            );

        }

        protected void onPreExecute() {
            super.onPreExecute();
            pd = ProgressDialog.show(mContext, "", "Caricamento immagine...", true );
        }

        protected Bitmap doInBackground(String... urls) {
            String urlDisplay = urls[0];
            Bitmap mBitmap = null;
            try {
                // The first pass reads only the bounds, which consumes the stream, so a second
                // connection is opened below for the real decode.
                InputStream in = new URL(urlDisplay).openStream();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(in, null, options);
                in.close();

                // Raw height and width of image
                final int imgWidth = options.outWidth;
                final int imgHeight = options.outHeight;

                in = new URL(urlDisplay).openStream();
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                int inSampleSize = 1;

                // Integer division gives the whole-number reduction factor for the larger
                // overshoot. A 4000 by 3000 image against 1200 by 1500 gives max(3, 2) = 3, and
                // the decoder rounds that down to a power of two, 2. A factor of 0 for small
                // images acts as 1.
                inSampleSize = Math.max(imgWidth/mDstWidth, imgHeight/mDstHeight);

                options2.inSampleSize = inSampleSize;

                Bitmap subsampledBitmap;
                try {
                    subsampledBitmap = BitmapFactory.decodeStream(in, null, options2);
                } finally {
                    in.close();
                }
                Matrix m = new Matrix();
                // ScaleToFit.CENTER picks one uniform scale, min(dstW/srcW, dstH/srcH). A 2000 by
                // 1500 subsampled bitmap gives min(0.6, 1.0) = 0.6.
                m.setRectToRect(
                        new RectF(0, 0, subsampledBitmap.getWidth(), subsampledBitmap.getHeight()),
                        new RectF(0, 0, this.mDstWidth, this.mDstHeight), Matrix.ScaleToFit.CENTER
                );
                float[] values = new float[9];
                m.getValues(values);
                // Matrix values index 0 and 4 are the x and y scale, which are equal here. So 2000
                // by 1500 becomes 1200 by 900, and the aspect ratio is kept.
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(
                        subsampledBitmap,
                        (int) (subsampledBitmap.getWidth() * values[0]),
                        (int) (subsampledBitmap.getHeight() * values[4]),
                        true
                );

                mBitmap = resizedBitmap;
            } catch (Exception e) {
                // On any failure the task returns null, and onPostExecute then sets a null bitmap,
                // which clears the image.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return mBitmap;
        }

        protected void onPostExecute(Bitmap result) {
            // Runs on the UI thread and closes the dialog opened in onPreExecute before it shows
            // the bitmap.
            pd.dismiss();
            bmImage.setImageBitmap(result);
        }
    }

}
