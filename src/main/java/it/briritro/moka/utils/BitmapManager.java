/*
 * Loads list and detail images on AsyncTask's shared thread pool, from the network or from disk.
 * Each image is scaled, then posted to the main looper, where the owning object's setter passes it
 * on. The single INSTANCE also holds the placeholder shown until an image arrives. When a download
 * or decode fails, nothing is posted, so the row keeps its placeholder.
 */
package it.briritro.moka.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import it.briritro.moka.Common;
import it.briritro.moka.objects.Feature;
import it.briritro.moka.objects.MappaOffline;
import it.briritro.moka.objects.MokaConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Carica in background le immagini delle liste e del dettaglio (miniature delle mappe online e
 * offline, immagini dei punti) e le consegna agli oggetti sul thread principale, dove i loro
 * listener aggiornano le ImageView; finche' un'immagine non c'e' le righe mostrano il placeholder
 */
public enum BitmapManager {
    /**
     * A single enum constant makes this the one shared instance for the whole app.
     */
    INSTANCE;

    /**
     * There is no synchronisation, so set the placeholder from the main thread before any list
     * reads it.
     */
    private Bitmap placeholder;

    public void setPlaceholder(Bitmap bitmap) {
        placeholder = bitmap;
    }

    public Bitmap getPlaceholder() {
        return placeholder;
    }

    /**
     * Miniatura di una mappa online, dal server Moka dell'installazione
     */
    public void loadBitmap(final MokaConfiguration moka, final int width, final int height) {
        // For example, codice "X" gives the Moka base URL followed by
        // /mokaWeb92/applicazioni/X/thumbnail.
        final String url = moka.getUrlMoka() + "/mokaWeb92/applicazioni/" + moka.getCodice() + "/thumbnail";
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            public void run() {
                // The image is stretched to exactly width by height, so its aspect ratio is not
                // kept.
                final Bitmap bitmap = scale(download(url), width, height);
                if (bitmap != null) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            moka.setThumbnail(bitmap);
                        }
                    });
                }
            }
        });
    }

    /**
     * Miniatura di una mappa offline, salvata con la mappa come thumbnail.jpg
     */
    public void loadBitmap(final MappaOffline mappa, final int width, final int height, File externalFilesDir) {
        // For example, ente "A" and codice "B" give offlinemaps/A_B/thumbnail.jpg under
        // externalFilesDir.
        final File file = new File(externalFilesDir, "offlinemaps/" + mappa.getEnte() + "_" + mappa.getCodice() + "/thumbnail.jpg");
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            public void run() {
                // decodeFile returns null for a missing or unreadable file, and scale passes that
                // null on, so no thumbnail is set.
                final Bitmap bitmap = scale(BitmapFactory.decodeFile(file.getPath()), width, height);
                if (bitmap != null) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            mappa.setThumbnail(bitmap);
                        }
                    });
                }
            }
        });
    }

    /**
     * Immagine di anteprima di un punto, ridotta per stare nel riquadro width x height
     */
    public void loadImmaginePanoramio(final Feature feature, final String url, final int height, final int width, DisplayMetrics metrics) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            public void run() {
                Bitmap image = download(url);
                if (image != null) {
                    // The smaller ratio fits the whole image in the box. An 800x600 image in a
                    // 200-wide, 300-high box gives min(0.25, 0.5) = 0.25, so the result is
                    // 200x150.
                    float ratio = Math.min((float) width / image.getWidth(), (float) height / image.getHeight());
                    final Bitmap bitmap = scale(image, Math.round(image.getWidth() * ratio), Math.round(image.getHeight() * ratio));
                    runOnUiThread(new Runnable() {
                        public void run() {
                            feature.setImmaginePanoramio(bitmap);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns null on any IOException, which includes a failed connection, a 20-second timeout and
     * an HTTP error status. decodeStream also returns null for data that is not an image.
     */
    private static Bitmap download(String address) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            // Try-with-resources closes the stream even when decoding fails.
            try (InputStream is = conn.getInputStream()) {
                return BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
            Log.d(Common.LOG_MOKA, "Immagine non disponibile: " + address);
            return null;
        }
    }

    /**
     * A null bitmap passes through as null, so callers check only the final result.
     */
    private static Bitmap scale(Bitmap bitmap, int width, int height) {
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    private static void runOnUiThread(Runnable runnable) {
        // Setters that end up in ImageViews must run on the main thread, so results are posted to
        // a Handler on the main looper.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
