/*
 * Downloads a URL body with an HTTP GET on a background thread and hands the text, together with
 * an optional installation object, to a delegate. execute takes the URL string as its first
 * argument and optionally a MokaInstallation as its second. doInBackground stores the installation
 * in a field so onPostExecute can pass it back with the result. A null URL, a 404, a timeout, an
 * exception inside the download or an empty body all reach the delegate as null.
 */
package it.briritro.moka;

import android.os.AsyncTask;
import android.util.Log;

import it.briritro.moka.objects.MokaInstallation;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AsyncInvokeURLTask extends AsyncTask<Object, Void, String> {

	private MokaInstallation mokaInstallation = null;
    /**
     * Receives the body (or null) plus the installation given to execute, which is null when none
     * was passed.
     */
    public interface AsyncResponse {
        void processFinish(String output, MokaInstallation installation);
    }
	
	private AsyncResponse delegate = null;
	
	public AsyncInvokeURLTask(AsyncResponse delegate){
        this.delegate = delegate;
    }
	
    @Override
    protected String doInBackground(Object... params) {
        try {
        	if (params.length > 1) {
        		mokaInstallation = (MokaInstallation) params[1];
        	}
        	String address =  (String) params[0];
        	if (address != null) {
	        	String res = downloadUrl(address);
	            // downloadUrl reports its failures as an empty string, which is mapped to null
	            // here, so an empty successful body also arrives as null.
	            if (!"".equals(res)) {
	                return res;
	            }
        	}
            return null;
        } catch (IOException e) {
            Log.e(Common.LOG_MOKA, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    // onPostExecute displays the results of the AsyncTask.
    @Override
    protected void onPostExecute(String result) {
        // AsyncTask runs this on the UI thread; with no delegate the result is dropped.
        if (delegate != null){
            delegate.processFinish(result,mokaInstallation);
        }
    }
    
    
    // Given a URL, establishes an HttpUrlConnection and retrieves
    // the web page content as a InputStream, which it returns as
    // a string.
    private String downloadUrl(String address) throws IOException {
        InputStream is = null;
        
        //Connessione tramite metodo nativo
        try {
            URL url = new URL(address);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Connect and read waits are each capped at 20 seconds; exceeding either lands in the
            // SocketTimeoutException handler.
            conn.setReadTimeout(20000 /* milliseconds */);
            conn.setConnectTimeout(20000 /* milliseconds */);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // Starts the query
            conn.connect();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
            Log.d(Common.LOG_MOKA, "Chiamata URL "+address+": " + currentDateandTime);
            // The timestamps logged before and after getResponseCode bracket the wait for the
            // server's response.
            int response = conn.getResponseCode();
            String currentDateandTime1 = sdf.format(Calendar.getInstance().getTime());
            Log.d(Common.LOG_MOKA, "The response is: " + response + " " + currentDateandTime1);
            // Only 404 is checked here; other error statuses make getInputStream throw, and the
            // generic catch turns that into an empty string.
            if (response == HttpURLConnection.HTTP_NOT_FOUND) {
                return "";
            }
            
            is = conn.getInputStream();
            int len = 500;
            // Convert the InputStream into a string
            String contentAsString = readIt(is, len);
            
            return contentAsString;
        } catch (SocketTimeoutException e) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
            Log.d(Common.LOG_MOKA, "Timeout connection: " + currentDateandTime + " url:" + address);
            return "";
        } catch (Exception e) {
            Log.d(Common.LOG_MOKA, "Errore connessione: " + e.getMessage());
            return "";
        } finally {
            // Makes sure that the InputStream is closed
            if (is != null) {
                // An IOException from close escapes downloadUrl and makes doInBackground return
                // null.
                is.close();
            }
        }
        
    }

    // Reads an InputStream and converts it to a String.
    private String readIt(InputStream stream, int len) throws IOException, UnsupportedEncodingException {
    	BufferedInputStream bis = new BufferedInputStream(stream);
    	ByteArrayOutputStream buf = new ByteArrayOutputStream();
    	byte[] b = new byte[512];
    	// Copies the stream in 512-byte chunks until read returns -1.
    	for (int result = bis.read(b); result != -1; result = bis.read(b)) {
    	    buf.write(b, 0, result);
    	}
    	// The bytes are decoded with the platform default charset.
    	return new String(buf.toByteArray());
    }
}
