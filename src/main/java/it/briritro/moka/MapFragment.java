/*
 * Inflates the map layout and ties a location listener to the fragment's resume and pause cycle.
 * On resume it creates a CustomLocationManager once. It then either starts that listener or
 * records fine-location permission as missing and asks for it. On pause it pauses mMapView and
 * stops the listener. The values of the mydata, mokaInstallation and modeFun keys are the same
 * intent extras that MokaApplicationLoader writes before opening MapActivity.
 */
package it.briritro.moka;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.MapView;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends Fragment {

	public static final String ARG_MAPPA_OFFLINE = "mappaOffline";
	public static final String ARG_MOKA_INSTALLATION = "mokaInstallation";
	public static final String ARG_JSON_APP_DATA = "mydata";
	public static final String ARG_MODALITA_FUNZIONAMENTO = "modeFun";
	/**
	 * Value of the modeFun key for offline use; MokaApplicationLoader writes "online" under the
	 * same key.
	 */
	public static final String MODE_OFF_LINE = "offline";

	private CustomLocationManager locationManager;

	public ArcGISMap map;
	public MapView mMapView;
	public boolean zoomToInitialExtent = true;
	private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;
	private List<String> missingPermissions = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set back to true in every onCreate, so a recreated fragment starts again with this flag
		// on.
		zoomToInitialExtent = true;
		// Makes the host call onCreateOptionsMenu and onPrepareOptionsMenu below, which add
		// nothing to the menu.
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged( newConfig);
	}

	public MapFragment() {

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View v = inflater.inflate(R.layout.fragment_map, container, false);

		return v;

	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();
		// locationManager is created in onResume, which the lifecycle always runs before onPause,
		// so it is non-null here.
		mMapView.pause();
		locationManager.stopListener();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Built on the first resume and kept for later ones, so each resume reuses the same
		// manager.
		if (locationManager ==null )
		{
			locationManager =  new CustomLocationManager(getActivity());
		}
		// Without fine-location permission the listener is not started in this call; instead the
		// permission is queued in missingPermissions and requested with
		// REQUEST_CODE_ASK_PERMISSIONS.
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			// Permission is not granted
			missingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
			requestPermissions(
					new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
					REQUEST_CODE_ASK_PERMISSIONS);
		} else {
			// Permission already there
			locationManager.startListener();
		}
	}

	@Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

	}
	

	@Override
	public void onPrepareOptionsMenu(Menu menu) {

	}

}
