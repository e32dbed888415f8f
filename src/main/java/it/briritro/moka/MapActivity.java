/*
 * Shows a map in one of two modes taken from the launching intent. Online mode builds WMS, tiled
 * and map-image layers from a JSON application configuration. Offline mode opens local tile
 * packages and geodatabases listed in an XML manifest. Taps run an identify, on remote sublayers
 * online or on local tables offline, and list the results in the callout; a popup of searchable
 * layers runs text queries through AsyncLayerQueryTask. Downloading goes from
 * preDownloadCartografia through size estimation to downloadTutteCartografie, whose tile and
 * geodatabase jobs are tallied in downloadJobs so one final dialog appears, and which writes the
 * offlineMap.xml that caricaMappaOffline reads back.
 */
package it.briritro.moka;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.util.Xml;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureServiceInfo;
import com.esri.arcgisruntime.arcgisservices.ArcGISMapServiceSublayerInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LayerContent;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.MobileMapPackage;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GeodatabaseSyncTask;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheTask;
import com.esri.arcgisruntime.util.ListenableList;

import it.briritro.moka.objects.FavoriteConfigurations;
import it.briritro.moka.objects.MappaOffline;
import it.briritro.moka.objects.MappaOfflineXmlParser;
import it.briritro.moka.objects.MokaConfiguration;
import it.briritro.moka.objects.MokaInstallation;
import it.briritro.moka.objects.MokaMapInitialExtent;
import it.briritro.moka.objects.MokaMapService;
import it.briritro.moka.objects.MokaTheme;
import it.briritro.moka.objects.MokaView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlSerializer;

public class MapActivity extends FragmentActivity {
	/**
	 * Intent extra key for the application JSON; setupMappaOnline reads the "applicazioneWeb"
	 * object from it and gives up with a dialog when that object is missing.
	 */
	public static final String ARG_JSON_APP_DATA = "mydata";

	/**
	 * Intent extra key for the parcelable installation whose name and URL build the offline folder
	 * name, the favorite key and the manifest fields.
	 */
	public static final String ARG_MOKA_INSTALLATION = "mokaInstallation";

	/**
	 * Intent extra key for the operating mode; onCreate falls back to MODE_ON_LINE when the extras
	 * lack it, and the offline/online menu items rewrite it before recreate().
	 */
	public static final String ARG_MODALITA_FUNZIONAMENTO = "modeFun";

	/**
	 * Intent extra key for the parcelable MappaOffline used in offline mode; switching back online
	 * overwrites it with an empty string.
	 */
	public static final String ARG_MAPPA_OFFLINE = "mappaOffline";

	/**
	 * Mode value compared with equals throughout to choose the offline branches of setup, menus
	 * and tap handling.
	 */
	public static final String MODE_OFF_LINE = "offline";

	public static final String MODE_ON_LINE = "online";

	/**
	 * Scale denominator 4000 used when centering on a point or a located position; moveToExtent
	 * also zooms out to it when the fitted view is closer than this.
	 */
	private static final int MIN_SCALE_POSIZIONAMENTO = 4000;

	/**
	 * Action handled by handleIntent both on creation and on onNewIntent, carrying an extent, a
	 * lon/lat pair or a JSON point.
	 */
	public static final String ACTION_MAP_POSITION = "it.briritro.moka.ACTION_MAP_POSITION";

	/**
	 * Preference key read with default true; the "don't show again" checkbox in
	 * checkGPSAndWifiServices stores false under it.
	 */
	private static final String KEY_PREF_CHECK_POSITION_SERVICES = "check_position_services";

	/**
	 * Permissions that checkPermissions tests one by one; every missing one is requested together
	 * under REQUEST_CODE_ASK_PERMISSIONS.
	 */
	private static final String[] REQUIRED_SDK_PERMISSIONS = { Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.GET_ACCOUNTS };

	private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;

	/**
	 * Suffix that setupMappaOffline searches for with contains to tell geodatabases from tile
	 * packages, and that createGeodatabase and the manifest use to name each downloaded file.
	 */
	private static final String OFFLINE_FILE_EXTENSION = ".geodatabase";

	/**
	 * Suffix for exported tile packages, shared by downloadTiles and xmlFileCreator so the
	 * manifest paths match the written files.
	 */
	private static final String OFFLINE_TILE_EXTENSION = ".tpk";

	/* Larghezza e altezza massima dell'area da scaricare in modalità offline */
	private static final double MAX_DOWNLOAD_WIDTH = 80000;

	/**
	 * Limits, in map units of the view's spatial reference, on the visible extent that
	 * avviaStimaDimensioniCache accepts; a wider or taller area gets the "area too large" message
	 * and no estimate starts.
	 */
	private static final double MAX_DOWNLOAD_HEIGHT = 80000;

	/**
	 * Connection string of each published map service to the sublayer ids allowed for identify;
	 * filled by setupMappaOnline and read by checkLayerSearchable and xmlFileCreator by layer URI.
	 */
	Map<String, ArrayList<Integer>> identifingMapServices;

	/**
	 * Connection string to the names of identifiable sublayers; onSingleTapConfirmed keeps only
	 * identify results whose sublayer name appears in any of these lists.
	 */
	Map<String, ArrayList<String>> identifingMapServiceNames;

	/** Chiave: stringa di connessione al servizio, valore: mappa nome del layer - id del layer */
	Map<String, Map<String, Integer>> searchableMapServices;

	/**
	 * Service URI to the names of searchable sublayers, filled asynchronously by
	 * checkLayerSearchable; onCreateOptionsMenu copies the names into the search popup.
	 */
	Map<String, ArrayList<String>> searchableMapServicesNames;

	/**
	 * One of "OFF", "FIXED", "NAVIGATION" or "COMPASS"; positioningManager maps it to a
	 * LocationDisplay autopan mode, and flings and searches put it back to "OFF".
	 */
	public String currentAutoPanMode;

	/**
	 * True while an identify runs or its callout is open; the next single tap then closes the
	 * callout instead of starting another identify.
	 */
	public boolean identifyInCorso;

	/**
	 * Spinner shown during online identify and search; each completion or error path of the query
	 * callbacks dismisses it.
	 */
	public ProgressDialog identifyOnlineProgress;

	public MapView mMapView;

	/**
	 * Overlay for the identify pin and the position marker; created at the end of each setup, so
	 * it is null until setup completes.
	 */
	public GraphicsOverlay graphicsLayer;

	public ArcGISMap map;

	/**
	 * Stays true until an initial extent has been applied once; zoomToInitialExtent clears it, so
	 * the repeated calls made as offline layers load cannot re-zoom the map.
	 */
	public boolean zoomToInitialExtent = true;

	/**
	 * The MapView's own LocationDisplay, started and stopped by positioningManager, fling and
	 * search handlers.
	 */
	public LocationDisplay locationDisplayManager;

	private PictureMarkerSymbol identifyPinSymbol;

	private String modeFunction;

	private String jsonApplicationData;

	public MokaConfiguration mokaConfiguration;

	private MokaInstallation mokaInstallation;

	private MappaOffline mappaOffline;

	/**
	 * Folder offlinemaps/<installation name>_<configuration code> under the app's external files
	 * directory; only online setup sets it, and downloads, the manifest and the offline menu
	 * option all use it.
	 */
	private File mappaOfflinePath;

	private ImageView btnShare;

	private ImageView btnAddPref;

	private ProgressDialog progressDownload;

	/**
	 * Futures of the cache size estimate; cancelling the estimate dialog cancels those not yet
	 * done.
	 */
	private List<Future<Long>> cacheEstimateJobs;

	/**
	 * Outstanding download count, changed only through the synchronized cambiaDownloadJobs;
	 * downloadTutteCartografie starts it at 1 as a hold that it releases after launching every
	 * job.
	 */
	private int downloadJobs;

	/**
	 * Jobs started by the download, cancelled all at once by the cancel button; jobs are added
	 * from background threads and the list is iterated under its own lock.
	 */
	private final List<Job> downloadJobsInCorso = Collections.synchronizedList(new ArrayList<Job>());

	private boolean errorInEstimateCacheSize;

	/**
	 * Downloadable, visible configuration entries (MokaView or MokaMapService) that are not
	 * cached, to be fetched as geodatabases.
	 */
	private ArrayList<Object> geodatabasesToDownload;

	/**
	 * Downloadable, visible configuration entries whose service is cached, to be exported as tile
	 * packages.
	 */
	private ArrayList<Object> tilesToDownload;

	/**
	 * Paths of tile caches and geodatabases reported by finished jobs.
	 */
	private ArrayList<String> pathLayersDownloaded;

	/**
	 * Export parameters per tile entry, keyed by the same configuration object held in
	 * tilesToDownload.
	 */
	private Map<Object, ExportTileCacheParameters> exportTileCacheParameters;

	/**
	 * Sum of the estimated tile cache sizes in KB, computed as bytes/1000 and compared with the
	 * free space from getAvailableKB.
	 */
	private long estimatedSizeCacheKB;

	/**
	 * One list of features per group in parentItems, at the same index; each create*Content method
	 * rebuilds it and the child-click listeners read it by group position.
	 */
	ArrayList<Object> childItems;

	/**
	 * Group titles (layer names) of the expandable list currently shown.
	 */
	private ArrayList<String> parentItems;

	private ExpandableListView expandList;

	/**
	 * Theme name to metadata URL, or null when the URL is empty or the text "null"; passed to the
	 * list adapter.
	 */
	private Map<String, String> viewMetadata;

	/**
	 * Key "<layer name>§<display field>" to the local query result, filled by the offline identify
	 * callbacks.
	 */
	private Map<String, FeatureQueryResult> localIdentifyResults;

	/**
	 * Name of the theme whose Moka id matches the configuration's panoramio layer id; showDetail
	 * adds the image base URL for features of that layer.
	 */
	private String panoramioLayerName;

	private AlertDialog.Builder dlgSearchNoResults;

	private Dialog dlgSearchResults;

	private AlertDialog alertToDownload;

	/**
	 * Number of offline query callbacks finished so far; reset to 0 before each offline identify
	 * and compared with the number of identifiable tables.
	 */
	private int contaQuery;

	/**
	 * Number of tile entries whose size estimate finished or that were skipped because their layer
	 * is not on the map.
	 */
	private int contaTiles;

	/**
	 * Items of the search popup: a header at position 0 followed by the searchable layer names.
	 */
	ArrayAdapter<String> adapterSearchLayers;

	AlertDialog.Builder dlgSearchTooManyResults;

	/**
	 * Permissions found missing by the last checkPermissions call.
	 */
	private List<String> missingPermissions = null;

	private PopupWindow popupWindow;

	private PopupWindow popupWindowGPSFunc;

	private ListView listViewLayers;

	private ListView listViewGPSFunc;

	private SharedPreferences sharedPrefs;

	/**
	 * Holds a target requested before the map had loaded; cleared whenever a move is applied
	 * directly.
	 */
	Point positionPoint = null;

