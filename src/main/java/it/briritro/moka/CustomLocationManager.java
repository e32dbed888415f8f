/*
 * Collects position fixes from the network and GPS providers and keeps only the best one seen so
 * far, exposing it through getCurrentLocation. startListener registers one shared
 * CustomLocationListener with every provider that is enabled at that moment. Each fix that arrives
 * goes through isBetterLocation, which weighs its age, accuracy and provider against
 * currentLocation and decides whether to replace it. stopListener unregisters that same listener
 * instance, so the two calls are meant to be used as a pair.
 */
package it.briritro.moka;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

public class CustomLocationManager {
	// Location manager su cui vengono ricevuti gli aggiornamenti di posizione
	private LocationManager locationManager;
	// Posizione corrente
    private Location currentLocation;
    
    /**
     * Returns null until the listener has accepted its first fix. After that it returns the latest
     * fix that isBetterLocation preferred.
     */
    public Location getCurrentLocation() {
		return currentLocation;
	}

	private static final String LOG_LOCATION = "Maps4YouLocationManager";
	// Soglia di tempo oltre la quale una posizione è significativamente più recente o più vecchia
    private static final int TWO_MINUTES = 1000 * 60 * 2;
	
	public CustomLocationManager(Context context) {	
		// The context is used only to look up the system location service and is not kept.
		locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
	}
	
    // listener che aggiorna il valore corrente della posizione
    CustomLocationListener listener = new CustomLocationListener();
    
    // Inizia il location listener: verranno ricevuti aggiornamenti di posizione dai provider attivi
    public void startListener() {
    	// Both providers get zero minimum time and distance, so every fix is delivered. A provider
    	// that is disabled now is not registered later, because onProviderEnabled does nothing.
    	// Without location permission, requestLocationUpdates throws SecurityException.
    	Log.d("Maps4You", "start location listener");
	    // determina se la rete è attiva
	    boolean isNETEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	    if (isNETEnabled) 
	    	locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, listener);
	    // determina se gps è attivo
	    boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	    if (isGPSEnabled) 
	    	locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener);
	    
	}
    // Arresta il location listener
    public void stopListener() {
    	Log.d("Maps4You", "stop location listener");
    	// A single call unregisters the listener from both providers, because the same instance
    	// was registered with each.
    	locationManager.removeUpdates(listener);
    }
    

    /** Determina se la nuova posizione è migliore di quella corrente **/
    private boolean isBetterLocation(Location location, Location currentBestLocation) {
        // The checks run in a fixed order: first the large time gaps decide the result outright,
        // then accuracy, recency and provider are combined.
        if (currentBestLocation == null) {
            // Una nuova posizione è sempre migliore di nulla
            return true;
        }

        // controlla se la posizione è piu recente 
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        // Example: a new fix at 200000 ms against a current one at 50000 ms gives a delta of
        // 150000. That is above 120000, so the new fix wins whatever its accuracy.
        boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
        boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
        boolean isNewer = timeDelta > 0;

        // Se la posizione recuperata è significativamente più recente allora è migliore
        if (isSignificantlyNewer) {
            return true;
            // Se la posizione recuperata è significativamente VECCHIA non considerarla
        } else if (isSignificantlyOlder) {
            return false;
        }

        // Controlla se la posizione è più o meno accurata
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        // Example: a new fix of 30 m against a current fix of 10 m gives a delta of 20. That is
        // less accurate but not significantly, so the fix wins only through the third branch:
        // newer and from the same provider.
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        // Controlla se la posizione proviene dallo stesso provider
        boolean isFromSameProvider = isSameProvider(location.getProvider(),
                currentBestLocation.getProvider());

        // Determina se la nuova posizione è migliore 
        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            return true;
        }
        return false;
    }

    /** controlla se due provider sono uguali **/
    private boolean isSameProvider(String provider1, String provider2) {
        // The comparison tolerates null: two null providers count as the same, while null and
        // non-null do not.
        if (provider1 == null) {
          return provider2 == null;
        }
        return provider1.equals(provider2);
    }
    
    // location listener su cui vengono ricevuti i cambiamenti di posizione
    private class CustomLocationListener implements LocationListener {  

    	// "handler" da richiamare per ogni cambiamento di posizione
		@Override
		public void onLocationChanged(Location location) {
			// di volta in volta memorizza la posizione aggiornata se migliore
			double lon = location.getLongitude();
			double lat = location.getLatitude();
			Log.d(LOG_LOCATION,"ricevuta posizione "+lon+" "+lat+" da "+location.getProvider()
					+ " con accuracy: "+location.getAccuracy());
			// The incoming fix is compared against the field shared with getCurrentLocation, and
			// it replaces that field only when preferred.
			if (isBetterLocation(location, currentLocation)) {
				Log.d(LOG_LOCATION,"aggiorno posizione corrente");
				currentLocation = location;	
			}
		}
		
		@Override
		public void onProviderEnabled(String provider) { }
		@Override
		public void onProviderDisabled(String provider) {}
		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {}
	}
}
