/*
 * Geocodes a free-text query against an online locator and returns the results sorted by
 * descending score, with duplicate labels removed. findAddress starts the asynchronous request and
 * registers a done listener that sorts and deduplicates the results into the geocodeResults field.
 * It then blocks on monitorObject until the listener sets geocodeFinished, so the caller sees a
 * synchronous call. The locator is static and shared by all instances, while result state lives in
 * instance fields.
 */
package it.briritro.moka;

import android.app.ProgressDialog;
import android.util.Log;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.tasks.geocode.GeocodeParameters;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class AddressFinder {

    /**
     * Built on the first findAddress call from that call's locatorUrl; later calls reuse it and
     * ignore their own URL.
     */
    private static LocatorTask onlineLocator;

    private LocatorTask locator;

    private List<GeocodeResult> geocodeResults = null;

    /**
     * Dismissed when the geocoding request completes.
     */
    private ProgressDialog progressDialog;

    /**
     * Guards geocodeFinished and carries the wait/notifyAll handshake between the done listener
     * and the waiting caller.
     */
    private Object monitorObject = new Object();
    private boolean geocodeFinished;
    private static final int PROXIMTY_SEARCH_DISTANCE_MT = 10000;


    public List<GeocodeResult> findAddress(String locatorUrl, String queryString, Point proximityPoint) {
        Log.d(Common.LOG_MOKA, "Query string: " + queryString);
        if (onlineLocator == null) {
            onlineLocator = new LocatorTask(locatorUrl);
        }
        // Limits the search to the box from the Common bounds, read as longitude/latitude degrees
        // in WGS84 (spatial reference 4326).
        final Envelope ENVELOPE = new Envelope(Common.MIN_LONG, Common.MIN_LAT, Common.MAX_LONG, Common.MAX_LAT, SpatialReference.create(4326));
        // specify the options to be used for geocoding
        GeocodeParameters params = new GeocodeParameters();
        params.setCountryCode("ITA");
        params.setSearchArea(ENVELOPE);
        if (proximityPoint != null) {
            params.setPreferredSearchLocation(proximityPoint);
        }
        // return all attributes
        params.getResultAttributeNames().add("*");

        // Reset before each request so a previous call's results or completion flag cannot be
        // returned. If the request yields no results the field stays null, so callers get null
        // rather than an empty list.
        geocodeResults = null;
        geocodeFinished = false;
        // run the task asynchronously
        ListenableFuture<List<GeocodeResult>> results = onlineLocator.geocodeAsync(queryString, params);

        results.addDoneListener(()->{
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            try {
                // Copied into a mutable list so it can be sorted; get() rethrows a failed request
                // as ExecutionException.
                List<GeocodeResult> risultati = new ArrayList<>(results.get());
                if (risultati.size() > 0) {
                    // Highest score first: comparing score2 to score1 reverses the natural order,
                    // so scores 98, 100, 95 become 100, 98, 95.
                    Collections.sort(risultati, (GeocodeResult o1, GeocodeResult o2) -> {
                        double score1 = o1.getScore();
                        double score2 = o2.getScore();
                        return Double.compare(score2, score1);
                    });
                    // Eliminazione duplicati (basati su Label), mantenendo il primo dopo l'ordinamento
                    Map<String, GeocodeResult> risultatiUnici = new LinkedHashMap<>();
                    for (GeocodeResult result : risultati) {
                        String label = result.getLabel();
                        // Because the list is already sorted, the result kept for each label is
                        // its best-scored one, and LinkedHashMap keeps that order. For example,
                        // two results labelled X scored 100 and 90 leave only the 100 one.
                        if (!risultatiUnici.containsKey(label)) {
                            risultatiUnici.put(label, result);
                        }
                    }
                    Log.d(Common.LOG_MOKA, "Risultati totali: " + risultati.size());
                    Log.d(Common.LOG_MOKA, "Dopo la rimozione duplicati: " + risultatiUnici.size());
                    geocodeResults = new ArrayList<GeocodeResult>(risultatiUnici.values());
                }
            } catch (InterruptedException | ExecutionException e) {
                Log.e(Common.LOG_MOKA, "Error searching", e);
            } finally {
                // Signalling in finally releases the waiting caller even when the request fails,
                // in which case geocodeResults is still null.
                synchronized (monitorObject) {
                    geocodeFinished = true;
                    monitorObject.notifyAll();
                }
            }
        });

        // the done listener runs on the main thread: wait here (off it) until it has finished
        synchronized (monitorObject) {
            // The loop guards against spurious wakeups; an interrupt ends the wait early and
            // returns whatever geocodeResults holds at that moment, possibly null.
            while (!geocodeFinished) {
                try {
                    monitorObject.wait();
                } catch (InterruptedException e) {
                    Log.e(Common.LOG_MOKA, "Error searching", e);
                    break;
                }
            }
        }
        return geocodeResults;
    }

    /**
     * Adds only results whose Type is "state capital", or whose Addr_type is POI or Locality with
     * Type city, all compared case-insensitively.
     */
    private void filtraSoloCitta(Collection<GeocodeResult> filteredResults, List<GeocodeResult> risultati) {
        for (GeocodeResult result : risultati) {
            String addrType = (String) result.getAttributes().get("Addr_type");
            String type = (String) result.getAttributes().get("Type");
            if ((addrType.equalsIgnoreCase("POI") && type.equalsIgnoreCase("city")) || type.equalsIgnoreCase("state capital")
                    || addrType.equalsIgnoreCase("Locality") && type.equalsIgnoreCase("City")) {
                filteredResults.add(result);
            }
        }
    }

    private void filtraSoloIndirizzi(Collection<GeocodeResult> filteredResults, List<GeocodeResult> risultati) {
        for (GeocodeResult result : risultati) {
            String addrType = (String) result.getAttributes().get("Addr_type");
            // Keeps only street-level results; a result with no Addr_type is skipped.
            if (addrType != null && (addrType.equalsIgnoreCase("StreetName") || addrType.equalsIgnoreCase("StreetAddress"))) {
                filteredResults.add(result);
            }
        }
    }
}