	/**
	 * Kept so that starting "FIXED" positioning again removes the previous listener before adding
	 * a new one.
	 */
	private LocationDisplay.LocationChangedListener recenterListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Layout, action bar and map must exist before setup, since both setup methods add layers
		// to mMapView.getMap().
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_map);
		final ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);

		// Reset so that the first zoomToInitialExtent call in this creation applies the extent.
		zoomToInitialExtent = true;
		// Runs before setup; when nothing is missing it calls onRequestPermissionsResult right
		// away.
		checkPermissions();

		// Dialogs reused by createSearchContent for results and for "no results".
		dlgSearchResults = new Dialog(this);
		dlgSearchNoResults = new AlertDialog.Builder(this);

		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

		// The custom action bar view holds the share and favorite buttons, aligned to the right
		// and centered vertically.
		ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
				ActionBar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		LayoutInflater miflater = LayoutInflater.from(this);
		final View customNavView = miflater.inflate(R.layout.action_bar_top, null);
		actionBar.setCustomView(customNavView, layoutParams);
		actionBar.setDisplayShowCustomEnabled(true);
		Drawable background = getResources().getDrawable(R.drawable.ac_map_colored_bg);
		getActionBar().setBackgroundDrawable(background);
		btnShare = (ImageView) customNavView.findViewById(R.id.shareBtn);
		btnAddPref = (ImageView) customNavView.findViewById(R.id.addPrefBtn);
		// The touch listener handles flings and single taps; an empty ArcGISMap is set now so
		// setup can add operational layers to getMap().
		mMapView = (MapView) findViewById(R.id.map);
		mMapView.setOnTouchListener(new MapViewTouchListener(this, mMapView));
		mMapView.setAttributionTextVisible(false);
		map = new ArcGISMap();
		mMapView.setMap(map);
		// A zero line width hides the background grid lines.
		if (mMapView.getBackgroundGrid() != null) {
			mMapView.getBackgroundGrid().setGridLineWidth(0);
		}

		// recupero il manager del gps
		locationDisplayManager = mMapView.getLocationDisplay();
		// Autopan starts off, with the string mirror kept in step for positioningManager.
		locationDisplayManager.setAutoPanMode(LocationDisplay.AutoPanMode.OFF);
		currentAutoPanMode = "OFF";

		// Mode defaults to online when the extra is absent; the JSON, installation and offline map
		// are read even if the mode will not use them.
		if (getIntent().getExtras() != null) {
			Bundle extras = getIntent().getExtras();
			modeFunction = extras.getString(MapActivity.ARG_MODALITA_FUNZIONAMENTO);
			if (modeFunction == null) {
				modeFunction = MapActivity.MODE_ON_LINE;
			}
			jsonApplicationData = extras.getString(MapActivity.ARG_JSON_APP_DATA);
			mokaInstallation = extras.getParcelable(MapActivity.ARG_MOKA_INSTALLATION);
			mappaOffline = extras.getParcelable(MapActivity.ARG_MAPPA_OFFLINE);
		}

		if (modeFunction.equals(MapActivity.MODE_ON_LINE)) {
			// Preparo la mappa per la visualizzazione online
			if (jsonApplicationData != null) {
				// Online needs the JSON; without it the map stays empty and only an error is
				// logged.
				setupMappaOnline();
			} else {
				Log.e("Maps4You", "Dati JSON non presenti");
			}
		} else if (modeFunction.equals(MapActivity.MODE_OFF_LINE)) {
			// Preparo la mappa per la visualizzazione offline
			if (mappaOffline != null) {
				// Offline needs the parcelable map; without it the map stays empty.
				setupMappaOffline();
			} else {
				Log.e("Maps4You", "Mappa offline non presente");
			}

		}
		// Asked after setup so the dialog appears over the loaded map.
		checkGPSAndWifiServices();

		// Online extents can apply at once; offline ones need the view's spatial reference, which
		// may not exist yet, and later calls from layer loading retry while the flag is still
		// true.
		zoomToInitialExtent();

		// Ensures the downloads root exists; mkdir creates only this last folder level.
		File offlineMapDir = new File(this.getExternalFilesDir(null) + "/offlinemaps");
		if (!offlineMapDir.isDirectory()) {
			offlineMapDir.mkdir();
		}

		// Applies an extent or position passed with ACTION_MAP_POSITION.
		handleIntent(getIntent());
	}

	/**
	 * Collects every required permission not yet granted.
	 */
	protected void checkPermissions() {
		missingPermissions = new ArrayList<>();
		// check all required dynamic permissions
		for (final String permission : REQUIRED_SDK_PERMISSIONS) {
			final int result = ContextCompat.checkSelfPermission(this, permission);
			if (result != PackageManager.PERMISSION_GRANTED) {
				missingPermissions.add(permission);
			}
		}
		// Below Android 6.0 nothing is requested; from 6.0 up every missing permission goes into
		// one request.
		if (!missingPermissions.isEmpty()) {
			// request all missing permissions
			final String[] permissions = missingPermissions
					.toArray(new String[missingPermissions.size()]);
			// I permessi a runtime esistono solo da Android 6.0
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				requestPermissions(permissions, REQUEST_CODE_ASK_PERMISSIONS);
			}
		} else {
			// With everything granted, the result handler is invoked directly with an all-granted
			// array, so the same code path runs whether or not a request was needed.
			final int[] grantResults = new int[REQUIRED_SDK_PERMISSIONS.length];
			Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
			onRequestPermissionsResult(REQUEST_CODE_ASK_PERMISSIONS, REQUIRED_SDK_PERMISSIONS,
					grantResults);
		}
	}

	/**
	 * Offline mode reads the manifest's map_extent, online mode the configuration's extent; the
	 * envelope is applied only when an SRID or WKT is known, and the flag then clears so later
	 * calls do nothing.
	 */
	public void zoomToInitialExtent() {

		MokaMapInitialExtent initialExtent = new MokaMapInitialExtent();
		if (modeFunction.equals(MapActivity.MODE_OFF_LINE)) {
			if (mMapView.getSpatialReference() != null && mappaOffline.getMap_extent() != null && zoomToInitialExtent) {
				String ext = mappaOffline.getMap_extent();
				// Order is xmax xmin ymax ymin, matching xmlFileCreator; "1200 1000 5100 5000"
				// gives x from 1000 to 1200 and y from 5000 to 5100.
				String[] maxMinValues = ext.split(" ");
				initialExtent.setMaxx(new Double(maxMinValues[0]));
				initialExtent.setMinx(new Double(maxMinValues[1]));
				initialExtent.setMaxy(new Double(maxMinValues[2]));
				initialExtent.setMiny(new Double(maxMinValues[3]));
				initialExtent.setWkt(mMapView.getSpatialReference().getWKText());
			}

		} else if (modeFunction.equals(MapActivity.MODE_ON_LINE)) {
			if (mokaConfiguration != null && mokaConfiguration.getMapInitialExtent() != null && zoomToInitialExtent) {
				initialExtent = mokaConfiguration.getMapInitialExtent();
			}
		}

		if (initialExtent != null && (initialExtent.getWkt() != null || initialExtent.getSrid() != null)) {
			SpatialReference sr = null;

			// An SRID of 0 counts as missing, so the WKT is used instead; with neither, the
			// envelope has no spatial reference.
			if (initialExtent.getSrid() != null && initialExtent.getSrid() != 0) {
				// Se ho un SRID uso quello
				sr = SpatialReference.create(initialExtent.getSrid().intValue());
			} else if (initialExtent.getWkt() != null && initialExtent.getWkt().length() > 0) {
				// Altrimenti uso il WKT
				sr = SpatialReference.create(initialExtent.getWkt());
			}

			// Envelope built from min/max corners and applied asynchronously.
			Envelope env = new Envelope(initialExtent.getMinx(), initialExtent.getMiny(),
					initialExtent.getMaxx(), initialExtent.getMaxy(), sr);
			mMapView.setViewpointGeometryAsync(env);
			zoomToInitialExtent = false;
		}
		Log.d("Maps4You", "Scala iniziale: " + mMapView.getMapScale());
	}

	/**
	 * Skipped entirely once the user has ticked "don't show again".
	 */
	private void checkGPSAndWifiServices() {
		boolean checkServices = sharedPrefs.getBoolean(KEY_PREF_CHECK_POSITION_SERVICES, true);
		if (checkServices) {
			final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
			final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			final boolean wifiEnabled = wifiManager.isWifiEnabled();
			final boolean gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

			// The message lists each disabled service on its own line, e.g. only GPS off adds just
			// the "> GPS" line.
			if (!wifiEnabled || !gpsEnabled) {

				String message = getString(R.string.activate_gps_services);
				if (!wifiEnabled) {
					message += "\n > Wi-fi";
				}
				if (!gpsEnabled) {
					message += "\n > GPS";
				}
				LayoutInflater inflater = getLayoutInflater();
				View checkView = inflater.inflate(R.layout.dont_show_again, null);

				final CheckBox dontShowAgain = (CheckBox) checkView.findViewById(R.id.checkBox);
				TextView tv = (TextView) checkView.findViewById(R.id.message);
				tv.setText(message);
				AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(checkView)
						.setTitle(R.string.improve_position_title)
						.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

							// Wi-Fi is switched on directly, while GPS can only be enabled by the
							// user, so location settings are opened.
							public void onClick(DialogInterface dialog, int which) {
								if (!wifiEnabled) {
									wifiManager.setWifiEnabled(true);
								}
								if (!gpsEnabled) {
									Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
									startActivity(intent);
								}
								if (dontShowAgain.isChecked()) {
									sharedPrefs.edit().putBoolean(KEY_PREF_CHECK_POSITION_SERVICES, false).apply();
								}
								dialog.dismiss();
							}
						}).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								if (dontShowAgain.isChecked()) {
									sharedPrefs.edit().putBoolean(KEY_PREF_CHECK_POSITION_SERVICES, false).apply();
								}
								dialog.dismiss();
							}
						});

				builder.create().show();

			}
		}
	}

	/**
	 * Extras are checked in a fixed order: an extent (in WGS84, Xmin..Ymax) wins over a
	 * longitude/latitude pair, which wins over a JSON point.
	 */
	private void handleIntent(Intent intent) {
		if (ACTION_MAP_POSITION.equals(intent.getAction())) {
			if (intent.getExtras().containsKey("Xmin")) {
				moveToExtent(intent.getExtras().getDouble("Xmin"), intent.getExtras().getDouble("Ymin"),
						intent.getExtras().getDouble("Xmax"), intent.getExtras().getDouble("Ymax"), true);
			} else if (intent.getExtras().containsKey("longitude")) {
				double x = intent.getExtras().getDouble("longitude");
				// Centers on the position without changing scale.
				moveToPosition(intent.getExtras().getDouble("latitude"), x, false, false);
			} else if (intent.getExtras().containsKey("point")) {
				// The point arrives as its JSON form and is centered at scale 1:4000.
				Point pt = (Point) Point.fromJson((String) intent.getExtras().getSerializable("point"));
				moveToScaleMapPoint(pt, false);
			}

		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.map, menu);

		// gestisco le opzioni
		MenuItem optOffline = menu.findItem(R.id.menu_mod_offline);
		// Rebuilt on every invalidateOptionsMenu, so visibility here follows the current mode and
		// whether an offline copy exists.
		MenuItem optDownload = menu.findItem(R.id.action_download);
		MenuItem optOnline = menu.findItem(R.id.menu_mod_online);
		MenuItem search = menu.findItem(R.id.spinner);
		MenuItem legend = menu.findItem(R.id.legend);

		// gestisco le opzioni in funzione della modalita di visualizzazione
		if (modeFunction != null) {
			// Online with a known folder: the manifest is re-read on each rebuild, and "offline
			// mode" appears only if it parsed.
			if (modeFunction.equals(MapActivity.MODE_ON_LINE) && mappaOfflinePath != null) {
				// caso: la modalita è online
				// verifico se esiste una cartella per la mappa offline richiesta
				mappaOffline = null;
				if (mappaOfflinePath.exists()) {
					mappaOffline = caricaMappaOffline(mappaOfflinePath);

				}

				// setto l'opzione della modalita' offline
				// in funzione di un controllo eseguito sulla esistenza della cartella per la mappa offline
				optOffline.setVisible(mappaOffline != null);
				// Full alpha marks download as active; offline it is dimmed to 100 of 255.
				optDownload.setEnabled(true);
				optDownload.getIcon().setAlpha(255);
				search.setVisible(true);
				legend.setVisible(true);
			} else {
				// caso: la modalita e' offline
				// setto l'opzione della modalita' offline a false
				optOffline.setVisible(false);
				// setto la voce scarica cartografia a false
				optDownload.setEnabled(false);
				// rimuovo le opzioni di interrogazioni locali
				search.setVisible(false);
				legend.setVisible(false);
				// rendo l'icona debole a schermo
				optDownload.getIcon().setAlpha(100);
			}

			// The "online mode" item is shown only while offline.
			optOnline.setVisible(modeFunction.equals(MapActivity.MODE_OFF_LINE));

			/*
			 * Se ho una configurazione moka faccio apparire l'opzione che mi permette di
			 * scaricare la cartografia per l'uso offline, se la configurazione lo consente.
			 */
			if (mokaConfiguration != null) {
				// Download is offered only when the configuration allows offline use.
				MenuItem download = menu.findItem(R.id.action_download);
				if (mokaConfiguration.isOffline()) {
					download.setVisible(true);
				} else {
					download.setVisible(false);
				}
			}
		}

		// creo e istanzio il PopUp dei tematici
		popupWindow = new PopupWindow(this);
		// The search popup is rebuilt together with its adapter, so names added by
		// checkLayerSearchable show after the next menu rebuild.
		listViewLayers = new ListView(this);

		LayoutInflater inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		adapterSearchLayers = new ArrayAdapter<String>(inflater2.getContext(),
				android.R.layout.simple_spinner_dropdown_item) {
			public View getView(int position, View convertView, ViewGroup parent) {
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View row;
				// Position 0 is the header and uses its own row layout.
				if (position == 0) {
					row = inflater.inflate(R.layout.listview_layers_first_item, parent, false);
				} else {
					row = inflater.inflate(R.layout.listview_layers_item, parent, false);
				}
				TextView label = (TextView) row;
				label.setText(getItem(position));
				return label;
			}
		};
		// Header item; it counts toward getCount, so a single searchable layer gives a count of 2.
		adapterSearchLayers.add("Cosa cerchi?");

		// popolo la lista dei tematici interrogabili
		if (searchableMapServicesNames != null && searchableMapServicesNames.keySet().size() > 0) {
			// Keys are taken from searchableMapServices while names come from
			// searchableMapServicesNames; checkLayerSearchable fills both under the same URIs.
			for (String linkUrl : searchableMapServices.keySet()) {
				for (String nomeLayer : searchableMapServicesNames.get(linkUrl)) {
					adapterSearchLayers.add(nomeLayer);
				}
			}
		}
		listViewLayers.setAdapter(adapterSearchLayers);

		// Search is enabled only when at least one layer name follows the header.
		if (adapterSearchLayers.getCount() > 1) {
			search.setEnabled(true);
		} else {
			search.setEnabled(false);
		}

		listViewLayers.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String itemValue = (String) parent.getItemAtPosition(position);

				// Resets the visible choice so the header shows again.
				parent.setSelection(0);// reset della posizione del valore visibile nella combobox

				// dialog inserisci valore da cercare
				if (position > 0) {

					// Clicking the header does nothing; any other item opens the search prompt for
					// that layer.
					final String nomeLayer = itemValue;
					LayoutInflater li = getLayoutInflater();
					View promptsView = li.inflate(R.layout.search_layer_prompt, null);
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MapActivity.this);

					alertDialogBuilder.setView(promptsView);

					TextView tv = ((TextView) promptsView.findViewById(R.id.tvSearchPrompt));
					tv.setText(nomeLayer);
					final EditText userInput = (EditText) promptsView.findViewById(R.id.editTextDialogUserInput);

					// Finds the service and sublayer id by layer name; with the same name under
					// two services the last match wins.
					String urlserv = "";
					Integer idlayer = null;
					for (String key : searchableMapServices.keySet()) {
						Map<String, Integer> intermedio = searchableMapServices.get(key);
						for (String chiave : intermedio.keySet()) {
							if (nomeLayer.equals(chiave)) {
								idlayer = intermedio.get(chiave);
								urlserv = key;
							}
						}
					}

					// URL of the sublayer, e.g. a service URL plus "/3"; AsyncLayerQueryTask
					// matches it against each layer's URI with contains.
					final String linkUrl = urlserv + "/" + idlayer;

					// set dialog message
					alertDialogBuilder.setCancelable(false).setPositiveButton("Cerca",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {

									// pulisco ed inizializzo le variabili utilizzate per memorizzare la posizione
									// dell'autopan
									graphicsLayer.getGraphics().clear();
									// Pins, rotation and location tracking are cleared so the
									// results are not hidden by autopan.
									mMapView.setViewpointRotationAsync(0);
									locationDisplayManager.setAutoPanMode(LocationDisplay.AutoPanMode.OFF);
									locationDisplayManager.stop();
									currentAutoPanMode = "OFF";
									identifyOnlineProgress = new ProgressDialog(MapActivity.this);
									identifyOnlineProgress.setMessage(getString(R.string.attendere));
									identifyOnlineProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
									identifyOnlineProgress.setIndeterminate(true);
									identifyOnlineProgress.show();
									// Task arguments in order: sublayer URL, search text, layer
									// name.
									String[] layerSearch = { linkUrl, userInput.getText().toString(), nomeLayer };
									(new AsyncLayerQueryTask()).execute(layerSearch);

								}
							}).setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});

					// create alert dialog
					AlertDialog psAlertDialog = alertDialogBuilder.create();
					// Closes the popup before the prompt so the two do not overlap.
					popupWindow.dismiss();

					// show it
					psAlertDialog.show();

				}
			}
		});

		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		int width = display.getWidth();
		popupWindow.setFocusable(true);
		// Three quarters of the screen width, e.g. 1080 px gives 540 + 270 = 810 px.
		popupWindow.setWidth((width / 2) + (width / 4));
		popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		popupWindow.setContentView(listViewLayers);

		// creo e istanzio il PopUp delle funzionalita GPS
		popupWindowGPSFunc = new PopupWindow(this);
		// Popup of the four positioning choices, built with the same row layouts as the search
		// list.
		listViewGPSFunc = new ListView(this);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item) {
			public View getView(int position, View convertView, ViewGroup parent) {

				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				View row;
				if (position == 0) {
					row = inflater.inflate(R.layout.listview_layers_first_item, parent, false);
				} else {
					row = inflater.inflate(R.layout.listview_layers_item, parent, false);
				}

				TextView label = (TextView) row;
				label.setText(getItem(position));

				return label;
			}
		};

		// setto la lista dei valori della combobox GPS
		adapter.add("OFF");
		adapter.add("Posizione corrente");
		adapter.add("Navigatore");
		adapter.add("Bussolaaaaa");

		listViewGPSFunc.setAdapter(adapter);

		listViewGPSFunc.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				String itemValue = (String) parent.getItemAtPosition(position);

			}
		});

		popupWindowGPSFunc.setFocusable(true);
		// Fixed width of 300 px, wrapped height.
		popupWindowGPSFunc.setWidth(300);
		popupWindowGPSFunc.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		popupWindowGPSFunc.setContentView(listViewGPSFunc);

		return true;
	}

	@Override
	public boolean onSearchRequested() {
		// Dialog di ricerca di default di Android, attivata da codice.

		// recupero il punto al centro della mappa e lo inserisco nella mappa dei dati
		// aggiuntivi della ricerca.
		Point puntoMappa = getMapPositionWGS84();
		// The map center goes along with the system search as {longitude, latitude} under
		// "mapPosition"; with no map loaded the default search runs without it.
		if (puntoMappa != null) {
			Bundle appDataBundle = new Bundle();
			appDataBundle.putDoubleArray("mapPosition", new double[] { puntoMappa.getX(), puntoMappa.getY() });
			startSearch(null, false, appDataBundle, false);
			return true;
		} else {
			return super.onSearchRequested();
		}
	}

	@Override
	public void onBackPressed() {
		// The first back press only closes an open callout and clears pins and the identify flag.
		if (mMapView.getCallout().isShowing()) {
			// se mi trovo in modalità di visualizzazione del pop-up allora torno alla visualizzazione della mappa

			mMapView.getCallout().dismiss();
			graphicsLayer.getGraphics().clear();
			identifyInCorso = false;
		} else {
			// Opened from a search with a "Descrizione" extra: MainActivity is brought back
			// single-top with RELOADMAIN set.
			super.onBackPressed();
			// sono stato avviato da MainActivity
			// -- devo tornare indietro alla ricerca

			if (this.getIntent().getExtras().containsKey("Descrizione")) {
				this.getIntent().getExtras().remove("Descrizione");
				this.getIntent().getExtras().remove("Codice");

				Intent i = new Intent(MapActivity.this, MainActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				i.putExtra("RELOADMAIN", "TRUE");
				startActivity(i);


			}

		}
	}

	/**
	 * Parses the configuration; on success builds layers, identify and search maps and the header
	 * buttons, otherwise shows a dialog that ends the activity.
	 */
	private void setupMappaOnline() {
			// Cleared first so a parse failure leaves it null and the else branch runs.
			mokaConfiguration = null;
			// ricreo l'oggetto MokaConfiguration a partire dal json dell'applicazione
			JSONObject objJson;
			try {
				objJson = new JSONObject(jsonApplicationData);

				// A null or missing "applicazioneWeb" leaves the configuration null.
				if (!objJson.isNull("applicazioneWeb")) {
					JSONObject objApp = objJson.getJSONObject("applicazioneWeb");
					mokaConfiguration = MokaConfiguration.fromJSON(objApp);
				}
			} catch (JSONException e) {
				Log.e("Maps4You", "Impossibile leggere le informazioni sulla mappa", e);
			}

		// From here on the configuration is assumed present.
		if(mokaConfiguration != null) {
			// recupero il path per la possibile cartella per i dati offline
			mappaOfflinePath = new File(this.getExternalFilesDir(null), "offlinemaps/" + mokaInstallation.getNome()
					+ "_" + mokaConfiguration.getCodice());

			// The menu depends on mappaOfflinePath, just set.
			invalidateOptionsMenu();

			setTitle(mokaConfiguration.getNome());

			// mappe dei servizi e dei layer identificabili

			identifingMapServices = new HashMap<String, ArrayList<Integer>>();
			// Fresh maps on each setup; filled below per published view.
			identifingMapServiceNames = new HashMap<String, ArrayList<String>>();

			// mappe dei servizi e dei layer interrogabili con la ricerca
			searchableMapServices = new HashMap<String, Map<String, Integer>>();
			// Filled later, asynchronously, by checkLayerSearchable.
			searchableMapServicesNames = new HashMap<String, ArrayList<String>>();

			// get() blocks until the pin bitmap symbol is built; on failure the symbol stays null.
			try {
				identifyPinSymbol = (PictureMarkerSymbol) PictureMarkerSymbol.createAsync(
						(BitmapDrawable) getResources().getDrawable(R.drawable.pin_red)).get();
			} catch (ExecutionException e) {
				e.printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// aggiungo i layer
			int i = mokaConfiguration.getContent().size() - 1;
			// Entries are added from last to first; the map draws later operational layers above
			// earlier ones, so the first entry ends on top.
			while (i > -1) {
				// controllo se è un map service o una view
				if (mokaConfiguration.getContent().get(i) instanceof MokaMapService) {
					// A bare map service is added with no per-sublayer visibility.
					MokaMapService currentLayer = (MokaMapService) mokaConfiguration.getContent().get(i);
					addMapServiceLayer(currentLayer, currentLayer.isVisible(), null);
				} else if (mokaConfiguration.getContent().get(i) instanceof MokaView) {
					// Per view: ids and names of identifiable themes, and a visibility flag per
					// theme position.
					ArrayList<Integer> identifyIds = new ArrayList<Integer>();
					ArrayList<String> identifyNames = new ArrayList<String>();
					MokaView currentView = (MokaView) mokaConfiguration.getContent().get(i);
					ArrayList<MokaTheme> temi = currentView.getTemi();
					boolean visibiliteLayers[] = new boolean[temi.size()];
					// Theme j's flag goes to sublayer j of the service in addMapServiceLayer, so
					// theme order must match sublayer order.
					for (int j = 0; j < temi.size(); j++) {
						MokaTheme tem = temi.get(j);
						// Remembers the name of the panoramio theme for showDetail.
						if (mokaConfiguration.getPanoramioLayerId() != null
								&& tem.getIdMoka() == Integer.parseInt(mokaConfiguration.getPanoramioLayerId())) {
							// se è il layer panoramio (individuato dall'id moka) ne salvo il nome
							panoramioLayerName = tem.getNome();
						}
						// se c'e un elenco di layer non identificabili aggiungo solo i layer che non vi compaiono
						if (mokaConfiguration.getNoIdentifyLayers() != null) {
							// With a no-identify list a theme qualifies only when its Moka id
							// matches none of the entries; list ["5","7"] excludes id 7 and keeps
							// id 3, and isSelezionabile is not consulted in this case.
							ArrayList<Boolean> disIdentifi = new ArrayList<Boolean>();
							for (int k = 0; k < mokaConfiguration.getNoIdentifyLayers().size(); k++) {

								Object workingNo = mokaConfiguration.getNoIdentifyLayers().get(k);
								if (tem.getIdMoka() != new Integer((String) workingNo).intValue()) {
									disIdentifi.add(k, true);
								} else {
									disIdentifi.add(k, false);
								}
							}
							if (!disIdentifi.contains(new Boolean(false))) {
								identifyIds.add(tem.getId());
								identifyNames.add(tem.getNome());
							}
						} else {
							// Without such a list, the selectable flag decides.
							if (tem.isSelezionabile()) {
								identifyIds.add(tem.getId());
								identifyNames.add(tem.getNome());
							}
						}
						// Visibility is recorded for every theme, identifiable or not.
						visibiliteLayers[j] = tem.isVisibile();
					}

					// Views without a published service add no layer and no identify entry.
					if (currentView.getPublischedMapService() != null) {
						identifingMapServices.put(currentView.getPublischedMapService().getConnectionString(),
								identifyIds);
						identifingMapServiceNames.put(currentView.getPublischedMapService().getConnectionString(),
								identifyNames);
						addMapServiceLayer(currentView.getPublischedMapService(),
								currentView.isVisible(), visibiliteLayers);
					}
				}
				i--;
			}

			// Same map object set again after the layers were added.
			mMapView.setMap(map);
			// Must follow layer creation, since it walks the operational layers.
			checkLayerSearchable();

			// aggiungo un layer grafico per identify e ricerca

			graphicsLayer = new GraphicsOverlay();
			// Overlay added last so pins draw above every layer.
			mMapView.getGraphicsOverlays().add(graphicsLayer);

			// Imposto il comportamento del bottone di condivisione

			btnShare.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The share sheet wraps a text intent built from the configuration title.
					startActivity(Intent.createChooser(getDefaultShareIntent(), "Condividi..."));
				}
			});

			// Imposto il comportamento del bottone di set preferito

			btnAddPref.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Favorite key "<installation URL>§<configuration code>", the same form the
					// menu's add-favorite item uses.
					FavoriteConfigurations.putFavoriteConfiguration((mokaInstallation.getUrl() + "§"
							+ mokaConfiguration.getCodice()), MapActivity.this);
					Toast.makeText(MapActivity.this,
							"Applicazione " + mokaConfiguration.getNome() + " aggiunta a Preferiti", Toast.LENGTH_SHORT)
							.show();
				}

			});
		}
		else {
			// Configuration unreadable: OK closes the activity.
			final AlertDialog.Builder builder = new AlertDialog.Builder(MapActivity.this);
			builder.setCancelable(true);
			builder.setTitle(getString(R.string.app_name));
			builder.setMessage(R.string.moka_conf_unavailable);
			builder.setInverseBackgroundForced(true);
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					finish();
				}
			});

			builder.show();

		}
	}

	/**
	 * Orientation changes move the share and favorite items between the action bar buttons and the
	 * overflow menu.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Se l'orientazione dello schermo cambia invalida il menu in modo da
		// ricalcolare quali elementi mostrare o nascondere
		supportInvalidateOptionsMenu();

	}

	/**
	 * Landscape puts share and favorite in the overflow menu and hides the header buttons;
	 * portrait does the opposite; offline hides all four in both orientations.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem itemShareApp = menu.findItem(R.id.menu_share_app);
		MenuItem itemPref = menu.findItem(R.id.add_pref);
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// codice per l'orientamento orizzontale

			if (itemShareApp != null) {
				itemShareApp.setVisible(true);
				itemShareApp.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
			}
			if (itemPref != null) {
				itemPref.setVisible(true);
				itemPref.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
			}
			if (btnAddPref != null) {
				btnAddPref.setVisibility(View.INVISIBLE);
			}
			if (btnShare != null) {
				btnShare.setVisibility(View.INVISIBLE);
			}

		}
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			// codice per l'orientamento verticale
			if (itemShareApp != null) {
				itemShareApp.setVisible(false);
			}
			if (itemPref != null) {
				itemPref.setVisible(false);
			}
			if (btnAddPref != null) {
				btnAddPref.setVisibility(View.VISIBLE);
			}
			if (btnShare != null) {
				btnShare.setVisibility(View.VISIBLE);
			}
		}

		// Applied after the orientation rules so offline always wins; both actions read
		// mokaConfiguration, which offline setup never sets.
		if (MapActivity.MODE_OFF_LINE.equals(modeFunction)) {
			if (btnAddPref != null) {
				btnAddPref.setVisibility(View.INVISIBLE);
			}
			if (btnShare != null) {
				btnShare.setVisibility(View.INVISIBLE);
			}
			if (itemShareApp != null) {
				itemShareApp.setVisible(false);
			}
			if (itemPref != null) {
				itemPref.setVisible(false);
			}
		}

		return true;
	}

	/**
	 * Builds the map from the paths in the offline manifest: geodatabases become feature layers as
	 * they load, other paths become tiled layers.
	 */
	private void setupMappaOffline() {

		// gestisco le opzioni nella action bar
		invalidateOptionsMenu();

		// Title comes from the manifest instead of a configuration.
		setTitle(mappaOffline.getNome());

		// inizializzo le strutture dati per gli id per l'identify
		identifingMapServices = new HashMap<String, ArrayList<Integer>>();
		// Created empty here; offline identify reads its maps from the manifest instead.
		identifingMapServiceNames = new HashMap<String, ArrayList<String>>();

		// Blocks until the pin symbol is built.
		try {
			identifyPinSymbol = (PictureMarkerSymbol) PictureMarkerSymbol.createAsync(
					(BitmapDrawable) getResources().getDrawable(R.drawable.pin_red)).get();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Covers only the synchronous part; geodatabase tables keep loading after it closes.
		ProgressDialog pd = ProgressDialog.show(this, "", getString(R.string.caricamento_cartografia));

		// aggiungo i layer
		int i = mappaOffline.getLayers().size() - 1;
		// Paths are walked last to first, like online layers, so the first listed ends on top.
		while (i > -1) {
			String path = mappaOffline.getLayers().get(i);
			// Any path containing ".geodatabase" is a geodatabase; everything else is opened as a
			// tile package.
			if (path.contains(OFFLINE_FILE_EXTENSION)) {
				addGeodatabaseOfflineLayer(path);
			} else {
				ArcGISTiledLayer ts = new ArcGISTiledLayer(path);
				mMapView.getMap().getOperationalLayers().add(ts);
				// Tries the initial extent after each tile layer; the flag lets only the first
				// successful call apply it.
				this.zoomToInitialExtent();
			}
			i--;
		}

		// Overlay for offline identify pins.
		graphicsLayer = new GraphicsOverlay();
		mMapView.getGraphicsOverlays().add(graphicsLayer);
		if (pd != null) {
			pd.dismiss();
		}

	}

	/**
	 * Opens a local geodatabase and adds one feature layer per table that has geometry.
	 */
	private void addGeodatabaseOfflineLayer(String fullPathGeodatabase) {
		try {
			// A bad path usually fails at load time; the catch covers exceptions thrown while the
			// geodatabase is being opened.
			final Geodatabase geodatabase = new Geodatabase(fullPathGeodatabase);
			geodatabase.loadAsync();
			geodatabase.addDoneLoadingListener(() -> {
					// Tables are walked last to first, but each layer is added when its own table
					// finishes loading, so the final order follows completion.
					for (int j = geodatabase.getGeodatabaseFeatureTables().size() - 1; j >= 0; j--) {

							final GeodatabaseFeatureTable currentFeatureTable = (GeodatabaseFeatureTable)geodatabase.getGeodatabaseFeatureTables().get(j);
							currentFeatureTable.loadAsync();
							currentFeatureTable.addDoneLoadingListener(() -> {
									// add the geodatabase tables to the map as a feature layer
									if (currentFeatureTable.hasGeometry()) {

										// Tables without geometry are not added.
										FeatureLayer featureLayer = new FeatureLayer(currentFeatureTable);
										// l'id del layer nel servizio, come le tabelle identificabili di offlineMap.xml
										featureLayer.setId(String.valueOf(currentFeatureTable.getServiceLayerId()));
										// Labels use the definitions stored with the table.
										featureLayer.setLabelsEnabled(true);
										mMapView.getMap().getOperationalLayers().add(featureLayer);
										// The spatial reference may exist only now, so the initial
										// extent is tried again.
										zoomToInitialExtent();
									}

							});
					}
			});

		} catch (Exception e) {
			// Only the path is logged; the map simply lacks this geodatabase.
			Log.e("Maps4You", "Percorso del geodatabase locale " + fullPathGeodatabase + " non trovato");
		}
	}

	/** Carica in modo asincrono un mobile map package e ne mostra la prima mappa. */
	public void loadMmpk(final MobileMapPackage offlineMapPackage) {
		// loading the mobile map package asynchronously
		offlineMapPackage.loadAsync();
		// Replaces the whole map with the package's first map, dropping the operational layers
		// added by setup.
		offlineMapPackage.addDoneLoadingListener(new Runnable() {
			@Override
			public void run() {
				// call getMaps on the mobile package to get the Maps (offline maps)
				mMapView.setMap(offlineMapPackage.getMaps().get(0));
			}
		});
	}

	/**
	 * Plain-text send intent whose subject and body carry the configuration title; needs
	 * mokaConfiguration, so it is only reachable online.
	 */
	public Intent getDefaultShareIntent() {
		Intent i = new Intent();
		i.setAction(Intent.ACTION_SEND);
		i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_subject_conf) + " "
				+ this.mokaConfiguration.getTitolo());
		i.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_subject_conf) + " "
				+ this.mokaConfiguration.getTitolo() + " - " + getResources().getString(R.string.share_text_conf));
		i.setType("text/plain");
		return i;
	}

	/**
	 * For each map image layer with identifiable sublayers, loads it and its sublayers and keeps
	 * as searchable those with an identifiable id and at least one TEXT or BLOB field.
	 */
	private void checkLayerSearchable() {
		/*
		 * Popola la lista dei servizi che espongono almeno un layer interrogabile mediante search locale. Viene fatto
		 * apposta per la funzione di search.
		 */

		for (Layer checkableLayer : mMapView.getMap().getOperationalLayers()) {

			// These collections are per operational layer and are shared by all its sublayer
			// callbacks.
			final ArrayList<Integer> identifyIds = new ArrayList<Integer>();
			final ArrayList<String> identifyNames = new ArrayList<String>();
			final Map<String, Integer> childMap = new HashMap<String, Integer>();
			ArrayList<Integer> searchableId = new ArrayList<Integer>();

			// check anche servizi DynamicMapServices
			if (checkableLayer instanceof ArcGISMapImageLayer) {
				// verifico se per questo ArcGISMapImageLayer ho dei tematici abilitati all'identify
				if (identifingMapServiceNames.get(((ArcGISMapImageLayer) checkableLayer).getUri()) != null
						&& identifingMapServiceNames.get(((ArcGISMapImageLayer) checkableLayer).getUri()).size() > 0) {
					// Ids are looked up by the layer URI, which equals the connection string used
					// as key in setup.
					final ArcGISMapImageLayer mc = (ArcGISMapImageLayer) checkableLayer;
					final ArrayList<Integer> identifyLayerIds = identifingMapServices.get(mc.getUri());
					// Everything below runs in load callbacks, after this method has returned.
					mc.loadAsync();
					mc.addDoneLoadingListener(() -> {
							// getSubLayerContents yields the sublayers, each loaded to read its
							// service metadata.
							if (mc.getSublayers().size() > 0) {
								for (LayerContent layCon : mc.getSubLayerContents()) {
									final ArcGISMapImageSublayer child = (ArcGISMapImageSublayer)layCon;
									final ArcGISMapImageSublayer finalChild = child;
									child.loadAsync();
									child.addDoneLoadingListener(() -> {

											// Without sublayer info the sublayer is not
											// searchable.
											ArcGISMapServiceSublayerInfo thisLyrInfo = finalChild.getMapServiceSublayerInfo();

											if (thisLyrInfo != null) {
												List<Field> flis = thisLyrInfo.getFields();
												// verifico se il singolo layer del servizio dinamico è abilitato per la
												// ricerca
												for (Integer idSearch : identifyLayerIds) {

													// Integer against long unboxes to a numeric
													// comparison.
													if (idSearch == finalChild.getId()) {
														// il layer è ricercabile se ha almeno un campo di testo
														for (Field fld : flis) {
															// Text and blob fields are the ones
															// AsyncLayerQueryTask matches with LIKE, so one such
															// field is enough.
															if (fld.getFieldType().equals(Field.Type.TEXT)
																	|| fld.getFieldType().equals(Field.Type.BLOB)) {
																identifyIds.add(new Long(finalChild.getId()).intValue());
																String nameFeat = finalChild.getName();
																identifyNames.add(nameFeat);
																childMap.put(finalChild.getName(),
																		new Long(finalChild.getId()).intValue());
																// Stops at the first text field so each sublayer is
																// added once.
																break;
															}
														}
														// creo la lista dei Layer per la search e la combobox
														if (identifyIds.size() > 0) {
															// Stored again after each qualifying sublayer with
															// the same collection objects, so the maps always
															// hold the latest lists.
															searchableMapServices.put(
																	((ArcGISMapImageLayer) checkableLayer).getUri(),
																	childMap);
															searchableMapServicesNames.put(
																	((ArcGISMapImageLayer) checkableLayer).getUri(),
																	identifyNames);
														}
														// Appends names to the adapter that exists now.
														if (adapterSearchLayers != null && searchableMapServicesNames != null
																&& searchableMapServicesNames.keySet().size() > 0) {
															for (String linkUrl : searchableMapServices.keySet()) {
																for (String nomeLayer : searchableMapServicesNames
																		.get(linkUrl)) {

																	adapterSearchLayers.add(nomeLayer);
																}
															}
														}
														// Rebuilding the menu recreates the adapter from the
														// two maps and enables the search item.
														invalidateOptionsMenu();

													}
												}
											}
									});
								}
							}
					});

				}
			}
		}

	}

	/**
	 * Adds one service as a WMS, tiled or map-image layer, with visibility and opacity from the
	 * configuration; any exception shows a "not loaded" dialog and the layer is left out.
	 */
	private void addMapServiceLayer(
			final MokaMapService currentView,
			final boolean visible,
			boolean[] visibiliteLayers) {
		Log.d("Maps4You", "add map service " + currentView.getConnectionString());
		// Type "WMS" is matched case-insensitively and wins over the cached flag.
		try {
			if ("WMS".equalsIgnoreCase(currentView.getTipo())) {
				List<String> layersName = new ArrayList<>();
				layersName.add(currentView.getNome());

				// Requests the single WMS layer named like the service.
				WmsLayer layer = new WmsLayer(currentView.getConnectionString(), layersName);

				layer.setVisible(visible);

				// Controllo se ho una trasparenza altrimenti considero quella di default
				if (currentView.getTransparency() != null) {
					// Transparency is a percentage: 30 gives opacity (100 - 30) / 100 = 0.7; the
					// explicit value wins over the default, and with neither the layer keeps its
					// own opacity.
					layer.setOpacity((100 - currentView.getTransparency()) / 100f);
				} else if (currentView.getTransparencyDefault() != null) {
					layer.setOpacity((100 - currentView.getTransparencyDefault()) / 100f);
				}

				mMapView.getMap().getOperationalLayers().add(layer);

				Log.d("Maps4You", "Aggiunto layer:" + layer.getUri()
						+ " visible: " + layer.isVisible() + " opacity: " + layer.getOpacity());

			} else if (currentView.isCached()) {
				// Cached services become tiled layers.
				ArcGISTiledLayer tiledLayer;
				tiledLayer = new ArcGISTiledLayer(currentView.getConnectionString());
				Log.i("Maps4You", "Tiled layer initialized");
				// The sublayer list is read right away, before the layer has loaded.
				ListenableList<ArcGISSublayer> sublayers = tiledLayer.getSublayers();
				tiledLayer.setVisible(visible);
				if (currentView.getTransparency() != null) {
					tiledLayer.setOpacity((100 - currentView.getTransparency()) / 100f);
				} else if (currentView.getTransparencyDefault() != null) {
					tiledLayer.setOpacity((100 - currentView.getTransparencyDefault()) / 100f);
				}

				// Applies the flags to the sublayers already listed; a null flag array returns
				// immediately.
				impostaVisibilitaSottoLivelli(visibiliteLayers, sublayers);
				mMapView.getMap().getOperationalLayers().add(tiledLayer);

				Log.d("Maps4You", "Aggiunto layer:" + tiledLayer.getUri()
						+ " visible: " + tiledLayer.isVisible() + " opacity: " + tiledLayer.getOpacity());

			} else {
				// Any other service becomes a map image layer.
				ArcGISMapImageLayer imageLayer;
				imageLayer = new ArcGISMapImageLayer(currentView.getConnectionString());
				imageLayer.setVisible(visible);

				if (currentView.getTransparency() != null) {
					imageLayer.setOpacity((100 - currentView.getTransparency()) / 100f);
				} else if (currentView.getTransparencyDefault() != null) {
					imageLayer.setOpacity((100 - currentView.getTransparencyDefault()) / 100f);
				}

				// Gestisco i livelli visibili e non...
				imageLayer.addDoneLoadingListener(() -> impostaVisibilitaSottoLivelli(visibiliteLayers, imageLayer.getSublayers()));

				// Added at once; sublayer visibility follows when loading ends.
				mMapView.getMap().getOperationalLayers().add(imageLayer);

				Log.d("Maps4You", "Aggiunto layer:" + imageLayer.getUri() + " visible: "
						+ imageLayer.isVisible() + " opacity: " + imageLayer.getOpacity());


			}
		} catch (Exception ex) {
			// Stack trace goes to the log; the user sees a plain alert.
			Log.e("Maps4You", "Errore nell'inserimento del layer sulla mappa", ex);
			// Creo e visualizzo un AlertDialog
			final AlertDialog.Builder builder = new AlertDialog.Builder(MapActivity.this);
			builder.setCancelable(true);
			builder.setTitle(getString(R.string.app_name));
			builder.setMessage(R.string.no_moka_conf_loaded);
			builder.setInverseBackgroundForced(true);
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});

			builder.show();

		}
	}

	/**
	 * Variant for layer contents: an empty list returns, otherwise flag k is applied to content k.
	 */
	private void  impostaVisibilitaSottoLivelli2(boolean[] visibiliteLivelli, ListenableList<LayerContent> layerContents) {
		if (layerContents.size() <= 0) {
			return;
		} else {
			// A length mismatch only logs a warning; extra flags are ignored and extra contents
			// keep their visibility.
			if (layerContents.size() != visibiliteLivelli.length) {
				Log.w("Maps4You", "L'elenco delle visibilità dei livelli ha lunghezza diversa");
			}
			for (int k = 0; k < layerContents.size(); k++) {
				// setto la visibilita caricata dal xml
				if (k < visibiliteLivelli.length) {
					layerContents.get(k).setVisible(visibiliteLivelli[k]);
				}
			}
		}
	}
	/**
	 * Variant for ArcGISSublayer lists: with 3 sublayers and flags {true,false}, sublayer 0 shows,
	 * 1 hides, 2 keeps its visibility.
	 */
	private void impostaVisibilitaSottoLivelli(boolean[] visibiliteLivelli, ListenableList<ArcGISSublayer> layerContents) {
		// Null list or flags means nothing to apply, e.g. map services added without per-theme
		// flags.
		if (layerContents == null || visibiliteLivelli == null) {
			return;
		} else {
			if (layerContents.size() != visibiliteLivelli.length) {
				Log.w("Maps4You", "L'elenco delle visibilità dei livelli ha lunghezza diversa");
			}
			for (int k = 0; k < layerContents.size(); k++) {
				// setto la visibilita caricata dal xml
				if (k < visibiliteLivelli.length) {
					layerContents.get(k).setVisible(visibiliteLivelli[k]);
				}
			}
		}
	}

	/**
	 * Same positional rule for the SublayerList returned by a loaded map image layer.
	 */
	private void impostaVisibilitaSottoLivelli(boolean[] visibiliteLivelli, SublayerList sublayers) {
		if (sublayers == null || visibiliteLivelli == null) {
			return;
		} else {
			if (sublayers.size() != visibiliteLivelli.length) {
				Log.w("Maps4You", "L'elenco delle visibilità dei livelli ha lunghezza diversa");
			}
			for (int k = 0; k < sublayers.size(); k++) {
				// setto la visibilita caricata dal xml
				if (k < visibiliteLivelli.length) {
					sublayers.get(k).setVisible(visibiliteLivelli[k]);
				}
			}
		}
	}

	/**
	 * Turns a search result into one expandable group named after the layer and shows it in the
	 * results dialog, or shows "no results" when the result is empty.
	 */
	public void createSearchContent(FeatureQueryResult response, Point pointR, String nomeLayer, String strazz,
			String titleFeature, boolean simple) {
		// aggiungo alla lista il layername come parent item

		Iterator<Feature> searchItr = response.iterator();
		// An empty result skips straight to the "no results" dialog.
		if (searchItr.hasNext()) {
			expandList = new ExpandableListView(this);
			expandList.setLayoutParams(new ActionBar.LayoutParams(
					ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));

			// setto i parent
			parentItems = new ArrayList<String>();
			// Metadata URLs are gathered for every theme met while scanning.
			viewMetadata = new HashMap<String, String>();
			parentItems.add(nomeLayer);
			Point pointProject = (Point) GeometryEngine.project(pointR, SpatialReferences.getWgs84());

			// creo l'elenco degli item iterando l'array di parents
			childItems = new ArrayList<Object>();
			// A single group: the searched layer's name.
			for (String linkUrl : parentItems) {
				final ArrayList child = new ArrayList();
				if (linkUrl.equalsIgnoreCase(nomeLayer)) {

					// getTemi is cast per entry to a list of themes.
					ArrayList<Object> temiperRicerca = mokaConfiguration.getTemi();
					for (int m = 0; m < temiperRicerca.size(); m++) {
						@SuppressWarnings("unchecked")
						ArrayList<MokaTheme> temo = (ArrayList<MokaTheme>) temiperRicerca.get(m);
						for (MokaTheme attrTema : temo) {
							if (viewMetadata.containsKey(attrTema.getNome()) == false) {
								// An empty string or the text "null" means no metadata.
								if ("".equals(attrTema.getUrlMetadati()) || "null".equals(attrTema.getUrlMetadati())) {
									viewMetadata.put(attrTema.getNome(), null);
								} else {
									viewMetadata.put(attrTema.getNome(), attrTema.getUrlMetadati());
								}
							}
							// Only the theme named like the searched layer gives attributes and
							// features.
							if (nomeLayer.equals(attrTema.getNome())) {
								// recupero l'alias del campo usato come titolo della feature
								String attrFeature = "";
								// Looks up the alias of the title field.
								Iterator<Field> fields = response.getFields().iterator();
								while (fields.hasNext()) {
									Field fld = fields.next();

									if (fld.getName().equals(titleFeature)) {
										attrFeature = fld.getAlias();
										break;
									}
								}
								// aggiungo attributo titolo della feature
								if (attrTema.getAttributi().contains(attrFeature)) {
									// If the theme lists that alias, it leads the '§'-joined list:
									// field "Nome" with alias "Nome" and attributes ["Via","Nome"]
									// gives "Nome§Via".
									Iterator<String> attributiTema = attrTema.getAttributi().iterator();
									while (attributiTema.hasNext()) {
										String attrTematismo = attributiTema.next();

										if (titleFeature.equals(attrTematismo) == false) {
											attrFeature = attrFeature + "§" + attrTematismo;
										}
									}
								} else {
									// Otherwise the theme's attributes are joined in order, e.g.
									// "Via§Civico".
									String separator2 = "";
									Iterator<String> attributiTema = attrTema.getAttributi().iterator();
									attrFeature = "";
									while (attributiTema.hasNext()) {
										String attrTematismo = attributiTema.next();
										attrFeature = attrFeature + separator2 + attrTematismo;

										separator2 = "§";
									}

								}
								// gestione delle date delle feature
								SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
								// Simple mode keeps at most five features: the counter stops the
								// loop once it passes 4.
								if (simple) {
									int conta = 0;
									// in modalità semplice considero al massimo 5 risultati
									while (searchItr.hasNext()) {
										if (conta > 4) {
											break;
										}
										Feature featureR = searchItr.next();
										Map<String, Object> sps = new HashMap<String, Object>();
										for (Field field : response.getFields()) {
											// Attributes are keyed by alias; non-null dates become
											// dd/MM/yyyy only if they are GregorianCalendar, and
											// null dates become an empty string.
											if (field.getFieldType() == Field.Type.DATE) {
												if (featureR.getAttributes().get(field.getName()) != null) {
													if (featureR.getAttributes().get(field.getName()) instanceof GregorianCalendar) {
														String date = sdf.format(((GregorianCalendar) featureR
																.getAttributes().get(field.getName())).getTime());
														sps.put(field.getAlias(), date);
													}
												} else {
													sps.put(field.getAlias(), "");
												}
											} else {
												sps.put(field.getAlias(), featureR.getAttributes().get(field.getName()));
											}
										}
										it.briritro.moka.objects.Feature theFeature;
										// Position in WGS84: a point as is, a polyline's first
										// part start, any other geometry its extent center, and no
										// geometry (0,0).
										if (featureR.getGeometry() instanceof Point) {
											Point wgsPoint;
											wgsPoint = (Point) GeometryEngine.project(featureR.getGeometry(),
													SpatialReferences.getWgs84());
											theFeature = new it.briritro.moka.objects.Feature(nomeLayer, titleFeature,
													convertToString(featureR.getAttributes().get(titleFeature)), (HashMap)sps, attrFeature,
													new Double(wgsPoint.getX()), new Double(wgsPoint.getY()));
										} else if (featureR.getGeometry() instanceof Polyline) {
											// si utilizza il punto iniziale del primo segmento della polilinea
											Polyline line = (Polyline) featureR.getGeometry();
											Point wgsPoint = (Point) GeometryEngine.project(line.getParts().get(0).getStartPoint(),
													SpatialReferences.getWgs84());
											theFeature = new it.briritro.moka.objects.Feature(nomeLayer, titleFeature,
													convertToString(featureR.getAttributes().get(titleFeature)), (HashMap<String, Object>) sps, attrFeature,
													new Double(wgsPoint.getX()), new Double(wgsPoint.getY()));
										} else {
											if (featureR.getGeometry() != null) {
												Point wgsPoint;
												wgsPoint = (Point) GeometryEngine.project(featureR.getGeometry()
														.getExtent().getCenter(), SpatialReferences.getWgs84());
												theFeature = new it.briritro.moka.objects.Feature(nomeLayer, titleFeature,
														convertToString(featureR.getAttributes().get(titleFeature)), (HashMap<String,Object>)sps, attrFeature,
														new Double(wgsPoint.getX()), new Double(wgsPoint.getY()));
											} else {
												theFeature = new it.briritro.moka.objects.Feature(nomeLayer, titleFeature,
														convertToString(featureR.getAttributes().get(titleFeature)), (HashMap<String,Object>)sps, attrFeature,
														new Double(0), new Double(0));
											}
										}

										child.add(theFeature);
										conta++;
									}

								} else {
									// Full mode keeps every feature and formats any non-null date
									// as a GregorianCalendar.
									while (searchItr.hasNext()) {
										Feature featureR = searchItr.next();
										Map<String, Object> sps = new HashMap<String, Object>();
										for (Field field : response.getFields()) {
											if (field.getFieldType() == Field.Type.DATE) {
												Object date = featureR.getAttributes().get(field.getName());
												sps.put(field.getAlias(), date == null ? "" : sdf.format(((GregorianCalendar) date).getTime()));
											} else {
												sps.put(field.getAlias(), featureR.getAttributes().get(field.getName()));
											}
										}
										it.briritro.moka.objects.Feature theFeature;
										if (featureR.getGeometry() instanceof Point) {

											Point wgsPoint = (Point) GeometryEngine.project(featureR.getGeometry(),
													SpatialReferences.getWgs84());
											theFeature = new it.briritro.moka.objects.Feature(nomeLayer, titleFeature,
													convertToString(featureR.getAttributes().get(titleFeature)), (HashMap<String,Object>)sps, attrFeature,
													new Double(wgsPoint.getX()), new Double(wgsPoint.getY()));
										} else if (featureR.getGeometry() instanceof Polyline) {
											Polyline line = (Polyline) featureR.getGeometry();
											// si utilizza il punto iniziale del primo segmento della polilinea
											Point wgsPoint = (Point) GeometryEngine.project(line.getParts().get(0).getStartPoint(),
													SpatialReferences.getWgs84());
											theFeature = new it.briritro.moka.objects.Feature(nomeLayer, titleFeature,
													convertToString(featureR.getAttributes().get(titleFeature)), (HashMap<String,Object>)sps, attrFeature,
													new Double(wgsPoint.getX()), new Double(wgsPoint.getY()));
										} else {
											if (featureR.getGeometry() != null) {
												Point wgsPoint = (Point) GeometryEngine.project(featureR.getGeometry()
														.getExtent().getCenter(), SpatialReferences.getWgs84());
												theFeature = new it.briritro.moka.objects.Feature(nomeLayer, titleFeature,
														convertToString(featureR.getAttributes().get(titleFeature)), (HashMap<String,Object>)sps, attrFeature,
														new Double(wgsPoint.getX()), new Double(wgsPoint.getY()));
											} else {
												theFeature = new it.briritro.moka.objects.Feature(nomeLayer, titleFeature,
														convertToString(featureR.getAttributes().get(titleFeature)), (HashMap<String,Object>)sps, attrFeature,
														new Double(0), new Double(0));
											}
										}

										child.add(theFeature);
									}
								}
							}
						}
					}
				}
				// Features are ordered by getDisplayValue.
				Collections.sort(child, new Comparator<it.briritro.moka.objects.Feature>() {
					public int compare(it.briritro.moka.objects.Feature o1, it.briritro.moka.objects.Feature o2) {
						return o1.getDisplayValue().compareTo(o2.getDisplayValue());
					}
				});
				childItems.add(child);
			}

			// setto la lista da mostrare
			expandList.setDividerHeight(2);
			expandList.setGroupIndicator(null);
			expandList.setClickable(true);

			// Parent names, feature lists and metadata go to the expandable list adapter.
			MyExpandListAdapter mAdapter = new MyExpandListAdapter(this, parentItems, childItems, viewMetadata);
			mAdapter.setInflater((LayoutInflater) MapActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
					this);
			expandList.setAdapter(mAdapter);
			// A single group is expanded at once.
			if (parentItems.size() == 1) {
				expandList.expandGroup(0);
			}
			// Su selezione di un child

			expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

				@Override
				public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
						long id) {
					ArrayList<it.briritro.moka.objects.Feature> selectedChildSearch =
							(ArrayList<it.briritro.moka.objects.Feature>) childItems.get(groupPosition);
					// The results dialog closes before the detail opens.
					if (dlgSearchResults.isShowing()) {
						dlgSearchResults.dismiss();
					}
					showDetail(selectedChildSearch, childPosition);
					return false;
				}
			});

			expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
				@Override
				public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
					// Refreshes the callout when a group opens or closes.
					mMapView.getCallout().refresh();
					return false;
				}
			});

			// Callers are query callbacks off the UI thread, so the dialog is shown through
			// runOnUiThread.
			runOnUiThread(new Runnable() {
				public void run() {
					dlgSearchResults.setTitle("Hai cercato '" + strazz + "'");
					dlgSearchResults.setCanceledOnTouchOutside(true);
					dlgSearchResults.setContentView(expandList);
					dlgSearchResults.show();
				}
			});
		} else {
			// Same thread rule for the "no results" dialog.
			runOnUiThread(new Runnable() {
				public void run() {
					dlgSearchNoResults.setMessage(R.string.no_record_found);
					dlgSearchNoResults.setTitle("Hai cercato '" + strazz + "'");
					dlgSearchNoResults.show();
				}
			});
		}
	}

	// Stringhe inattive: restituisce false per le parole da ignorare nella ricerca
	private boolean cercaStringa(String stringa) {
		// Compared case-insensitively with Italian articles, prepositions and conjunctions, so
		// "Via di Roma" keeps "Via" and "Roma" and drops "di".
		boolean ritorno = true;

		if (stringa.equalsIgnoreCase("DI") || stringa.equalsIgnoreCase("A") || stringa.equalsIgnoreCase("DA")
				|| stringa.equalsIgnoreCase("IN") || stringa.equalsIgnoreCase("CON") || stringa.equalsIgnoreCase("SU")
				|| stringa.equalsIgnoreCase("PER") || stringa.equalsIgnoreCase("TRA")
				|| stringa.equalsIgnoreCase("FRA") || stringa.equalsIgnoreCase("E") || stringa.equalsIgnoreCase("IL")
				|| stringa.equalsIgnoreCase("LO") || stringa.equalsIgnoreCase("LA") || stringa.equalsIgnoreCase("UN")
				|| stringa.equalsIgnoreCase("UNA") || stringa.equalsIgnoreCase("LE") || stringa.equalsIgnoreCase("I")
				|| stringa.equalsIgnoreCase("DEI") || stringa.equalsIgnoreCase("DEGLI")
				|| stringa.equalsIgnoreCase("DELLE")

				|| stringa.equalsIgnoreCase("O") || stringa.equalsIgnoreCase("L'") || stringa.equalsIgnoreCase("DELL'")
				|| stringa.equalsIgnoreCase("DALL'") || stringa.equalsIgnoreCase("UN'")

		) {
			ritorno = false;
		}

		return ritorno;
	}

	/**
	 * Apre l'activity che permette di vedere il dettaglio del FeatureLayer selezionato
	 * @param features lista di features che hanno risposto una query
	 * @param childPosition posizione della feature selezionata
	 */
	public void showDetail(ArrayList<it.briritro.moka.objects.Feature> features, int childPosition) {

		// Detail opens only if features holds at least one element, since the layer name is read
		// from the first one.
		if (mokaConfiguration != null) {
			mokaConfiguration.getPanoramioLayerId();
		}
		// Features of the panoramio layer also carry the image base URL.
		if (panoramioLayerName != null && panoramioLayerName.equalsIgnoreCase(features.get(0).getLayerName())) {
			Intent detailActivity = new Intent();
			detailActivity.putParcelableArrayListExtra("features", features);
			detailActivity.putExtra("position", childPosition);
			detailActivity.putExtra("imagesBaseUrl", mokaConfiguration.getPanoramioImageBaseUrl());
			detailActivity.putExtra("activityTitle", getTitle());
			detailActivity.setClass(this, DetailActivity.class);
			startActivity(detailActivity);

		} else {
			// Other layers get the same extras without the image URL.
			Intent detailActivity = new Intent();
			detailActivity.putParcelableArrayListExtra("features", features);
			detailActivity.putExtra("position", childPosition);
			detailActivity.putExtra("activityTitle", getTitle());
			detailActivity.setClass(this, DetailActivity.class);

			startActivity(detailActivity);
		}

	}

	/**
	 * Effettua una query sulle {@link FeatureTable} dei geodatabase locali intorno al punto toccato.
	 *
	 * @param identifyIds
	 *            path del geodatabase - id delle tabelle identificabili
	 * @param identifyNames
	 *            path del geodatabase - nomi dei layer identificabili
	 * @param sc
	 *            punto toccato sullo schermo
	 */
	private void exeQueryFeatureTable(Map<String, ArrayList<Integer>> identifyIds,
			Map<String, ArrayList<String>> identifyNames, android.graphics.Point sc) {

		// Results of the previous identify are dropped.
		localIdentifyResults = new HashMap<String, FeatureQueryResult>();

		int totalLayerNumber = 0;
		// Counts identifiable tables over all geodatabases; the callout opens when that many
		// callbacks have finished.
		for (String key : identifyIds.keySet()) {
			totalLayerNumber += identifyIds.get(key).size();
		}
		// Nothing is identifiable, so no query runs.
		if (totalLayerNumber == 0) {
			return; // Non vale la pena continuare
		}

		// create a Location based on the Point you provided
		Point pointQuery = mMapView.screenToLocation(sc);
		// Walks every feature layer; in offline mode those come from addGeodatabaseOfflineLayer.
		for (Layer l : mMapView.getMap().getOperationalLayers()) {
			// check that the layer is a FeatureLayer
			if (l instanceof FeatureLayer) {

				FeatureLayer fl = (FeatureLayer) l;
				// Offline feature layers wrap geodatabase tables, so the geodatabase path is the
				// key into identifyIds.
				GeodatabaseFeatureTable geoFt = (GeodatabaseFeatureTable) fl.getFeatureTable();
				String ftTablePath = geoFt.getGeodatabase().getPath();
				// interrogo solo i geodatabase che hanno tabelle identificabili

				if (identifyIds.keySet().contains(ftTablePath)) {
					// init query objects
					QueryParameters query = new QueryParameters();
					// area di ricerca intorno al punto proporzionale alla scala della mappa
					query.setGeometry(new Envelope(pointQuery, mMapView.getMapScale() * 0.01, mMapView
							.getMapScale() * 0.01));
					// Results come back in the view's spatial reference, so the pin and callout
					// line up.
					query.setOutSpatialReference(mMapView.getSpatialReference());
					query.setSpatialRelationship(QueryParameters.SpatialRelationship.INTERSECTS);
					// Defines the limit of returned records before the query perform
					query.setMaxFeatures(15);
					// The layer id is the service layer id as text, parsed here and matched
					// against the manifest's table ids.
					if (identifyIds.get(geoFt.getGeodatabase().getPath()).contains(new Integer(fl.getId()))) {
						final int finalTotalLayerNumber = totalLayerNumber;
						// query feature table
						ListenableFuture<FeatureQueryResult> future =
								geoFt.queryFeaturesAsync(query);
						// add callback to get result
						future.addDoneListener(() -> {
									// Every callback counts, with or without results, so the final
									// check can fire.
									try {
										contaQuery = contaQuery + 1;
										FeatureQueryResult features = future.get();
										// verifico se la query ha prodotto risultati
										if (features.iterator().hasNext()) {
											// Name entries have the form "id§layer name§display
											// field"; the matching one becomes key "layer
											// name§display field".
											for (final String nomeLayer : identifyNames.get(geoFt
													.getGeodatabase().getPath())) {
												// mi preparo all'interrogazione sulla feature table toccata da
												// utente
												if (nomeLayer.split("§")[0]
														.equals(fl.getId())) {
													String identyfier = nomeLayer.split("§")[1] + "§"
															+ nomeLayer.split("§")[2];
													localIdentifyResults.put(identyfier, features);
													break;
												}
											}
										}

										// qui popolo l'oggetto Callout con i dati delle eventuali Features identificate
										if (finalTotalLayerNumber == contaQuery) {
											// a risposte concluse il flag dice se il callout è aperto
											identifyInCorso = localIdentifyResults.size() > 0;

											if (localIdentifyResults.size() > 0) {

												Callout callout = mMapView.getCallout();
												callout.setLocation(pointQuery);

												// The pin goes at the queried point, with the result
												// list in the callout.
												graphicsLayer.getGraphics().add(
														new Graphic(pointQuery, identifyPinSymbol));
												callout.setContent(createOfflineIdentifyContent(localIdentifyResults,
														pointQuery));
												callout.show();
											}

										}

									} catch (Exception e) {
										Log.e("Maps4You",
												"Errorore in query: " + e.getMessage());
									}
								});
					}
				}
			}
		}
	}

	/**
	 * Genera il content da inserire nel {@link Callout}.
	 *
	 * @param localIdentifyResults risultati delle query locali
	 * @param pointQuery punto interrogato
	 * @return layout da inserire nella finestra
	 */
	public View createOfflineIdentifyContent(Map<String, FeatureQueryResult> localIdentifyResults, Point pointQuery) {
		expandList = new ExpandableListView(this);
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
		expandList.setLayoutParams(params);

		// setto i parent
		parentItems = new ArrayList<String>();

		// Groups are the distinct layer names before "§", sorted.
		for (String keyFt : localIdentifyResults.keySet()) {
			if (!parentItems.contains(keyFt.split("§")[0])) {
				parentItems.add(keyFt.split("§")[0]);
			}
		}

		Collections.sort(parentItems);

		// WGS84 tap position, used for features without point geometry.
		Point pointProject = (Point) GeometryEngine.project(pointQuery, SpatialReferences.getWgs84());

		childItems = new ArrayList<Object>();
		// Iterates a copy because empty layers are removed from parentItems inside the loop.
		for (String linkUrl : new ArrayList<String>(parentItems)) {
			final ArrayList child = new ArrayList();
			for (String keyFt : localIdentifyResults.keySet()) {

				String nomeLayer = keyFt.split("§")[0];
				// The title field is the part after the first "§".
				String titleFeature = keyFt.split("§")[1];

				if (linkUrl.equalsIgnoreCase(nomeLayer)) {

					// The '§'-joined attribute list for this layer, read from the manifest.
					String stringAttr = getMappaOffline().getAttributi().get(nomeLayer);

					FeatureQueryResult resultAttributiTema = localIdentifyResults.get(keyFt);

					// Field name to alias, for keying attributes by alias.
					Iterator<Field> fksIterator = resultAttributiTema.getFields().iterator();
					HashMap<String, String> dialogAlias = new HashMap<String, String>();

					while (fksIterator.hasNext()) {
						Field fld = fksIterator.next();
						dialogAlias.put(fld.getName(), fld.getAlias());
					}

					Iterator<Feature> iterator = resultAttributiTema.iterator();

					if (iterator.hasNext()) {

						while (iterator.hasNext()) {

							Feature feature = iterator.next();

							// per i campi con dominio a valori codificati sostituisco il valore con quello del dominio
							Map<String, Object> sps = new HashMap<String, Object>();

							for (String fld : feature.getAttributes().keySet()) {

								FeatureTable ft = feature.getFeatureTable();
								Field field = ft.getField(fld);
								// For coded-value domains the stored code is replaced by its name,
								// compared as strings, so code 2 matches a stored value of 2.
								CodedValueDomain domain = (CodedValueDomain) field.getDomain();
								Object objd = feature.getAttributes().get(fld);

								if (domain != null && objd != null) {

									for (CodedValue codedValue : domain.getCodedValues()) {
										if (codedValue.getCode().toString().equals(objd.toString())) {
											objd = codedValue.getName();
										}
									}
								}

								// Keyed by alias so details show readable field names.
								sps.put(dialogAlias.get(fld), objd);

							}

							it.briritro.moka.objects.Feature theFeature;
							// Point features use their own position; other geometries use the tap
							// point.
							if (feature.getGeometry() instanceof Point) {
								Point wgsPoint = (Point) GeometryEngine.project(feature.getGeometry(),
										SpatialReferences.getWgs84());
								theFeature = new it.briritro.moka.objects.Feature(nomeLayer, titleFeature,
										convertToString(feature.getAttributes().get(titleFeature)), (HashMap<String, Object>) sps, stringAttr,
										new Double(wgsPoint.getX()), new Double(wgsPoint.getY()));
							}
							else {
								theFeature = new it.briritro.moka.objects.Feature(nomeLayer, titleFeature,
										convertToString(feature.getAttributes().get(titleFeature)), (HashMap<String, Object>) sps, stringAttr,
										new Double(pointProject.getX()), new Double(pointProject.getY()));
							}

							child.add(theFeature);
						}
					} else {
						// Il layer non ha child, lo tolgo dai parent
						parentItems.remove(nomeLayer);
						// An empty layer is removed from the groups and the remaining ones are
						// re-sorted.
						Collections.sort(parentItems);
					}
				}
			}
			Collections.sort(child, new Comparator<it.briritro.moka.objects.Feature>() {
				public int compare(it.briritro.moka.objects.Feature o1, it.briritro.moka.objects.Feature o2) {
					return o1.getDisplayValue().compareTo(o2.getDisplayValue());
				}
			});
			// A feature list is added only for groups still present, keeping childItems aligned
			// with parentItems.
			if (parentItems.contains(linkUrl)) {
				childItems.add(child);
			}
		}

		// setto la lista da mostrare
		expandList.setDividerHeight(2);
		expandList.setGroupIndicator(null);
		expandList.setClickable(true);

		// No metadata map is passed offline.
		MyExpandListAdapter mAdapter = new MyExpandListAdapter(this, parentItems, childItems, null);
		mAdapter.setInflater((LayoutInflater) MapActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
				this);
		expandList.setAdapter(mAdapter);
		if (parentItems.size() == 1) {
			expandList.expandGroup(0);
		}
		// Su selezione di un child
		expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
					long id) {
				ArrayList<it.briritro.moka.objects.Feature> selectedChildSearch =
						(ArrayList<it.briritro.moka.objects.Feature>) childItems.get(groupPosition);
				showDetail(selectedChildSearch, childPosition);
				return false;
			}
		});

		expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				mMapView.getCallout().refresh();
				return false;
			}
		});

		return expandList;
	}

	/**
	 * Read by the list adapter and detail code in offline mode.
	 */
	public MappaOffline getMappaOffline() {
		return mappaOffline;
	}

	/**
	 * Builds the expandable list for online identify: one group per sublayer name with results,
	 * features converted with attribute lists taken from the matching theme.
	 */
	public View createIdentifyContent(List<IdentifyLayerResult> value, Point pointR) {

		expandList = new ExpandableListView(this);
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
		expandList.setLayoutParams(params);

		// setto i parent
		parentItems = new ArrayList<String>();
		viewMetadata = new HashMap<String, String>();

		// Only layers that returned elements become groups, each name once, then sorted.
		for (IdentifyLayerResult identifLay : value) {
			if (identifLay.getElements().size() > 0
					&& !parentItems.contains(identifLay.getLayerContent().getName())) {
				parentItems.add(identifLay.getLayerContent().getName());
			}
		}

		Collections.sort(parentItems);

		// WGS84 tap point, used for non-point features.
		Point pointProject = (Point) GeometryEngine.project(pointR, SpatialReferences.getWgs84());

		// creo l'elenco degli item iterando l'array di parents
		childItems = new ArrayList<Object>();

		for (String linkUrl : parentItems) {

			final ArrayList child = new ArrayList();

			// For each group only the first identify result with that name is used, because of the
			// break at the end.
			for (IdentifyLayerResult identifLay : value) {
				if (linkUrl.equalsIgnoreCase(identifLay.getLayerContent().getName())) {
					// Themes are scanned to find the one named like the sublayer; metadata URLs
					// are collected on the way.
					ArrayList<Object> temiperRicerca = mokaConfiguration.getTemi();
					for (int m = 0; m < temiperRicerca.size(); m++) {
						@SuppressWarnings("unchecked")
						ArrayList<MokaTheme> temo = (ArrayList<MokaTheme>) temiperRicerca.get(m);
						for (MokaTheme attrTema : temo) {
							if (viewMetadata.containsKey(attrTema.getNome()) == false) {
								if ("".equals(attrTema.getUrlMetadati()) || "null".equals(attrTema.getUrlMetadati())) {
									viewMetadata.put(attrTema.getNome(), null);
								} else {
									viewMetadata.put(attrTema.getNome(), attrTema.getUrlMetadati());
								}
							}
							if (identifLay.getLayerContent().getName().equals(attrTema.getNome())) {

								// The layer content is treated as a map image sublayer for its
								// display field name.
								ArcGISMapImageSublayer featuLayName = (ArcGISMapImageSublayer) identifLay.getLayerContent();

								String displayInfoTitle = featuLayName.getMapServiceSublayerInfo().getDisplayFieldName();
								String stringAttr = "";
								// creo l'elenco degli attributi
								if (attrTema.getAttributi().contains(displayInfoTitle)) {
									// The display field leads the attribute list when the theme
									// lists it, e.g. "NOME§VIA"; otherwise attributes are joined
									// in order.
									stringAttr = displayInfoTitle;
									Iterator<String> attributiIter = attrTema.getAttributi().iterator();
									while (attributiIter.hasNext()) {
										String attrTematismo = attributiIter.next();
										if (displayInfoTitle.equals(attrTematismo) == false) {
											stringAttr = stringAttr + "§" + attrTematismo;
										}
									}
								} else {
									String separator = "";
									Iterator<String> attributiLayer = attrTema.getAttributi().iterator();
									while (attributiLayer.hasNext()) {
										String attrTematismo = attributiLayer.next();
										stringAttr = stringAttr + separator + attrTematismo;
										separator = "§";
									}

								}

								// gestione delle date delle feature
								SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
								// Only Feature elements are converted.
								for (GeoElement rec : identifLay.getElements()) {
									if (rec instanceof Feature) {
										Feature feature = (Feature) rec;
										Map<String, Object> sps = new HashMap<String, Object>();
										// Fields come from the feature's table; dates as
										// dd/MM/yyyy, null dates as an empty string.
										for (Field field : feature.getFeatureTable().getFields()) {
											if (field.getFieldType() == Field.Type.DATE) {
												if (rec.getAttributes().get(field.getName()) != null) {
													if (rec.getAttributes().get(field.getName()) instanceof GregorianCalendar) {
														String date = sdf.format(((GregorianCalendar) rec
																.getAttributes().get(field.getName())).getTime());
														sps.put(field.getAlias(), date);

													}
												} else {
													sps.put(field.getAlias(), "");
												}

											} else {
												sps.put(field.getAlias(), rec.getAttributes().get(field.getName()));

											}
										}
										it.briritro.moka.objects.Feature theFeature;
										// Point features keep their own position; others use the
										// tap point.
										if (feature.getGeometry() instanceof Point) {
											HashMap<String, Object> featAttr = new HashMap<String, Object>(feature.getAttributes());
											Point wgsPoint = (Point) GeometryEngine.project(feature.getGeometry(),
													SpatialReferences.getWgs84());
											theFeature = new it.briritro.moka.objects.Feature(featuLayName.getName(), displayInfoTitle,
													convertToString(featAttr.get(displayInfoTitle)), (HashMap<String, Object>) sps,
													stringAttr, new Double(wgsPoint.getX()), new Double(
															wgsPoint.getY()));
										} else {
											HashMap<String, Object> featAttr = new HashMap<String, Object>(feature.getAttributes());
											theFeature = new it.briritro.moka.objects.Feature(featuLayName.getName(), displayInfoTitle,
													convertToString(featAttr.get(displayInfoTitle)), (HashMap<String, Object>) sps,
													stringAttr, new Double(pointProject.getX()), new Double(
															pointProject.getY()));
										}
										child.add(theFeature);
									}
								}

								// Empty groups get no feature list; the loop stops after the first
								// matching theme.
								if (child.size() > 0) {
									Collections.sort(child, new Comparator<it.briritro.moka.objects.Feature>() {
										public int compare(it.briritro.moka.objects.Feature o1, it.briritro.moka.objects.Feature o2) {
											return o1.getDisplayValue().compareTo(o2.getDisplayValue());
										}
									});
									childItems.add(child);
								}
								break;

							}
						}
					}

					break;
				}
			}

		}

		// setto la lista da visualizzare
		expandList.setDividerHeight(2);
		expandList.setGroupIndicator(null);
		expandList.setClickable(true);

		// Adapter gets groups, features and metadata.
		MyExpandListAdapter mAdapter = new MyExpandListAdapter(this, parentItems, childItems, viewMetadata);
		mAdapter.setInflater((LayoutInflater) MapActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
				this);
		expandList.setAdapter(mAdapter);
		if (parentItems.size() == 1) {
			expandList.expandGroup(0);
		}

		// Su selezione di un child
		expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
					long id) {
				ArrayList<it.briritro.moka.objects.Feature> selectedChildSearch =
						(ArrayList<it.briritro.moka.objects.Feature>) childItems.get(groupPosition);
				showDetail(selectedChildSearch, childPosition);
				return false;
			}
		});

		expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				mMapView.getCallout().refresh();
				return false;
			}
		});

		return expandList;

	}

	/**
	 * Text form of an attribute value: strings as they are, null and unlisted types as "", numbers
	 * by their toString, e.g. Integer 42 gives "42" and Double 1.5 gives "1.5".
	 */
	public String convertToString(Object field) {
		if (field instanceof String) {
			return (String) field;
		} else if (field == null) {
			return "";
		} else if (field instanceof Integer) {
			return Integer.toString(((Integer) field).intValue());
		} else if (field instanceof Short) {
			return Short.toString(((Short) field).shortValue());
		} else if (field instanceof Long) {
			return Long.toString(((Long) field).longValue());
		} else if (field instanceof Float) {
			return Float.toString(((Float) field).floatValue());
		} else if (field instanceof Double) {
			return Double.toString(((Double) field).doubleValue());
		} else {
			// fallback
			return "";
		}
	}

	// creo un popup per la ricerca generica sul layer indicato
	public void showGenericSearch(String myString) {
		// Same prompt as the popup search, used when only one searchable layer exists.
		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.search_layer_prompt, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		alertDialogBuilder.setView(promptsView);
		TextView tv = ((TextView) promptsView.findViewById(R.id.tvSearchPrompt));

		tv.setText(myString);
		final EditText userInput = (EditText) promptsView.findViewById(R.id.editTextDialogUserInput);
		final String nomeLayer = myString;

		// Service and sublayer id are found by name; the last match wins.
		String urlserv = "";
		Integer idlayer = null;
		for (String key : searchableMapServices.keySet()) {
			Map<String, Integer> intermedio = searchableMapServices.get(key);
			for (String chiave : intermedio.keySet()) {
				if (nomeLayer.equals(chiave)) {
					idlayer = intermedio.get(chiave);
					urlserv = key;

				}
			}
		}

		final String linkUrl = urlserv + "/" + idlayer;
		// Created now and shown when the user presses Search.
		identifyOnlineProgress = new ProgressDialog(MapActivity.this);
		// set dialog message
		alertDialogBuilder.setCancelable(false).setPositiveButton("Cerca", new DialogInterface.OnClickListener() {
			// Clears pins and tracking, then runs the query task with url, text and layer name.
			public void onClick(DialogInterface dialog, int id) {
				// pulisco ed inizializzo le variabili utilizzate per memorizzare la posizione
				// dell'autopan
				graphicsLayer.getGraphics().clear();
				mMapView.setViewpointRotationAsync(0);
				locationDisplayManager.setAutoPanMode(LocationDisplay.AutoPanMode.OFF);
				locationDisplayManager.stop();
				currentAutoPanMode = "OFF";
				identifyOnlineProgress.setMessage(getString(R.string.attendere));
				identifyOnlineProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				identifyOnlineProgress.setIndeterminate(true);
				identifyOnlineProgress.show();
				String[] layerSearch = { linkUrl, userInput.getText().toString(), nomeLayer };
				(new AsyncLayerQueryTask()).execute(layerSearch);
			}
		}).setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		// create alert dialog
		AlertDialog psAlertDialog = alertDialogBuilder.create();
		// show it
		psAlertDialog.show();
	}

	/**
	 * Reads the offline manifest from the folder; returns null when the folder exists without the
	 * file or the file cannot be opened, and shows a "no local map" dialog when the folder is
	 * missing.
	 */
	private MappaOffline caricaMappaOffline(File mappaOfflinePath) {

		MappaOffline mappaOfflineLocale = null;
		if (mappaOfflinePath.exists()) {
			// Only a file named offlineMap.xml is parsed.
			File[] listFile = mappaOfflinePath.listFiles();
			for (File file : listFile) {
				if ("offlineMap.xml".equals(file.getName())) {
					try {
						InputStream in = new FileInputStream(file);
						MappaOfflineXmlParser parser = new MappaOfflineXmlParser(in);
						mappaOfflineLocale = parser.getMappaOffline();
					} catch (FileNotFoundException e) {
						Log.e("Maps4You", "File input XML non trovato");
						mappaOfflineLocale = null;
					}
				}
			}
		} else {
			// Creo e visualizzo un AlertDialog
			final AlertDialog.Builder builder = new AlertDialog.Builder(MapActivity.this);
			builder.setCancelable(true);
			builder.setMessage(R.string.no_local_map);
			builder.setInverseBackgroundForced(true);
			builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});

			builder.show();
		}
		return mappaOfflineLocale;

	}

	/** Il sottolivello con l'id dato (l'id del tema), cercato anche dentro i gruppi; null se non c'è. */
	private static ArcGISSublayer findSublayer(Iterable<ArcGISSublayer> sublayers, long id) {
		// Depth-first: each sublayer is tested, then searched inside; with group 0 holding 4 and
		// 5, id 5 is found inside group 0.
		for (ArcGISSublayer sublayer : sublayers) {
			ArcGISSublayer found = sublayer.getId() == id ? sublayer : findSublayer(sublayer.getSublayers(), id);
			if (found != null) return found;
		}
		return null;
	}

	/**
	 * Writes offlineMap.xml with the configuration, installation, download name and date, the
	 * visible extent and one entry per downloaded service; caricaMappaOffline and
	 * setupMappaOffline read it back.
	 */
	private void xmlFileCreator(String downloadName, File mappaOfflinePath) {
		/* creo un file xml per riconoscere le cartografie offline scaricate */
		@SuppressLint("SimpleDateFormat")
		SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ITALIAN);

		// An existing manifest is deleted and an empty file created before writing.
		File file = new File(mappaOfflinePath + "/offlineMap.xml");
		if (file.exists()) {
			file.delete();
		}
		try {
			file.createNewFile();
		} catch (IOException e) {
			Log.e("IOException", "exception in createNewFile() method");
		}

		// ricavo le coordinate dell'extent corrente
		Envelope env = mMapView.getVisibleArea().getExtent();
		// Extent order xmax xmin ymax ymin, the order zoomToInitialExtent parses.
		String mapExtent = env.getXMax() + " " + env.getXMin() + " " + env.getYMax() + " " + env.getYMin();
		// we have to bind the new file with a FileOutputStream
		FileOutputStream fileos = null;
		try {
			fileos = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			Log.e("FileNotFoundException", "can't create FileOutputStream");
			return;
		}
		// we create a XmlSerializer in order to write xml data
		XmlSerializer serializer = Xml.newSerializer();
		// UTF-8 output, standalone declaration and indentation.
		try {
			// we set the FileOutputStream as output for the serializer, using UTF-8
			// encoding
			serializer.setOutput(fileos, "UTF-8");
			// Write <?xml declaration with encoding (if encoding not null) and standalone
			// flag (if
			// standalone not null)
			serializer.startDocument(null, true);
			// set indentation option
			serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
			// start a tag called "moka"
			serializer.startTag(null, "moka");
			// Header fields; the description becomes an empty string when null.
			serializer.startTag(null, "pathMappaOffline");
			serializer.text(mappaOfflinePath.getPath());
			serializer.endTag(null, "pathMappaOffline");
			serializer.startTag(null, "nome");
			serializer.text(mokaConfiguration.getNome());
			serializer.endTag(null, "nome");
			serializer.startTag(null, "codice");
			serializer.text(mokaConfiguration.getCodice());
			serializer.endTag(null, "codice");
			serializer.startTag(null, "titolo");
			serializer.text(mokaConfiguration.getTitolo());
			serializer.endTag(null, "titolo");
			serializer.startTag(null, "descrizione");
			serializer.text(mokaConfiguration.getDescrizione() != null ? mokaConfiguration.getDescrizione() : "");
			serializer.endTag(null, "descrizione");
			serializer.startTag(null, "ente");
			serializer.text(mokaInstallation.getNome());
			serializer.endTag(null, "ente");
			serializer.startTag(null, "url_ente");
			serializer.text(mokaInstallation.getUrl());
			serializer.endTag(null, "url_ente");
			serializer.startTag(null, "versione_moka");
			serializer.text(mokaInstallation.getVersione());
			serializer.endTag(null, "versione_moka");
			serializer.startTag(null, "data_download");
			serializer.text(sf.format(new Date()));
			serializer.endTag(null, "data_download");
			serializer.startTag(null, "nome_download");
			serializer.text(downloadName);
			serializer.endTag(null, "nome_download");
			// Stored in the view's spatial reference, the one the map had when the download was
			// made.
			serializer.startTag(null, "map_extent");
			serializer.text(mapExtent);
			serializer.endTag(null, "map_extent");

			// Scrivo il path ai dati offline
			String nameLayer = "";
			// Layer entries use the same downloadable-and-visible rule as prepareDataToDownload,
			// so paths match the downloaded files.
			serializer.startTag(null, "layers");
			for (Object currentLayer : mokaConfiguration.getContent()) {
				if (currentLayer instanceof MokaMapService) {
					MokaMapService layer = (MokaMapService) currentLayer;
					nameLayer = getLayerNameFromURL(layer.getConnectionString());
					if (layer.isDownloadable() && layer.isVisible()) {
						// Cached services are listed as <alias>.tpk in the element's text.
						if (layer.isCached()) {
							serializer.startTag(null, "tile");
							serializer.text(mappaOfflinePath
									+ "/" + layer.getAlias() + OFFLINE_TILE_EXTENSION);
							serializer.endTag(null, "tile");
						} else {
							// Geodatabases store <alias>.geodatabase in a path attribute.
							serializer.startTag(null, "geodatabase");
							serializer.attribute(null, "path", mappaOfflinePath
									+ "/" + layer.getAlias() + OFFLINE_FILE_EXTENSION);
							serializer.endTag(null, "geodatabase");
						}
					}

				}
				if (currentLayer instanceof MokaView) {
					MokaView mokaView = (MokaView) currentLayer;
					// recupero i layer interrogabili per questo servizio

					ArrayList<Integer> identifyIds = identifingMapServices.get(mokaView
							.getPublischedMapService().getConnectionString());

					// The result of the name lookup is not written to the file.
					nameLayer = getLayerNameFromURL(mokaView.getPublischedMapService()
							.getConnectionString());
					if (mokaView.isDownloadable() && mokaView.isVisible()) {
						// Views are written the same way, using their published service.
						if (mokaView.getPublischedMapService().isCached()) {
							serializer.startTag(null, "tile");
							serializer.text(mappaOfflinePath + "/" + mokaView
									.getPublischedMapService().getAlias() + OFFLINE_TILE_EXTENSION);
							serializer.endTag(null, "tile");
						} else {
							serializer.startTag(null, "geodatabase");
							serializer.attribute(null, "path", mappaOfflinePath
									+ "/" + mokaView.getPublischedMapService()
									.getAlias() + OFFLINE_FILE_EXTENSION);
							// salvo le tabelle identificabili di questo geodatabase
							if (identifyIds != null && identifyIds.size() > 0) {
								// For each identifiable id a table entry is written, unless no
								// visible theme has that id, since only those themes are
								// downloaded.
								for (Integer idLayer : identifyIds) {
									// identificabili offline solo le tabelle dei temi di cui si salvano gli attributi
									boolean temaSalvato = false;
									for (MokaTheme tema : mokaView.getTemi()) {
										temaSalvato |= tema.isVisibile() && tema.getId() == idLayer;
									}
									if (!temaSalvato) continue;
									// Each table id is followed by its name entry.
									serializer.startTag(null, "identifingTable");
									serializer.text(idLayer.toString());
									serializer.endTag(null, "identifingTable");
									serializer.startTag(null, "identifingLayerName");
									// The name comes from the map image layer with the same URI,
									// including sublayers inside groups, as "id§name§display
									// field"; if no sublayer matches, the element stays empty.
									for (Layer layerx : mMapView.getMap().getOperationalLayers()) {
										if (layerx instanceof ArcGISMapImageLayer) {
											if (((ArcGISMapImageLayer) layerx).getUri().equals(mokaView.getPublischedMapService()
													.getConnectionString())) {
												ArcGISMapImageSublayer arcSublayer =
														(ArcGISMapImageSublayer) findSublayer(((ArcGISMapImageLayer) layerx).getSublayers(), idLayer);
													if (arcSublayer != null)
														serializer.text(idLayer + "§"
															+ arcSublayer.getName() + "§" + arcSublayer.getMapServiceSublayerInfo().getDisplayFieldName());
													break;

												}
											}
										}
									serializer.endTag(null, "identifingLayerName");
								}

								// salvo gli attributi dei tematici per la visualizzazione
								for (int i = 0; i < mokaView.getTemi().size(); i++) {
									// Each visible theme gets a layer element with its '§'-joined
									// attributes, e.g. "Via§Civico".
									if (mokaView.getTemi().get(i).isVisibile()) {
										serializer.startTag(null, "layer");
										serializer.attribute(null, "nome", mokaView.getTemi().get(i).getNome());
										serializer.startTag(null, "attributi");
										String del = "";
										for (String attributo : mokaView.getTemi().get(i).getAttributi()) {
											serializer.text(del + attributo);
											del = "§";
										}
										serializer.endTag(null, "attributi");
										serializer.endTag(null, "layer");
									}
								}
							}
							serializer.endTag(null, "geodatabase");
						}
					}
				}
			}
			// Closes the open elements and finishes the document, then flushes and closes the
			// stream.
			serializer.endTag(null, "layers");
			serializer.endTag(null, "moka");

			serializer.endDocument();
			// write xml data into the FileOutputStream
			serializer.flush();
			// finally we close the file stream
			fileos.close();
			Log.d("Maps4You", "file has been created on SD card");
		} catch (Exception e) {
			Log.e("Maps4You", "error occurred while creating xml file");
		} finally {
			// Closes the stream again on every path.
			try {
				fileos.close();
			} catch (IOException e) {
				Log.e("IOException", "can't close FileOutputStream");
			}
		}

	}

	/**
	 * Name of the first tiled or map image layer whose URI equals the given string; an empty
	 * string when none matches.
	 */
	public String getLayerNameFromURL(String urlNome) {
		String layerName = "";
		ListIterator<Layer> lyriter = mMapView.getMap().getOperationalLayers().listIterator();
		while (lyriter.hasNext()) {
			Layer i = lyriter.next();

			if (i instanceof ArcGISTiledLayer) {
				if (((ArcGISTiledLayer) i).getUri().equals(urlNome)) {
					layerName = ((ArcGISTiledLayer) i).getName();
					break;
				}
			}
			if (i instanceof ArcGISMapImageLayer) {
				if (((ArcGISMapImageLayer) i).getUri().equals(urlNome)) {
					layerName = ((ArcGISMapImageLayer) i).getName();
					break;
				}
			}

		}
		return layerName;
	}

	/**
	 * The first tiled or map image layer whose URI equals the given string, or null.
	 */
	public Layer getLayerFromURL(String urlName) {
		Layer layer = null;
		ListIterator<Layer> lyriter = mMapView.getMap().getOperationalLayers().listIterator();
		while (lyriter.hasNext()) {
			Layer i = lyriter.next();

			if (i instanceof ArcGISTiledLayer) {
				if (((ArcGISTiledLayer) i).getUri().equals(urlName)) {
					layer = i;
					break;
				}
			}
			if (i instanceof ArcGISMapImageLayer) {
				if (((ArcGISMapImageLayer) i).getUri().equals(urlName)) {
					layer = i;
					break;
				}
			}

		}
		return layer;
	}

	/**
	 * Routes menu selections; every branch still falls through to the superclass call at the end.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem itm) {

		int itemId = itm.getItemId();
		// The four positioning items set the mode string, then positioningManager applies it.
		if (itemId == R.id.gpsOff) {
			currentAutoPanMode = "OFF";
			positioningManager();
		} else if (itemId == R.id.gpsPosition) {
			currentAutoPanMode = "FIXED";
			positioningManager();
		} else if (itemId == R.id.gpsNavigator) {
			currentAutoPanMode = "NAVIGATION";
			positioningManager();
		} else if (itemId == R.id.gpsCompass) {
			currentAutoPanMode = "COMPASS";
			positioningManager();
		} else if (itemId == R.id.spinner) {

			// Fewer than three items means header plus one layer, so its prompt opens directly
			// instead of the popup.
			if (adapterSearchLayers.getCount() < 3) {
				showGenericSearch(adapterSearchLayers.getItem(1));
			} else {
				final View aptmtv = findViewById(R.id.spinner);
				// The popup is shown 100 ms later, anchored to the search item's view.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						// Below API 24 it drops down from the anchor with a 17 px offset; from 24
						// it is centered on screen with offsets 10 and 20.
						if (Build.VERSION.SDK_INT < 24) {
							popupWindow.showAsDropDown(aptmtv, 17, 17);
						} else {
							int popupHeight;
							int anchorLoc[] = new int[2];
							aptmtv.getLocationOnScreen(anchorLoc);
							popupHeight = anchorLoc[1];
							aptmtv.getHeight();

							if (Build.VERSION.SDK_INT == 25) {
								Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
										.getDefaultDisplay();
								popupHeight = display.getHeight();
							}
							popupWindow.showAtLocation(aptmtv, Gravity.CENTER, 10, 20);
						}
					}
				}, 100L);
			}
		} else if (itemId == R.id.menu_search) {
			onSearchRequested();
		} else if (itemId == R.id.legend) {
			// Shows the legend fragment.
			DialogFragment newFragment = new LegendDialogFragment();
			newFragment.show(getFragmentManager(), LegendDialogFragment.TAG);
		} else if (itemId == R.id.menu_nav_to_point) {
			// Asks before opening the navigation intent for the map center.
			final AlertDialog.Builder builder = new AlertDialog.Builder(MapActivity.this);
			builder.setCancelable(true);
			builder.setTitle(getString(R.string.app_name));
			builder.setMessage(R.string.confirm_open_navigation_map);
			builder.setInverseBackgroundForced(true);
			builder.setPositiveButton(R.string.si, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					navToMapPosition(mMapView);
				}

			});
			builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});

			builder.show();
		} else if (itemId == R.id.add_pref) {

			// Same favorite key as the header button.
			FavoriteConfigurations.putFavoriteConfiguration((mokaInstallation.getUrl() + "§"
					+ mokaConfiguration.getCodice()), this);
			Toast.makeText(
					this,
					"Aggiungo " + mokaConfiguration.getTitolo() + " - " + mokaInstallation.getNome()
							+ " a preferiti",
					Toast.LENGTH_SHORT).show();
		} else if (itemId == R.id.action_download) {

			preDownloadCartografia();

		} else if (itemId == R.id.menu_share_app) {

			startActivity(Intent.createChooser(getDefaultShareIntent(), "Condividi..."));
		} else if (itemId == R.id.menu_info) {
			// An online map whose configuration has a version and an abstract gets the full
			// metadata dialog; otherwise the description of the configuration or the offline map
			// is shown.
			if (mappaOffline == null && mokaConfiguration.getVersione() != null
					&& mokaConfiguration.getAbstractApplicazione() != null) {
				createAndDisplayDialog(mokaConfiguration);
			} else {
				String descrizione = null;
				if (mokaConfiguration != null) {
					// configurazione web
					descrizione = mokaConfiguration.getDescrizione();
				} else if (mappaOffline != null) {
					// mappa offline
					descrizione = mappaOffline.getDescrizione();
				}
				if (descrizione == null) {
					Log.w("Maps4You", "Nessuna descrizione per la mappa");
				} else {
					AlertDialog alert = new AlertDialog.Builder(MapActivity.this)
							.setMessage(descrizione)
							.create();
					alert.setCanceledOnTouchOutside(true);
					alert.show();
				}
			}
		} else if (itemId == R.id.menu_mod_offline) {
			// Switching to offline re-reads the manifest and restarts the activity with it.
			final AlertDialog.Builder builder = new AlertDialog.Builder(MapActivity.this);
			builder.setCancelable(true);
			builder.setTitle(getString(R.string.app_name));
			builder.setMessage(R.string.confirm_open_offline_map);
			builder.setInverseBackgroundForced(true);

			builder.setPositiveButton(R.string.si, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					MappaOffline map = MapActivity.this.caricaMappaOffline(mappaOfflinePath);
					if (map != null) {
						// Riavvio l'activity in modalità OFFLINE
						Intent i = getIntent();
						i.putExtra(MapActivity.ARG_MAPPA_OFFLINE, map);
						i.putExtra(MapActivity.ARG_MODALITA_FUNZIONAMENTO, MapActivity.MODE_OFF_LINE);
						// recreate() builds the activity from the same intent just changed, so
						// onCreate sees offline mode.
						MapActivity.this.recreate();
					}

				}
			});
			builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});

			builder.show();
		} else if (itemId == R.id.menu_mod_online) {
			// verifico se sono connesso alla rete
			ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			// Switching online requires an active connection.
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.isConnected()) {
				final AlertDialog.Builder builder = new AlertDialog.Builder(MapActivity.this);
				builder.setCancelable(true);
				builder.setTitle(getString(R.string.app_name));
				builder.setMessage(R.string.confirm_open_online_map);
				builder.setInverseBackgroundForced(true);

				builder.setPositiveButton(R.string.si, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// With the JSON still in the intent the activity restarts online;
						// otherwise MokaApplicationLoader loads the configuration for the offline
						// map.
						if (jsonApplicationData != null) {
							// Riavvio l'activity in modalità ON LINE
							Intent i = getIntent();
							i.putExtra(MapActivity.ARG_MAPPA_OFFLINE, "");
							i.putExtra(MapActivity.ARG_MODALITA_FUNZIONAMENTO, MapActivity.MODE_ON_LINE);
							MapActivity.this.recreate();
						} else {
							MokaApplicationLoader appLoader = new MokaApplicationLoader(MapActivity.this);
							appLoader.loadMokaApplication(mappaOffline);
						}

					}
				});
				builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

				builder.show();
			} else {
				// Creo e visualizzo un AlertDialog
				final AlertDialog.Builder builder = new AlertDialog.Builder(MapActivity.this);
				builder.setCancelable(true);
				builder.setMessage("Connessione alla rete assente");
				builder.setInverseBackgroundForced(true);
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

				builder.show();
			}

		} else if (itemId == R.id.menu_settings) {
			// Avvio SettingsActivity
			startActivity(new Intent(this, SettingsActivity.class));
		}

		return super.onOptionsItemSelected(itm);
	}

	/**
	 * Fills the metadata layout with title, version, abstract, organization, contact, phone and
	 * email.
	 */
	private void createAndDisplayDialog(MokaConfiguration mokaConfiguration) {
		// custom dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.application_metadata_layout, null);
		TextView appTitleValue = (TextView) layout.findViewById(R.id.app_title_value);
		appTitleValue.setText(mokaConfiguration.getTitolo());
		TextView appVersionValue = (TextView) layout.findViewById(R.id.app_versione_value);
		appVersionValue.setText(mokaConfiguration.getVersione());
		TextView appAbstractValue = (TextView) layout.findViewById(R.id.app_abstract_value);
		appAbstractValue.setText(mokaConfiguration.getAbstractApplicazione());
		TextView appOrganization = (TextView) layout.findViewById(R.id.app_organizzazione_value);
		appOrganization.setText(mokaConfiguration.getOrganizzazione());
		TextView appContact = (TextView) layout.findViewById(R.id.app_contatto_value);
		appContact.setText(mokaConfiguration.getContatto());
		TextView appPhone = (TextView) layout.findViewById(R.id.app_telefono_value);
		appPhone.setText(mokaConfiguration.getTelefono());
		TextView appEmail = (TextView) layout.findViewById(R.id.app_email_value);
		appEmail.setText(mokaConfiguration.getEmail());

		builder.setView(layout);
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Applies currentAutoPanMode to location display; clears pins first.
	 */
	private void positioningManager() {

		graphicsLayer.getGraphics().clear();

		// An unknown mode string leaves -1 and no case runs.
		int autopan = -1;
		switch (currentAutoPanMode) {
		case "OFF":
			autopan = 0;
			break;
		case "FIXED":
			autopan = 1;
			break;
		case "NAVIGATION":
			autopan = 2;
			break;
		case "COMPASS":
			autopan = 3;
			break;
		}

		switch (autopan) {
		// OFF stops tracking and resets rotation only if tracking was running.
		case 0:
			// OFF
			if (locationDisplayManager.isStarted()) {
				locationDisplayManager.stop();
				mMapView.setViewpointRotationAsync(0);
			}
			break;
		// FIXED is a one-shot: start tracking, place a pin at the first location, zoom to 1:4000,
		// then stop.
		case 1:
			// POSIZIONE SU MAPPA
			locationDisplayManager.setAutoPanMode(LocationDisplay.AutoPanMode.RECENTER);
			if (!locationDisplayManager.isStarted()) {

				locationDisplayManager.startAsync();
				// Only one recenter listener is kept.
				if (recenterListener != null) {
					locationDisplayManager.removeLocationChangedListener(recenterListener);
				}
				recenterListener = new LocationDisplay.LocationChangedListener() {
					@Override
					public void onLocationChanged(LocationDisplay.LocationChangedEvent locationChangedEvent) {

						 // Events without a location are skipped and tracking continues.
						 if (locationChangedEvent.getLocation() == null) {
									Log.w("Maps4You", "Location è null");
									return;
						} else {
							// Reacts only while autopan is RECENTER, so a switch to another mode
							// leaves the marker alone.
							if (locationChangedEvent.getSource().getAutoPanMode()
									.equals(LocationDisplay.AutoPanMode.RECENTER)) {
								graphicsLayer.getGraphics().clear();

								// Builds the 32 × 32 location marker, blocking until ready.
								try {
									PictureMarkerSymbol sym = (PictureMarkerSymbol) PictureMarkerSymbol.createAsync(
											(BitmapDrawable) getResources().getDrawable(R.drawable.ic_map_pin4)).get();
									sym.setHeight(32);
									sym.setWidth(32);

									Graphic resultLocGraphic = new Graphic(locationChangedEvent.getLocation()
											.getPosition(), sym);

									graphicsLayer.getGraphics().add(resultLocGraphic);
									mMapView.setViewpointScaleAsync(MIN_SCALE_POSIZIONAMENTO);

								} catch (ExecutionException ex2) {
									ex2.printStackTrace();
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								// Stopping after the first fix lets the next FIXED selection start
								// again, since isStarted is then false.
								locationDisplayManager.stop();

							}
						}
					}
				};
				locationDisplayManager.addLocationChangedListener(recenterListener);
			}
			break;
		// NAVIGATION and COMPASS only set the autopan mode and start tracking if needed.
		case 2:
			// navigazione
			locationDisplayManager.setAutoPanMode(LocationDisplay.AutoPanMode.NAVIGATION);
			if (!locationDisplayManager.isStarted()) {
				locationDisplayManager.startAsync();
			}
			break;
		case 3:
			// bussola
			locationDisplayManager.setAutoPanMode(LocationDisplay.AutoPanMode.COMPASS_NAVIGATION);
			if (!locationDisplayManager.isStarted()) {
				locationDisplayManager.startAsync();
			}
			break;
		}
	}

	/**
	 * Places an optional marker at the current location and centers on it at 1:4000.
	 */
	private void posizionaSuPosizioneCorrente(boolean posiziona) {
		// rimuovo il pin se lo trovo
		graphicsLayer.getGraphics().clear();

		// startAsync does not wait, so the map location may not be available yet.
		if (!locationDisplayManager.isStarted()) {
			locationDisplayManager.startAsync();
		}
		Point myLocationPoint = locationDisplayManager.getMapLocation();

		if (posiziona) {

			graphicsLayer.getGraphics().clear();
			try {
				PictureMarkerSymbol sym = (PictureMarkerSymbol) PictureMarkerSymbol.createAsync(
						(BitmapDrawable) getResources().getDrawable(R.drawable.ic_map_pin4)).get();

				Graphic resultLocGraphic = new Graphic(myLocationPoint, sym);
				graphicsLayer.getGraphics().add(resultLocGraphic);

			} catch (ExecutionException ex2) {
				ex2.printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}
		// The location's Y is passed as latitude and X as longitude.
		this.moveToPosition(myLocationPoint.getY(), myLocationPoint.getX(), true, false);

	}

	/**
	 * Builds a point with x = longitude, y = latitude, projects it to the view and centers on it,
	 * at 1:4000 when scale is true.
	 */
	void moveToPosition(double lat, double log, boolean scale, boolean animate) {
		// Needs a loaded map and a view spatial reference to project into; otherwise nothing
		// happens.
		if (mMapView != null && mMapView.getMap().getLoadStatus() != LoadStatus.NOT_LOADED && mMapView
				.getSpatialReference() != null) {
			Point po = (Point) GeometryEngine.project(new Point(log, lat), mMapView.getSpatialReference());
			if (!scale) {
				moveToMapPoint(po, animate);
			} else {
				moveToScaleMapPoint(po, animate);
			}
		}
	}

	/** Sposta il punto passato alla funzione al centro della mappa */
	void moveToMapPoint(Point pt, boolean animate) {
		// With a loaded map it centers now; otherwise the point is kept in positionPoint.
		if (mMapView != null && mMapView.getMap().getLoadStatus() != LoadStatus.NOT_LOADED) {
			Log.d("Maps4You", "move to (" + pt.getX() + " " + pt.getY() + ")");
			mMapView.setViewpointCenterAsync(pt);
			positionPoint = null;
		} else {
			positionPoint = pt;
		}
	}

	/** Sposta il punto passato alla funzione al centro della mappa a scala 1:4000 */
	void moveToScaleMapPoint(Point pt, boolean animate) {
		// An empty point is ignored but still clears positionPoint.
		if (mMapView != null && mMapView.getMap().getLoadStatus() != LoadStatus.NOT_LOADED) {
			if (!pt.isEmpty()) {
				Log.d("Maps4You", "move to (" + pt.getX() + " " + pt.getY() + ")");
				mMapView.setViewpointCenterAsync(pt, MIN_SCALE_POSIZIONAMENTO);
			}
			positionPoint = null;
		} else {
			positionPoint = pt;
		}

	}

	/**
	 * With an existing offline copy the user first confirms replacing it, seeing its download name
	 * and date; otherwise preparation starts at once.
	 */
	private void preDownloadCartografia() {

		MappaOffline mappaOfflineLocale = null;
		if (mappaOfflinePath != null && mappaOfflinePath.isDirectory()) {
			mappaOfflineLocale = caricaMappaOffline(mappaOfflinePath);
		}

		if (mappaOfflineLocale != null) {
			// Creo e visualizzo un AlertDialog
			final AlertDialog.Builder builder = new AlertDialog.Builder(MapActivity.this);
			builder.setCancelable(true);
			builder.setTitle(getString(R.string.app_name));

			String nome = "";
			// The name prefix appears only when the previous download was named.
			if (mappaOfflineLocale.getNome_download() != null && mappaOfflineLocale.getNome_download().length() > 0) {
				nome = mappaOfflineLocale.getNome_download() + " - ";
			}
			builder.setMessage(getString(R.string.confirm_download_map)
					+ " (" + nome + mappaOfflineLocale.getData_download() + ") \n" + getResources()
					.getString(R.string.confirm_download_map2));
			builder.setInverseBackgroundForced(true);
			builder.setPositiveButton(R.string.si, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					prepareDataToDownload();
				}
			});
			builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});

			builder.show();
		} else {
			prepareDataToDownload();
		}

	}

	/** Classifica quali servizi possono essere scaricati come geodatabase e quali come tile package */
	private void prepareDataToDownload() {

		// Cancelling this dialog cancels pending estimates; estimate callbacks also stop once it
		// is no longer showing.
		final ProgressDialog loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage(getString(R.string.stima_dimensioni_download));
		loadingDialog.setCancelable(true);
		loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				if (cacheEstimateJobs != null) {
					for (Future<Long> job : cacheEstimateJobs) {
						if (job.isDone() == false) {
							job.cancel(true);
						}
					}
				}

			}
		});
		loadingDialog.show();
		geodatabasesToDownload = new ArrayList<Object>();
		tilesToDownload = new ArrayList<Object>();
		pathLayersDownloaded = new ArrayList<String>();
		exportTileCacheParameters = new HashMap<Object, ExportTileCacheParameters>();
		// Each downloadable, visible entry goes to tiles if its service is cached, otherwise to
		// geodatabases.
		for (Object currentView : mokaConfiguration.getContent()) {
			if (currentView instanceof MokaMapService) {
				MokaMapService service = (MokaMapService) currentView;
				// Se esiste, scarico dati dal servizio
				if (service.isDownloadable() && service.isVisible()) {
					if (service.isCached()) {
						tilesToDownload.add(service);
					} else {
						geodatabasesToDownload.add(service);
					}

				}
			}
			if (currentView instanceof MokaView) {
				MokaView mView = (MokaView) currentView;
				// Se esiste, scarico dati dal servizio
				if (mView.isDownloadable() && mView.isVisible()) {
					if (mView.getPublischedMapService().isCached()) {
						tilesToDownload.add(mView);
					} else {
						geodatabasesToDownload.add(mView);
					}

				}
			}

		}

		// Without tile services no estimate is needed and the download prompt opens directly.
		if (tilesToDownload.size() > 0) {
			avviaStimaDimensioniCache(loadingDialog);
		} else {
			loadingDialog.dismiss();
			makeAlertToDownload();
		}
	}

	/** Avvia la stima della dimensione della cache per ciascuno dei tile presenti nella mappa, nell'area corrente */
	private void avviaStimaDimensioniCache(final ProgressDialog loadingDialog) {
		// Counters reset for this estimate.
		estimatedSizeCacheKB = 0;
		contaTiles = 0;
		errorInEstimateCacheSize = false;
		cacheEstimateJobs = new ArrayList<Future<Long>>();
		SpatialReference sr = mMapView.getSpatialReference();
		Envelope env = mMapView.getVisibleArea().getExtent();
		// An area larger than 80000 map units on either side is refused before any request.
		if (env.getWidth() > MAX_DOWNLOAD_WIDTH || env.getHeight() > MAX_DOWNLOAD_HEIGHT) {
			loadingDialog.dismiss();
			// Creo e visualizzo un AlertDialog
			AlertDialog alert = new AlertDialog.Builder(MapActivity.this)
					.setMessage(R.string.area_troppo_grande)
					.show();
		} else {
			// One size estimate per tile entry, for the visible extent.
			for (Object tileLayer : tilesToDownload) {
				String layerUrl = "";

				if (tileLayer instanceof MokaView) {
					MokaView mokaView = (MokaView) tileLayer;
					layerUrl = mokaView.getPublischedMapService().getConnectionString();
				} else if (tileLayer instanceof MokaMapService) {
					MokaMapService pubMapService = (MokaMapService) tileLayer;
					layerUrl = pubMapService.getConnectionString();
				}

				final ExportTileCacheTask exportTileCacheTask = new ExportTileCacheTask(layerUrl);
				// The entry must match a tiled layer on the map by URL; otherwise it is counted as
				// done without estimating.
				Layer currentTile = getLayerFromURL(layerUrl);
				if (currentTile != null && currentTile instanceof ArcGISTiledLayer) {
					Log.d("Maps4You", "Individuato tiled layer da scaricare con URL " + layerUrl);

					final ArcGISTiledLayer arctl = (ArcGISTiledLayer) currentTile;
					List<Integer> scales = new ArrayList<Integer>();
					TileInfo t = arctl.getTileInfo();
					for (LevelOfDetail m : t.getLevelsOfDetail()) {
						scales.add(m.getLevel());
					}
					final double[] layersIds = new double[scales.size()];
					for (int i = 0; i < scales.size(); i++) {
						layersIds[i] = scales.get(i);
					}
					// Default export parameters for the extent, with both scale limits 0.0.
					final ListenableFuture<ExportTileCacheParameters> createParamsFuture = exportTileCacheTask
							.createDefaultExportTileCacheParametersAsync(env, 0.0, 0.0);
					final Object finalTileLayer = tileLayer;
					// The params and estimate steps run in async callbacks.
					createParamsFuture.addDoneListener(() -> {
							try {
								ExportTileCacheParameters params = createParamsFuture.get();
								exportTileCacheParameters.put(finalTileLayer, params);
								EstimateTileCacheSizeJob estimateJob = exportTileCacheTask.estimateTileCacheSize(params);
								estimateJob.start();
									estimateJob.addJobDoneListener(() -> {
											// A dismissed dialog means the user cancelled, so the
											// result is ignored.
											if (!loadingDialog.isShowing()) {
												return; // stima annullata
											}
											// if completed successfully get the result and get the estimated file size
											if (estimateJob.getStatus() == Job.Status.SUCCEEDED) {
												// Bytes to KB by dividing by 1000, e.g. 25,000,000
												// bytes gives 25,000 KB.
												long cacheSizeKB = estimateJob.getResult().getFileSize() / 1000;
												estimatedSizeCacheKB += cacheSizeKB;
												// The callback that finds contaTiles at size - 1
												// before incrementing is the last to finish; it
												// checks free space and opens the prompt or a "not
												// enough space" alert.
												if (contaTiles == tilesToDownload.size() - 1) {
													long availableDiskSpace = getAvailableKB();
													if (availableDiskSpace < estimatedSizeCacheKB) {
														loadingDialog.dismiss();
														AlertDialog alert = new AlertDialog.Builder(MapActivity.this)
																.setTitle("Spazio insufficiente").setMessage(
																"Spazio sul dispositivo insufficiente per contenere il download della cartografia. Selezionare un'area più piccola").show();
													} else {
														loadingDialog.dismiss();
														makeAlertToDownload();
													}
												}
												contaTiles++;

											} else {
												Log.e("Maps4You",
														"Errore nella stima della dimensione della cache");
												// A failed estimate records the error and shows an
												// AreaTooLargeAlert on the UI thread.
												errorInEstimateCacheSize = true;
												runOnUiThread(new AreaTooLargeAlert(this, loadingDialog));
											}

									});

							} catch (InterruptedException e) {
								Log.e("Maps4You",
										"Errore nella stima della dimensione della cache:" + e);
							} catch (ExecutionException e) {
								Log.e("Maps4You",
										"Errore nella stima della dimensione della cache:" + e);
							}
					});

				} else {
					Log.e("Maps4You", "Layer con URL " + layerUrl + " non trovato nella mappa");
					// A missing layer still counts, so the totals can be reached.
					contaTiles++;
				}

			}
			// When every tile entry was skipped as missing, the counter already equals the list
			// size here and the prompt opens directly.
			if (contaTiles == tilesToDownload.size()) {
				loadingDialog.dismiss();
				makeAlertToDownload();
			}
		}

	}

	/**
	 * Free space on external storage in KB, bytes/1024; e.g. 1,048,576 free bytes gives 1024 KB.
	 */
	private long getAvailableKB() {
		File path = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = 0;
		long availableBlocks = 0;

		long availableSpaceKB = 0;

		// Below API 18 the value is computed from block count times block size.
		if (android.os.Build.VERSION.SDK_INT < 18) {
			blockSize = stat.getBlockSize();
			availableBlocks = stat.getAvailableBlocks();
			availableSpaceKB = availableBlocks * blockSize / 1024;
		} else {
			availableSpaceKB = stat.getAvailableBytes() / 1024;
		}
		Log.d("Maps4You", "Spazio libero su external storage: " + availableSpaceKB + " Kb");
		return availableSpaceKB;
	}

	private void makeAlertToDownload() {
		// A prompt still showing from an earlier estimate is closed first.
		if (alertToDownload != null && alertToDownload.isShowing()) {
			alertToDownload.dismiss();
		}
		LayoutInflater inflater = getLayoutInflater();
		View dlgLayout = inflater.inflate(R.layout.alert_start_download, null);

		final EditText nomeDownload = (EditText) dlgLayout.findViewById(R.id.nomeDownload);
		TextView txtDimensioneStimata = (TextView) dlgLayout.findViewById(R.id.txtDimensioneStimata);
		// The estimate line is shown only when some tile size was estimated.
		txtDimensioneStimata.setVisibility(View.INVISIBLE);
		NumberFormat nf = NumberFormat.getNumberInstance(Locale.ITALIAN);
		nf.setGroupingUsed(true);
		nf.setMaximumFractionDigits(2);
		// KB to MB by 1024 with Italian formatting and at most two decimals: 25,000 KB shows as
		// "24,41 Mb".
		if (estimatedSizeCacheKB > 0) {
			txtDimensioneStimata.setText(
					getString(R.string.stima_dati_da_scaricare) + " " + nf.format(estimatedSizeCacheKB / 1024d)
							+ " Mb");
			txtDimensioneStimata.setVisibility(View.VISIBLE);

		}
		AlertDialog.Builder builder = new AlertDialog.Builder(MapActivity.this);
		builder.setView(dlgLayout);
		// add a button
		builder.setPositiveButton(R.string.download, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				alertToDownload.dismiss();
				// Runs on a background thread, because the download methods block on futures; the
				// name typed in the field is passed along.
				new AsyncTask<String, Void, Void>() {
					@Override
					public Void doInBackground(String... params) {
						downloadTutteCartografie(params[0]);
						return null;
					}
				}.execute(new String[] { nomeDownload.getText().toString() });
			}
		});
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {


			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alertToDownload = builder.create();
		// Opens the keyboard for the name field.
		alertToDownload.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		alertToDownload.show();

	}

	/**
	 * Runs off the UI thread: clears and recreates the offline folder, starts every geodatabase
	 * and tile job, writes the manifest and releases its hold on the job counter.
	 */
	private void downloadTutteCartografie(String downloadName) {
		// Mostro il dialog che indica che il processo di download e' iniziato
		showDialogDownload();

		/*
		 * Creo la directory dove salvare tutte le cartografie
		 */
		if (mappaOfflinePath.isDirectory()) {
			// An earlier copy is deleted before the folder is created again.
			this.DeleteRecursive(mappaOfflinePath);
		}
		// mkdirs fails if the folder could not be made, which leads to the error branch.
		if (mappaOfflinePath.mkdirs()) {
			Log.d("Maps4You", "Creata directory " + mappaOfflinePath.getPath());
			// The extra count of 1 stops an early finishing job from reaching zero and reporting
			// success while other jobs are still being started.
			synchronized (this) {
				// conteggio in più, rilasciato quando tutti i download sono stati avviati
				downloadJobs = 1;
			}
			// Geodatabases are downloaded before tiles.
			for (Object currentGeodatabase : geodatabasesToDownload) {
				/* in base alla tipologia di layer scarico le cartografie */
				if (currentGeodatabase instanceof MokaView) {
					String buildId = ((MokaView) currentGeodatabase).getPublischedMapService().getConnectionString();
					// sostituisco MapServer con FeatureServer
					if (buildId.contains("MapServer")) {
						// Geodatabases are generated from the feature service, so ".../MapServer"
						// becomes ".../FeatureServer".
						buildId = buildId.replace("MapServer", "FeatureServer");
					}
					if (((MokaView) currentGeodatabase).isVisible()) {
						// Prepariamo l'array con l'id dei temi da scaricare
						ArrayList<MokaTheme> temi = ((MokaView) currentGeodatabase).getTemi();
						// Only visible themes are requested; their ids become layer options in
						// createGeodatabase.
						ArrayList<Integer> themesDownload = new ArrayList<Integer>();
						for (MokaTheme theme : temi) {
							if (theme.isVisibile()) {
								themesDownload.add(new Integer(theme.getId()));
							}
						}

						int[] tematiIds = new int[themesDownload.size()];

						for (int a = 0; a < themesDownload.size(); a++) {
							tematiIds[a] = themesDownload.get(a).intValue();

						}
						// A view with no visible theme downloads nothing.
						if (tematiIds.length > 0) {
							this.downloadGeodatabase(buildId, tematiIds,
									((MokaView) currentGeodatabase).getPublischedMapService().getAlias());
						}

					}
				}
				// gestione MapServer
				if (currentGeodatabase instanceof MokaMapService) {
					String buildId = ((MokaMapService) currentGeodatabase).getConnectionString();
					// sostituisco MapServer con FeatureServer
					if (buildId.contains("MapServer")) {
						buildId = buildId.replace("MapServer", "FeatureServer");
					}
					if (((MokaMapService) currentGeodatabase).isVisible()) {
						// A bare map service gets no id list, so the service's default layers are
						// used.
						this.downloadGeodatabase(buildId, null,
								((MokaMapService) currentGeodatabase).getAlias());
					}
				}

			}
			// Scarico i tiles
			for (Object currentTileService : tilesToDownload) {
				// The service is taken from the view or used as is.
				MokaMapService mapMokaService = null;
				if (currentTileService instanceof MokaView) {
					mapMokaService = ((MokaView) currentTileService).getPublischedMapService();
				} else if (currentTileService instanceof MokaMapService) {
					mapMokaService = (MokaMapService) currentTileService;
				}
				if (mapMokaService == null) {
					Log.e("Maps4You", "nessun map service trovato");
					continue;
				}
				String tileServiceUrl = mapMokaService.getConnectionString();
				String nameTiles = mapMokaService.getAlias();
				// gestione tile service
				ExportTileCacheTask exportTiles = new ExportTileCacheTask(
						tileServiceUrl);
				// Each tile service exports the current visible extent under its alias.
				downloadTiles(mMapView.getVisibleArea().getExtent(), exportTiles, nameTiles);
			}

			/*
			 * Creo il file xml dove salvare le info della mappa scaricata
			 */
			xmlFileCreator(downloadName, mappaOfflinePath);
			// Releases the hold; if every job has already finished, the next call shows success
			// now.
			cambiaDownloadJobs(-1);
			// With jobs still running this returns at once, and the last job's done listener shows
			// the dialog.
			dismissDownloadDialog(false);

			/* Recupero il thumbnail dell'applicazione */
			try {
				Log.i("Maps4You", "Download del thumbnail");
				// Thumbnail URL: installation URL plus a fixed path containing the configuration
				// code, saved as thumbnail.jpg.
				String thumbnailURL = mokaInstallation.getUrl() + "/" + "mokaWeb92" + "/" + "applicazioni" + "/"
						+ mokaConfiguration.getCodice() + "/" + "thumbnail";
				new DownloadImageTask().execute(new URL(thumbnailURL), new File(mappaOfflinePath, "thumbnail.jpg"));
			} catch (MalformedURLException e) {
				Log.e("Maps4You", "Malformed URL exception", e);
			}
		} else {
			Log.e("Maps4You",
					"Errore nella creazione della directory " + mappaOfflinePath.getPath());
			// A folder that cannot be created triggers a write-denied alert and an error
			// dismissal.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog alert = new AlertDialog.Builder(MapActivity.this)
							.setMessage("Accesso in scrittura negato alla cartella di download sul dispositivo")
							.show();
				}
			});
			dismissDownloadDialog(true);
		}
	}

	// scarica la tile cache dell'area indicata
	private void downloadTiles(Envelope envelope, final ExportTileCacheTask exportTileCacheTask, String downloadName) {
		// Counted before any work so the total never drops to zero early.
		cambiaDownloadJobs(1);

		File destinationFile = new File(mappaOfflinePath, downloadName + OFFLINE_TILE_EXTENSION);
		Log.i("Maps4You", "Avvio download tile cache");

		try {
			// Blocks on the default parameters; the method runs on the download background thread.
			ExportTileCacheParameters parameters = exportTileCacheTask
					.createDefaultExportTileCacheParametersAsync(envelope, 0.0, 0.0).get();
			// Writes <alias>.tpk into the offline folder.
			final ExportTileCacheJob job = exportTileCacheTask.exportTileCache(parameters, destinationFile.getPath());
			job.start();
			// Registered so the cancel button can stop it.
			downloadJobsInCorso.add(job);
			// Failures are logged as they happen; the done listener reports them.
			job.addJobChangedListener(() -> {
					if (job.getStatus().equals(Job.Status.FAILED)) {
						Log.i("Maps4You", "Erroe Cache " + job.getError());
					}
			});
			job.addJobDoneListener(() -> {
							// A cancelled job returns without touching the counter or showing a
							// dialog.
							if (job.getStatus() == Job.Status.CANCELED) {
								return; // download annullato
							}
							TileCache cache = job.getResult();
							// A non-blank result path is recorded.
							if (cache != null && cache.getPath() != null && cache.getPath().trim().length() > 0) {
								Log.i("Maps4You", "Cache scaricate in " + cache.getPath());
								pathLayersDownloaded.add(cache.getPath());
							}

							cambiaDownloadJobs(-1);
							// A missing cache is reported as an error, which ends the dialog at
							// once.
							dismissDownloadDialog(cache == null);
			});

		} catch (InterruptedException e) {
			e.printStackTrace();
			cambiaDownloadJobs(-1);
			dismissDownloadDialog(true);
		} catch (ExecutionException e) {
			e.printStackTrace();
			cambiaDownloadJobs(-1);
			dismissDownloadDialog(true);
		}
	}

	// scarica il geodatabase del feature service indicato
	private void downloadGeodatabase(String buildIdURL, int[] tematiID, String downloadNameGeodatabase) {

		Log.i("Maps4You", "Recupero informazioni sul feature service");
		// Counted before the async service load.
		cambiaDownloadJobs(1);

		// The task targets the FeatureServer URL built by the caller.
		final GeodatabaseSyncTask geodatabaseSyncTask = new GeodatabaseSyncTask(buildIdURL);
		final String finalDownloadNameGeodatabase = downloadNameGeodatabase;
		geodatabaseSyncTask.loadAsync();
		geodatabaseSyncTask.addDoneLoadingListener(() -> {
				// check the sync is enabled on the service
				ArcGISFeatureServiceInfo serviceInfo = geodatabaseSyncTask.getFeatureServiceInfo();
				// Only services with sync enabled can generate a geodatabase; others are counted
				// as finished and reported as an error.
				if (serviceInfo != null && serviceInfo.isSyncEnabled()) {
					// creo il geodatabase del servizio
					createGeodatabase(serviceInfo, tematiID, finalDownloadNameGeodatabase,
							geodatabaseSyncTask);
				} else {
					Log.i("Maps4You", "Il feature service non è abilitato per il download");
					// Geodatabase non disponibile
					cambiaDownloadJobs(-1);
					dismissDownloadDialog(true);
				}
		});
	}

	/**
	 * Generates a geodatabase for the visible extent, limited to the given layer ids when present,
	 * and reports the result through the job counter.
	 */
	private void createGeodatabase(ArcGISFeatureServiceInfo serviceInfo, int[] tematiID, final String downloadNameGeodatabase, final GeodatabaseSyncTask geodatabaseSyncTask) {

		// Uses the extent at the moment the job is created.
		Envelope envelope = mMapView.getVisibleArea().getExtent();
		Log.d("Maps4You",
				"Extent: Xmin: " + envelope.getXMin() + " Ymin: " + envelope.getYMin() + " Xmax: " + envelope
						.getXMax() + " Ymax: " + envelope.getYMax());
		final Future<GenerateGeodatabaseParameters> gdbParametersFuture = geodatabaseSyncTask
				.createDefaultGenerateGeodatabaseParametersAsync(envelope);

		// The task has already loaded, and ArcGIS runs a done-loading listener added after loading
		// immediately.
		geodatabaseSyncTask.addDoneLoadingListener(() -> {

			try {
				// Blocks for the default parameters.
				GenerateGeodatabaseParameters params = gdbParametersFuture.get();
				// scarico solo i temi indicati, se presenti
				if (tematiID != null) {
					// Given ids replace the default layer options with one option per id, e.g. {0,
					// 3} requests layers 0 and 3 only.
					params.getLayerOptions().clear();
					for (int idTema : tematiID) {
						params.getLayerOptions().add(new GenerateLayerOption(idTema));
					}
				}

				// Saved as <alias>.geodatabase, the same name the manifest writes.
				final String downloadGdcPath = mappaOfflinePath.getPath() + File.separator
						+ downloadNameGeodatabase + OFFLINE_FILE_EXTENSION;

				Log.i("Maps4You", "Avvio creazione geodatabase locale");

				final GenerateGeodatabaseJob generateGeodatabaseJob =
						geodatabaseSyncTask.generateGeodatabase(params, downloadGdcPath);
				generateGeodatabaseJob.start();
				// Registered for cancellation.
				downloadJobsInCorso.add(generateGeodatabaseJob);

				generateGeodatabaseJob.addJobDoneListener(() -> {
							// A cancelled job ends silently, as for tiles.
							if (generateGeodatabaseJob.getStatus() == Job.Status.CANCELED) {
								return; // download annullato
							}
							// Success records the path and lowers the count; the dialog shows only
							// when the count reaches zero.
							if (generateGeodatabaseJob.getStatus().equals(Job.Status.SUCCEEDED)) {
								// geodatabase was generated successfully
								Geodatabase gdbResult = generateGeodatabaseJob.getResult();
								Log.i("Maps4You", "Geodatabase creato in: " + gdbResult.getPath());
								pathLayersDownloaded.add(gdbResult.getPath());
								cambiaDownloadJobs(-1);
								dismissDownloadDialog(false);
							} else {
								// finito con errore
								Log.i("Maps4You",
										"Errore nella creazione del geoadtabase: " + generateGeodatabaseJob
												.getError().getMessage());
								cambiaDownloadJobs(-1);
								dismissDownloadDialog(true);
							}
				});

			} catch (InterruptedException e) {
				e.printStackTrace();
				cambiaDownloadJobs(-1);
				dismissDownloadDialog(true);
			} catch (ExecutionException e) {
				e.printStackTrace();
				cambiaDownloadJobs(-1);
				dismissDownloadDialog(true);
			}
		});

	}

	/**
	 * Synchronized on the activity, the same monitor downloadTutteCartografie locks when setting
	 * the hold; delta 0 only reads the count.
	 */
	private synchronized int cambiaDownloadJobs(int delta) {
		downloadJobs += delta;
		return downloadJobs;
	}

	/**
	 * Errors end the dialog at once without waiting for other jobs; success shows only when no
	 * jobs remain.
	 */
	private void dismissDownloadDialog(boolean errore) {
		if (errore) {
			Log.i("Maps4You", "Riscontrato errore. Interruzione di tutti i download");
		} else {
			// Jobs still pending: nothing to show yet.
			if (cambiaDownloadJobs(0) > 0) {
				return;
			}
			Log.i("Maps4You", "Tutti i download completati");
		}
		if (progressDownload != null) {
			progressDownload.dismiss();
		}
		// Built on the UI thread because callers are job callbacks and background work; the menu
		// is rebuilt so the new offline copy is detected.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				invalidateOptionsMenu();
				AlertDialog.Builder builder = new AlertDialog.Builder(MapActivity.this);
				builder.setCancelable(true);
				if (errore) {
					builder.setMessage(R.string.errore_download_dati);
				} else {
					builder.setMessage(R.string.download_riuscito);
				}
				builder.setInverseBackgroundForced(true);
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

				builder.show();
			}
		});
	}

	/**
	 * Cancella le cartografie al path passato o cancella un singolo file che arriva da param
	 *
	 */
	void DeleteRecursive(File fileOrDirectory) {
		// Children are deleted before their folder, since File.delete cannot remove a non-empty
		// directory.
		Log.d("Maps4You", "delete " + fileOrDirectory.getPath());
		if (fileOrDirectory.isDirectory()) {
			for (File child : fileOrDirectory.listFiles()) {
				DeleteRecursive(child);
			}
		}
		fileOrDirectory.delete();
	}

	/**
	 * Avvia la navigazione usando come destinazione le coordinate al centro della mappa.
	 *
	 * @param mapView
	 *            la mappa usata per recuperare le coordinate.
	 */
	public void navToMapPosition(MapView mapView) {
		// Nothing happens when the map has no center yet.
		final Point pointWGS84 = getMapPositionWGS84();
		if (pointWGS84 != null) {
			// The navigation URI takes latitude before longitude, so Y precedes X.
			final Uri intUri = Uri.parse("google.navigation:q=" + pointWGS84.getY() + "," + pointWGS84.getX());
			final Intent intent = new Intent(Intent.ACTION_VIEW, intUri);
			startActivity(intent);
		}
	}

	/**
	 * Recupera le coordinate del centro della mappa trasformandole in WGS84 (lat/lon).
	 *
	 * @return le coordinate al centro della mappa o null se la mappa non è stata caricata
	 */
	public Point getMapPositionWGS84() {
		// Needs a loaded map and a visible area to read the center from.
		if (mMapView != null && mMapView.getMap().getLoadStatus() != LoadStatus.NOT_LOADED && mMapView
				.getVisibleArea().getExtent().getCenter() != null) {
			// Qualunque sia il sistema di riferimento della view lo trasformo in WGS84
			return (Point) GeometryEngine.project(mMapView.getVisibleArea().getExtent().getCenter(),
					SpatialReferences.getWgs84());
		} else {
			return null;
		}

	}

	/**
	 * Replica il comportamento di ProgressDialog.show nel caso di finestra di download della cartografia.
	 *
	 */
	public void showDialogDownload() {
		// Runs on the UI thread because the download calls it from a background thread; the dialog
		// is built once and reused.
		runOnUiThread(new Runnable() {
			public void run() {
				if (progressDownload == null) {
					progressDownload = new ProgressDialog(MapActivity.this);
					progressDownload.setMessage(getString(R.string.download_in_corso));
					progressDownload.setCancelable(false);
					// The only way out is this cancel button, which asks for confirmation.
					progressDownload.setButton(ProgressDialog.BUTTON_NEUTRAL,
							getString(R.string.annulla), new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,	int which) {
									final AlertDialog.Builder builder = new AlertDialog.Builder(MapActivity.this);
									builder.setMessage(R.string.annullare_il_download);
									// Yes cancels every registered job, clears the list and
									// deletes the partial folder; cancelled jobs' listeners return
									// early, so no result dialog follows.
									builder.setPositiveButton(R.string.si, new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
													Log.i("Maps4You", "Download annullato");
													synchronized (downloadJobsInCorso) {
														for (Job job : downloadJobsInCorso) {
															job.cancel();
														}
														downloadJobsInCorso.clear();
													}
													// elimino dati scaricati
													if (mappaOfflinePath != null) {
														DeleteRecursive(mappaOfflinePath);
													}
													// gestisco l'abilitazione del menu
													invalidateOptionsMenu();
												}
											});
									// A dialog button click closes the progress dialog, so No
									// shows it again.
									builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
													progressDownload.show();
												}
											});
									builder.show();
								}
							});
				}
				// Shown only if not already visible.
				if (!progressDownload.isShowing()) {
					progressDownload.show();
				}
			}
		});
	}

	/**
	 * Frames a WGS84 extent projected to the view, padded by 30 map units, and zooms out to 1:4000
	 * if the fitted scale is closer.
	 */
	void moveToExtent(double Xmin, double Ymin, double Xmax, double Ymax, boolean animate) {
		if (mMapView != null && mMapView.getMap().getLoadStatus() != LoadStatus.NOT_LOADED && mMapView
				.getSpatialReference() != null) {

			Envelope env1 = new Envelope(Xmin, Ymin, Xmax, Ymax, SpatialReferences.getWgs84());

			Envelope env = (Envelope) GeometryEngine.project(env1, mMapView.getSpatialReference());

			// A 30-unit buffer widens a 100 × 50 box to about 160 × 110.
			Polygon polygon = GeometryEngine.buffer(env, 30.0);

			if (mMapView != null && mMapView.getMap().getLoadStatus() != LoadStatus.NOT_LOADED) {
				Log.d("Maps4You", "Posizionamento su extent");

				mMapView.setViewpointGeometryAsync(polygon);
				// A scale value below 4000 is more zoomed in than 1:4000, so the view is set back
				// to that scale.
				if (mMapView.getMapScale() < MIN_SCALE_POSIZIONAMENTO) {
					mMapView.setViewpointScaleAsync(MIN_SCALE_POSIZIONAMENTO);
					Log.d("Maps4You", "Posizionamento a scala " + MIN_SCALE_POSIZIONAMENTO);
				}
				positionPoint = null;
			} else {
				// Unloaded map: only the center of the padded extent is kept.
				positionPoint = polygon.getExtent().getCenter();
			}
		}
	}

	/**
	 * Runs a layer text search: finds the sublayer by service URL and name, queries its text
	 * fields, falls back to word-by-word matching, and shows results or a too-many-results prompt.
	 */
	class AsyncLayerQueryTask extends AsyncTask<String, Void, FeatureQueryResult> {

		/**
		 * Outer activity reference kept for the prompt classes.
		 */
		final MapActivity mapActivity = MapActivity.this;

		private AsyncLayerQueryTask() {
		}

		/**
		 * Arguments: sublayer URL, search text, layer name; always returns null, because results
		 * are delivered from query callbacks.
		 */
		@Override
		protected FeatureQueryResult doInBackground(String... layerInfoSearch) {

			// parametri: url del layer, testo cercato, nome del layer
			if (layerInfoSearch != null && layerInfoSearch.length > 1) {
				String urlNameModel = layerInfoSearch[0];
				String queryResults = layerInfoSearch[1];
				String titleFeature = layerInfoSearch[2];

				int idDb = mMapView.getMap().getOperationalLayers().indexOf(titleFeature);

				for (Layer l : mMapView.getMap().getOperationalLayers()) {
					if (l instanceof ArcGISMapImageLayer) {
						final ArcGISMapImageLayer gl = (ArcGISMapImageLayer) l;
						// The service URI must occur in the sublayer URL, which is the service URL
						// plus "/id".
						if (urlNameModel.contains(gl.getUri())) {

							// Later steps run in load callbacks, after doInBackground has
							// returned.
							gl.loadAsync();
							gl.addDoneLoadingListener(() -> {
								if (gl.getSublayers().size() > 0) {
									for (LayerContent layCon : gl.getSubLayerContents()) {
										final ArcGISMapImageSublayer child = (ArcGISMapImageSublayer) layCon;
										// The sublayer is matched by its name; the break stops
										// after the first match.
										if (titleFeature.equals(child.getName())) {
											child.loadAsync();
											child.addDoneLoadingListener(() -> {

													// recupero il nome del display Field settato in ArcGis, usato
													// come titolo

													String displayInfoTitle =
															child.getMapServiceSublayerInfo().getDisplayFieldName();
													// Display field supplies result titles; fields
													// supply the searchable columns.
													List<Field> flis = child.getMapServiceSublayerInfo()
															.getFields();

													String whereClause = "";

													// Builds UPPER(field) LIKE '%TEXT%' for each text or
													// blob field, joined with " or "; quotes are
													// doubled, so d'Annunzio becomes 'D''ANNUNZIO'.
													if (flis.size() > 0) {
														String separator = "";
														for (Field fld : flis) {
															if (fld.getFieldType().equals(Field.Type.TEXT)
																	|| fld.getFieldType().equals(Field.Type.BLOB)) {
																whereClause = whereClause + separator + "UPPER(" + fld
																		.getName() + ") LIKE '%" +
																		queryResults.replace("'", "''")
																				.trim().toUpperCase() + "%'";
																separator = " or ";
															}
														}
													}

													final QueryParameters querySearch = new QueryParameters();

													int epsg = 102100;
													SpatialReference sr = SpatialReference.create(epsg);
													// Results come back in the view's spatial reference,
													// with geometry.
													querySearch.setOutSpatialReference(mMapView.getSpatialReference());
													querySearch.setReturnGeometry(true);
													querySearch.setWhereClause(whereClause);

													dlgSearchTooManyResults =
															new AlertDialog.Builder(MapActivity.this);

													try {
														// Counted first, with a blocking get; more than 20
														// matches opens the too-many-results prompt instead
														// of listing them.
														if (child.getTable()
																.queryFeatureCountAsync(querySearch).get() > 20) {
															identifyOnlineProgress.dismiss();
															runOnUiThread(new TooManyResultsPrompt(this,
																	queryResults, child, querySearch, titleFeature,
																	queryResults, displayInfoTitle));

														} else {
															final ListenableFuture<FeatureQueryResult> future =
																	child.getTable()
																			.queryFeaturesAsync(querySearch);

															future.addDoneListener(() -> {
																			try {
																				FeatureQueryResult queryResult =
																						future.get();
																				// Matches are shown in full mode, centered on the
																				// current visible area.
																				if (queryResult.iterator().hasNext()) {
																					identifyOnlineProgress.dismiss();
																					createSearchContent(queryResult,
																							mMapView.getVisibleArea()
																									.getExtent().getCenter(),
																							titleFeature,
																							queryResults,
																							displayInfoTitle, false);
																				} else {
																					// nessun risultato: cerco le singole parole

																					String[] stringhe = queryResults.split(" ");
																					// With no match for the whole phrase and more than
																					// one word, each word is matched separately.
																					if (stringhe.length > 1) {
																						/*
																						 * Se c'è più di una parola
																						 * cerco le feature che le contengono tutte
																						 */

																						String sqlClause = "";
																						String separtorStringhe = "";

																						for (int i = 0; i < stringhe.length; i++) {
																							// Stop words are skipped; for each kept word its
																							// field conditions are OR-ed, and the words are
																							// AND-ed: "via roma" gives (… LIKE '%VIA%' …) and (…
																							// LIKE '%ROMA%' …).
																							if (cercaStringa(stringhe[i])) {
																								String wcClause = "";
																								String separator = "";
																								for (Field fld : flis) {
																									if (fld.getFieldType().equals(Field.Type.TEXT)
																											|| fld.getFieldType().equals(Field.Type.BLOB)) {
																										wcClause = wcClause + separator + "UPPER(" + fld.getName() + ") LIKE '%" + stringhe[i].replace("'", "''").trim().toUpperCase() + "%'";
																										separator = " or ";
																									}
																								}
																								sqlClause = sqlClause + separtorStringhe + "(" + wcClause + ")";
																								separtorStringhe = " and ";
																							}
																						}

																						final QueryParameters query2Param = new QueryParameters();

																						query2Param.setReturnGeometry(true);
																						query2Param.setWhereClause(sqlClause);
																						// The word query is counted the same way, over 20
																						// opening the word prompt.
																						if (child.getTable()
																								.queryFeatureCountAsync(query2Param).get()
																								> 20) {
																							identifyOnlineProgress.dismiss();
																							runOnUiThread(new WordsTooManyResultsPrompt(this,
																									queryResults, child, query2Param, future,
																									titleFeature, displayInfoTitle));
																						} else {

																							// At most 20 word matches: run the query and show
																							// its results.
																							final ListenableFuture<FeatureQueryResult> future2 =
																									child.getTable()
																											.queryFeaturesAsync(
																											query2Param);
																							future2.addDoneListener(() -> {
																									try {

																										FeatureQueryResult queryResult2 =
																												future2.get();

																										identifyOnlineProgress
																												.dismiss();
																										createSearchContent(
																												queryResult2,
																												mMapView
																														.getVisibleArea()
																														.getExtent()
																														.getCenter(),
																												titleFeature,
																												queryResults,
																												displayInfoTitle,
																												false);

																									} catch (Exception e) {
																										e.printStackTrace();
																									}
																							});
																						}
																					} else {
																						// A single word with no matches falls to
																						// createSearchContent, which shows the "no results"
																						// dialog.
																						identifyOnlineProgress.dismiss();
																						createSearchContent(queryResult,
																								mMapView.getVisibleArea()
																										.getExtent().getCenter(),
																								titleFeature, queryResults,
																								displayInfoTitle, false);
																					}
																				}

																			} catch (ExecutionException ex) {
																				ex.printStackTrace();
																				identifyOnlineProgress.dismiss();
																			} catch (InterruptedException ex4) {
																				ex4.printStackTrace();
																				identifyOnlineProgress.dismiss();
																			}

															});
														}
													} catch (Exception e1) {
														e1.printStackTrace();
														identifyOnlineProgress.dismiss();
													}

											});
											break;
										}
									}
								}

							});

						}

					}
				}

			}
			return null;
		}
	}

	/**
	 * Map touch handling: flings cancel location tracking, single taps start or close an identify
	 * in the current mode.
	 */
	@SuppressLint("ClickableViewAccessibility")
	class MapViewTouchListener extends DefaultMapViewOnTouchListener {

		public MapViewTouchListener(Context context, MapView mapView) {
			super(context, mapView);
		}

		@Override
		public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {

			// A fling clears pins, resets rotation and stops location tracking before the normal
			// pan.
			graphicsLayer.getGraphics().clear();

			mMapView.setViewpointRotationAsync(0);
			locationDisplayManager.setAutoPanMode(LocationDisplay.AutoPanMode.OFF);
			if (locationDisplayManager.isStarted()) {
				locationDisplayManager.stop();
			}
			currentAutoPanMode = "OFF";
			return super.onFling(event1, event2, velocityX, velocityY);
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent event) {
			// Online taps identify remote sublayers; offline taps query local tables.
			if (modeFunction.equals(MapActivity.MODE_ON_LINE)) {

				final Callout cc = mMapView.getCallout();
				// Se un identify è già attivo lo chiudo, altrimenti ne avvio uno nuovo
				if (identifyInCorso) {
					// ripulisco il layer grafico
					graphicsLayer.getGraphics().clear();

					// A tap while a callout is open closes it.
					identifyInCorso = false;
					cc.dismiss();
					cc.refresh();
				} else {
					// Flag set before the async identify so a second tap closes instead of
					// stacking.
					identifyInCorso = true;

					identifyOnlineProgress = new ProgressDialog(MapActivity.this);
					identifyOnlineProgress.setMessage(getString(R.string.attendere));
					identifyOnlineProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					identifyOnlineProgress.setIndeterminate(true);
					identifyOnlineProgress.show();

					// identify sui layer della mappa con una tolleranza di 50 pixel
					android.graphics.Point singleTap = new android.graphics.Point((int) event.getX(), (int) event
							.getY());
					graphicsLayer.getGraphics().clear();
					// Identify at the tap with a 50 px tolerance, all results rather than popups
					// only, and at most 25 per layer.
					final ListenableFuture<List<IdentifyLayerResult>> identifyFuture = this.mMapView
							.identifyLayersAsync(singleTap, 50, false, 25);

					// add done loading listener to fire when the selection returns
					identifyFuture.addDoneListener(new Runnable() {
						@Override
						public void run() {
							try {
								// call get on the future to get the result
								final List<IdentifyLayerResult> lyrList = identifyFuture.get();
								if (lyrList.size() > 0) {
									identifyInCorso = true;
									// tengo solo i sottolayer abilitati all'identify
									List<IdentifyLayerResult> geoLayerFeature = new ArrayList<IdentifyLayerResult>(lyrList.size());

									// Keeps sublayer results whose name appears in any
									// identifiable name list.
									for (IdentifyLayerResult result : lyrList) {
										for (IdentifyLayerResult out : result.getSublayerResults()) {
											// recupero il nome del layer
											String nomeLayer = out.getLayerContent().getName();
											for (String linkUrl : identifingMapServiceNames.keySet()) {
												for (String nomeLayer2 : identifingMapServiceNames.get(linkUrl)) {
													if (nomeLayer2.equals(nomeLayer)) {
														geoLayerFeature.add(out);
														break;
													}

												}
											}

										}
									}

									if (geoLayerFeature.size() > 0) {

										// Pin and callout go at the tap's map location.
										Point theTapPoint = mMapView.screenToLocation(singleTap);
										final Callout cc = mMapView.getCallout();

										Graphic resultTapGraphic = new Graphic(theTapPoint, identifyPinSymbol);
										graphicsLayer.getGraphics().add(resultTapGraphic);

										cc.setContent(createIdentifyContent(geoLayerFeature, theTapPoint));
										cc.setLocation(theTapPoint);

										identifyOnlineProgress.dismiss();

										cc.show();

									} else {
										// No identifiable results: the spinner closes and the next
										// tap starts afresh.
										identifyOnlineProgress.dismiss();
										identifyInCorso = false;
									}

								} else {
									identifyOnlineProgress.dismiss();
									identifyInCorso = false;
								}

							} catch (Exception e) {
								// on any error, display the stack trace
								Log.e("Maps4You", "Identify error:", e);
							}
						}
					});
				}

			} else if (modeFunction.equals(MapActivity.MODE_OFF_LINE)) {
				if (identifyInCorso) {
					identifyInCorso = false;
					mMapView.getCallout().dismiss();
					// cancello layer grafico
					graphicsLayer.getGraphics().clear();
				} else {
					identifyInCorso = true;
					// Offline identify uses the tables and names stored in the manifest, keyed by
					// geodatabase path.
					android.graphics.Point sc = new android.graphics.Point((int) event.getX(), (int) event.getY());

					/*
					 * Per ogni geodatabase (path, chiave) gli id delle tabelle identificabili
					 * e i nomi dei layer identificabili.
					 */
					Map<String, ArrayList<Integer>> identifyIds = mappaOffline.getIdentifingTables();

					Map<String, ArrayList<String>> identifyNames = mappaOffline.getIdentifingLayerNames();

					graphicsLayer.getGraphics().clear();
					if (identifyIds.size() > 0) {
						// Reset before starting so the callbacks can count up to the number of
						// tables.
						contaQuery = 0;

						exeQueryFeatureTable(identifyIds, identifyNames, sc);
					}

				}
			}
			// The default handler still runs after this identify logic.
			return super.onSingleTapConfirmed(event);
		}

	}
}
