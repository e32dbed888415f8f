/*
 * Copies the content of a URL into a local file on a background thread. args[0] must be a URL and
 * args[1] the destination File. Data is read in 1 KB chunks and the running byte total is
 * published as progress. Any failure is logged and the file, once opened, is deleted, so no partial
 * copy is left behind.
 */
package it.briritro.moka;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

class DownloadImageTask extends AsyncTask<Object, Integer, Void> {
	private static final String DEBUG_TAG = "Maps4You";
	protected Void doInBackground(Object... args) {
		InputStream in = null;
		FileOutputStream out = null;
		File outputFile = null;
		boolean copied = false;
		try {
			URL fileUrl = (URL) args[0];
			outputFile = (File) args[1];
			fileUrl.openConnection();
			in = new BufferedInputStream(fileUrl.openStream(), 10240);
			out = new FileOutputStream(outputFile);
			int pos = 0, count;
			byte[] buffer = new byte[1024];
			while ((count = in.read(buffer)) != -1) {
				// Progress is cumulative bytes, not a percentage. For example, after three full
				// reads pos is 3072, although a single read can return fewer than 1024 bytes.
				pos += count;
				publishProgress(pos);
				out.write(buffer, 0, count);
			}
			copied = true;
		}
		catch (MalformedURLException e) {
			Log.e(DEBUG_TAG, "Malformed exception: "+e.toString());
		}
		catch (IOException e) {
			Log.e(DEBUG_TAG, "IOException: "+e.toString());
		}
		catch (Exception e) {
			Log.e(DEBUG_TAG, "Exception: "+e.toString());
		}
		finally {
			// Both streams are closed whether or not the copy finished, and errors while closing
			// are ignored.
			try {
				if (in != null)
					in.close();
				if (out != null)
					out.close();
			}
			catch (IOException e) {
			}
			if (!copied && out != null)
				outputFile.delete();
		}
		return null;
	}
}
