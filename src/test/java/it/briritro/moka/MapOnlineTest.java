/*
 * Opens MapActivity online against the StubServer's map services, either from a configuration JSON
 * built here or through MokaApplicationLoader. Each test checks one thing the screen builds from
 * that configuration: layers, identify and search lists, legend, favourites, sharing, info,
 * navigation, the position-services prompt, permissions or back. configuration assembles the
 * applicazioneWeb JSON with three content entries, and its two string arguments splice in more
 * keys and more content. open waits until every operational layer has loaded and the view has a
 * spatial reference. positionServicesOn switches GPS and Wi-Fi on before each test, so the prompt
 * appears only where a test switches them off again.
 */
package it.briritro.moka;

import static it.briritro.moka.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import it.briritro.moka.objects.FavoriteConfigurations;
import it.briritro.moka.objects.MokaInstallation;
import it.briritro.moka.server.StubServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The map screen online (navigation to the centre, legend and layers, favourite, share, info, GPS and
 * Wi-Fi prompt, permissions, back) against the stand-in map services.
 */
@RunWith(RobolectricTestRunner.class)
public class MapOnlineTest {

  /**
   * Set once in startServer, and every service URL in the configurations points at it.
   */
  private static String sBaseUrl;

  @BeforeClass
  public static void startServer() throws IOException {
    sBaseUrl = StubServer.start().getBaseUrl();
  }

  @Before
  public void positionServicesOn() {
    Context context = RuntimeEnvironment.getApplication();
    shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
        .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
  }

  /** The configuration answer of an application showing Istruzione (a view), Confini (WMS) and Base (tiled). */
  private static String configuration(String extra) {
    return configuration(extra, "");
  }

  /** The same, with more keys of applicazioneWeb and more entries of its content. */
  private static String configuration(String extra, String extraContent) {
    // Istruzione holds themes Scuole (id 11), the group Archivio with Foto storiche (id 13), and
    // Comuni (id 12, selectable, not visible) at transparency 20; Confini is WMS at 50; Base is
    // tiled and hidden. extra lands inside applicazioneWeb after offline, and extraContent after
    // Base in the content array.
    String services = sBaseUrl + "/arcgis/rest/services/";
    return "{\"applicazioneWeb\":{\"nome\":\"Scuole\",\"titolo\":\"Scuole di Bologna\",\"codice\":\"SCUOLE\","
        + "\"descrizione\":\"Le scuole dell'area bolognese\",\"offline\":false" + extra + ","
        + "\"mapInitialExtent\":{\"srid\":102100,\"minx\":1246778.3,\"miny\":5527553.2,\"maxx\":1280174.1,\"maxy\":5558768.0},"
        + "\"content\":["
        + "{\"visibile\":true,\"transparency\":20,\"temi\":["
        + "{\"nomeTema\":\"Scuole\",\"descrizioneTema\":\"Scuole\",\"selezionabile\":false,\"visibile\":true,\"id\":11},"
        + "{\"nomeTema\":\"Archivio\",\"children\":[{\"nomeTema\":\"Foto storiche\",\"descrizioneTema\":\"Foto\","
        + "\"selezionabile\":false,\"visibile\":true,\"id\":13}]},"
        + "{\"nomeTema\":\"Comuni\",\"descrizioneTema\":\"Comuni\",\"selezionabile\":true,\"visibile\":false,\"id\":12}],"
        + "\"publishedMapService\":{\"nome\":\"Istruzione\",\"alias\":\"Istruzione\",\"tipo\":\"MapServer\",\"cached\":false,"
        + "\"visibile\":true,\"protocols\":[{\"protocol\":{\"id\":\"REST\"},\"connectionString\":\"" + services
        + "Istruzione/MapServer\"}]}},"
        + "{\"nome\":\"confini\",\"alias\":\"Confini\",\"tipo\":\"WMS\",\"visibile\":true,\"transparencyDefault\":50,"
        + "\"protocols\":[{\"protocol\":{\"id\":\"HTTP\"},\"connectionString\":\"" + sBaseUrl
        + "/arcgis/services/Confini/MapServer/WMSServer\"}]},"
        + "{\"nome\":\"Base\",\"alias\":\"Base\",\"tipo\":\"MapServer\",\"cached\":true,\"visibile\":false,"
        + "\"protocols\":[{\"protocol\":{\"id\":\"REST\"},\"connectionString\":\"" + services + "Base/MapServer\"}]}"
        + extraContent + "]}}";
  }

  /** Base as a plain (dynamic) map service at the top level of the content. */
  private static final String BASE_DYNAMIC =
      ",{\"nome\":\"Territorio\",\"alias\":\"Territorio\",\"tipo\":\"MapServer\",\"cached\":false,"
      + "\"visibile\":true,\"protocols\":[{\"protocol\":{\"id\":\"REST\"},\"connectionString\":\"" + "%s"
      + "/arcgis/rest/services/Base/MapServer\"}]}";

  /**
   * A generic container whose NoIdentify Mobile entry lists 12; with it, the identify test expects
   * Comuni, theme 12, to be left out.
   */
  private static final String NO_IDENTIFY_COMUNI =
      ",{\"titolo\":\"Contenitore generico\",\"content\":[{\"name\":\"NoIdentify Mobile\","
      + "\"parametri\":[{\"valori\":[\"12\"]}]}]}";

  /** Opens MapActivity with the extras MokaApplicationLoader gives it, and waits for its layers to load. */
  private static MapActivity open(String configuration, String... extras) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class);
    intent.putExtra("mydata", configuration);
    intent.putExtra("mokaInstallation", new MokaInstallation("Bologna", sBaseUrl + "/moka/bologna", "9.2"));
    intent.putExtra("modeFun", "online");
    // Extras are read as key and value pairs, so they must come in an even number.
    for (int i = 0; i < extras.length; i += 2) {
      intent.putExtra(extras[i], extras[i + 1]);
    }
    return open(intent);
  }

  /** Opens the catalogue's application through MokaApplicationLoader, as a tap in the catalogue does. */
  private static MapActivity openFromCatalogue(String installation, String codice) {
    // A plain Activity is the loader's context: the loader fetches the application from the server
    // and starts MapActivity from it.
    Activity catalogue = Robolectric.buildActivity(Activity.class).setup().get();
    new MokaApplicationLoader(catalogue).loadMokaApplication(
        sBaseUrl + "/moka/" + installation + "/mokaServer/rest/mobile/applications/" + codice,
        new MokaInstallation(installation, sBaseUrl + "/moka/" + installation, "9.2"));
    // The start follows an asynchronous fetch; peekNextStartedActivity waits without consuming the
    // intent, which getNextStartedActivity then takes.
    waitUntil(() -> shadowOf(catalogue).peekNextStartedActivity() != null);
    return open(shadowOf(catalogue).getNextStartedActivity());
  }

  private static MapActivity open(Intent intent) {
    MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
    // Every operational layer must be LOADED and the view must have a spatial reference; with no
    // layers, only the second condition decides.
    waitUntil(() -> {
      for (Layer layer : activity.mMapView.getMap().getOperationalLayers()) {
        if (layer.getLoadStatus() != LoadStatus.LOADED) {
          return false;
        }
      }
      return activity.mMapView.getSpatialReference() != null;
    });
    return activity;
  }


  @Test
  public void opensTheApplicationWithItsLayersExtentAndMenu() {
    MapActivity activity = openFromCatalogue("bologna", "scuole");

    assertEquals("Scuole", activity.getTitle().toString());
    View bar = activity.getActionBar().getCustomView();
    assertNotNull(bar.findViewById(R.id.shareBtn));
    assertNotNull(bar.findViewById(R.id.addPrefBtn));
    // One layer for each of the three content entries.
    assertEquals(3, activity.mMapView.getMap().getOperationalLayers().size());
    assertEquals(3857, activity.mMapView.getSpatialReference().getWkid());
    Point center = activity.getMapPositionWGS84();
    assertEquals(11.35, center.getX(), 0.05);
    assertEquals(44.49, center.getY(), 0.05);
    // The menu depends on searchableMapServicesNames, which is filled asynchronously, so the test
    // waits before building a menu from a PopupMenu and calling both menu callbacks itself.
    waitUntil(() -> activity.searchableMapServicesNames.size() > 0);
    Menu menu = new PopupMenu(activity, activity.mMapView).getMenu();
    activity.onCreateOptionsMenu(menu);
    activity.onPrepareOptionsMenu(menu);
    assertTrue(menu.findItem(R.id.legend).isVisible());
    assertTrue(menu.findItem(R.id.spinner).isEnabled());
    assertTrue(menu.findItem(R.id.action_download).isVisible());
    // Online: download is shown and the offline mode item is hidden.
    assertFalse(menu.findItem(R.id.menu_mod_offline).isVisible());
  }

  @Test
  public void anUnreadableConfigurationIsReportedAndClosesTheMap() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class);
    // applicazioneWeb has only a name, with no content or extent, so it is reported and the
    // activity finishes after OK.
    intent.putExtra("mydata", "{\"applicazioneWeb\":{\"nome\":\"Scuole\"}}");
    intent.putExtra("mokaInstallation", new MokaInstallation("Bologna", sBaseUrl + "/moka/bologna", "9.2"));
    intent.putExtra("modeFun", "online");
    MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.moka_conf_unavailable), shadowOf(dialog).getMessage().toString());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The positive click posts the finish, so the looper is idled before checking it.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void layersFollowTheConfigurationsOrderVisibilityAndOpacity() throws Exception {
    MapActivity activity = open(configuration("", String.format(BASE_DYNAMIC, sBaseUrl)));

    // content order reversed: Base as a dynamic service (last in the content), Base tiled, Confini, Istruzione
    List<Layer> layers = activity.mMapView.getMap().getOperationalLayers();
    // Four layers: the three from configuration plus Territorio from BASE_DYNAMIC.
    assertEquals(4, layers.size());
    assertTrue(layers.get(0) instanceof ArcGISMapImageLayer);
    assertTrue(layers.get(1) instanceof ArcGISTiledLayer);
    assertTrue(layers.get(2) instanceof WmsLayer);
    ArcGISMapImageLayer istruzione = (ArcGISMapImageLayer) layers.get(3);
    assertFalse(layers.get(1).isVisible());
    // Opacity is 1 - transparency / 100: 50 gives 0.5 for Confini and 20 gives 0.8 for Istruzione.
    assertEquals(0.5f, layers.get(2).getOpacity(), 0.001);
    assertEquals(0.8f, istruzione.getOpacity(), 0.001);
    // Sublayer 0, Scuole, is visible, and sublayer 2, Comuni, which is visibile false, is hidden.
    assertTrue(istruzione.getSublayers().get(0).isVisible());
    assertFalse(istruzione.getSublayers().get(2).isVisible());

    // a tap asks the visible sublayers, the group Archivio among them, and gets Carducci's school
    activity.mMapView.setViewpointCenterAsync(new Point(1262652.5, 5542351.3, SpatialReference.create(3857)), 4000);
    List<String> hits = new ArrayList<>();
    for (IdentifyLayerResult result : activity.mMapView.identifyLayersAsync(new android.graphics.Point(
        activity.mMapView.getWidth() / 2, activity.mMapView.getHeight() / 2), 10, false, 25).get()) {
      for (IdentifyLayerResult sublayer : result.getSublayerResults()) {
        hits.add(sublayer.getLayerContent().getName());
      }
    }
    // If Scuole is missing, the list of hits becomes the failure message.
    assertTrue(hits.toString(), hits.contains("Scuole"));
  }

  @Test
  public void identifiableAndSearchableLayersComeFromNoIdentifyOrElseSelezionabile() {
    String uri = sBaseUrl + "/arcgis/rest/services/Istruzione/MapServer";
    MapActivity selectable = open(configuration(""));
    waitUntil(() -> selectable.searchableMapServicesNames.get(uri) != null);
    // With only the selezionabile flags, both lists, keyed by the service URL, hold the one
    // selectable theme, Comuni.
    assertEquals(Arrays.asList("Comuni"), selectable.identifingMapServiceNames.get(uri));
    assertEquals(Arrays.asList("Comuni"), selectable.searchableMapServicesNames.get(uri));

    MapActivity noIdentify = open(configuration("", NO_IDENTIFY_COMUNI));
    waitUntil(() -> noIdentify.searchableMapServicesNames.get(uri) != null);
    // With the NoIdentify entry naming 12, identify takes the other leaf themes, Scuole and Foto
    // storiche, while search holds only Scuole.
    assertEquals(Arrays.asList("Scuole", "Foto storiche"), noIdentify.identifingMapServiceNames.get(uri));
    assertEquals(Arrays.asList("Scuole"), noIdentify.searchableMapServicesNames.get(uri));
  }

  private static LinearLayout openLegend(MapActivity activity) {
    shadowOf(activity).clickMenuItem(R.id.legend);
    shadowOf(Looper.getMainLooper()).idle();
    // The legend is a DialogFragment found by its tag, and its rows are added into
    // legend_scroll_content.
    DialogFragment legend = (DialogFragment) activity.getFragmentManager().findFragmentByTag(LegendDialogFragment.TAG);
    LinearLayout rows = legend.getDialog().findViewById(R.id.legend_scroll_content);
    // After at least two rows appear, a 200 ms real-time sleep and another idle let the rows that
    // are added later arrive.
    waitUntil(() -> rows.getChildCount() >= 2);
    try {
      Thread.sleep(200);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    shadowOf(Looper.getMainLooper()).idle();
    return rows;
  }

  @Test
  public void legendListsTheSublayersInScaleWithCheckboxesAndSwatches() {
    MapActivity activity = open(configuration(""));
    LinearLayout rows = openLegend(activity);

    // at the initial scale (about 1:650000) Scuole and Foto storiche (1:150000 and nearer) are out of scale;
    // the group Archivio shows its label
    assertEquals(3, rows.getChildCount());
    // Row 0 is the plain Archivio label, row 1 the Comuni checkbox, and row 2 its legend entry
    // with a left drawable as the swatch.
    assertFalse(rows.getChildAt(0) instanceof CheckBox);
    assertEquals("Archivio", ((TextView) rows.getChildAt(0)).getText().toString());
    CheckBox comuni = (CheckBox) rows.getChildAt(1);
    assertEquals("Comuni", comuni.getText().toString());
    TextView swatchRow = (TextView) rows.getChildAt(2);
    assertEquals("Comune", swatchRow.getText().toString());
    assertNotNull(swatchRow.getCompoundDrawables()[0]);

    // With the content reversed, Istruzione is the third operational layer: Base, then Confini,
    // then Istruzione.
    ArcGISMapImageLayer istruzione = (ArcGISMapImageLayer) activity.mMapView.getMap().getOperationalLayers().get(2);
    // Each click on the checkbox flips the visibility of Comuni, sublayer 2.
    comuni.performClick();
    assertTrue(istruzione.getSublayers().get(2).isVisible());
    comuni.performClick();
    assertFalse(istruzione.getSublayers().get(2).isVisible());
  }

  @Test
  public void legendRowOutsideEitherScaleLimitIsHidden() {
    MapActivity activity = open(configuration(""));
    activity.mMapView.setViewpointScaleAsync(2000);
    LinearLayout rows = openLegend(activity);

    // at 1:2000 Comuni (1:1000000 to 1:5000) is too near; Scuole and Foto storiche (up to 1:150000) are shown,
    // each with its swatch, in the order their legends arrive
    assertEquals(5, rows.getChildCount());
    List<String> checkBoxes = new ArrayList<>();
    for (int i = 1; i < 5; i += 2) {
      checkBoxes.add(((CheckBox) rows.getChildAt(i)).getText().toString());
    }
    Collections.sort(checkBoxes);
    assertEquals(List.of("Foto storiche", "Scuole"), checkBoxes);
  }

  @Test
  public void addsTheApplicationToFavourites() {
    MapActivity activity = open(configuration(""));
    activity.getActionBar().getCustomView().findViewById(R.id.addPrefBtn).performClick();

    // The favourite key is the installation URL and the application's codice joined by §.
    String key = sBaseUrl + "/moka/bologna§SCUOLE";
    assertEquals(key, FavoriteConfigurations.getFavoriteConfigurations().get(0));
    SharedPreferences prefs = activity.getSharedPreferences("datiMokaApp", Context.MODE_PRIVATE);
    // Stored in the datiMokaApp preferences under favoriteApps, beginning with that key.
    assertTrue(prefs.getString("favoriteApps", "").startsWith(key));
  }

  @Test
  public void sharesTheApplication() {
    MapActivity activity = open(configuration(""));
    activity.getActionBar().getCustomView().findViewById(R.id.shareBtn).performClick();

    // The chooser wraps an ACTION_SEND whose subject ends with the configuration's titolo.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals(activity.getString(R.string.share_subject_conf) + " Scuole di Bologna",
        share.getStringExtra(Intent.EXTRA_SUBJECT));
  }

  @Test
  public void infoShowsTheMetadataDialog() {
    MapActivity activity = open(configuration(",\"versione\":\"2.1\",\"abstractApplicazione\":\"Dove sono le scuole\","
        + "\"organizzazione\":{\"descrizione\":\"Comune di Bologna\"},\"email\":\"scuole@example.org\""));
    shadowOf(activity).clickMenuItem(R.id.menu_info);

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // With versione and organizzazione present, info shows the metadata layout and fills these
    // values.
    assertEquals("2.1", ((TextView) dialog.findViewById(R.id.app_versione_value)).getText().toString());
    assertEquals("Comune di Bologna", ((TextView) dialog.findViewById(R.id.app_organizzazione_value)).getText().toString());
  }

  @Test
  public void infoWithoutMetadataShowsTheDescription() {
    // Without metadata keys, info falls back to descrizione as a plain message.
    MapActivity activity = open(configuration(""));
    shadowOf(activity).clickMenuItem(R.id.menu_info);

    assertEquals("Le scuole dell'area bolognese",
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void navigatesToTheMapCentre() {
    MapActivity activity = open(configuration(""));
    shadowOf(activity).clickMenuItem(R.id.menu_nav_to_point);
    // The positive click posts the start, so the looper is idled before the intent is read.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    Intent navigation = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, navigation.getAction());
    // The data is google.navigation:q=lat,lon, so the prefix is cut off and the rest is split at
    // the comma.
    String[] latLon = navigation.getData().toString().substring("google.navigation:q=".length()).split(",");
    assertEquals(44.49, Double.parseDouble(latLon[0]), 0.05);
    assertEquals(11.35, Double.parseDouble(latLon[1]), 0.05);
  }

  @Test
  public void promptsForGpsAndWifiUntilToldNotToAgain() {
    Context context = RuntimeEnvironment.getApplication();
    ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
    shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
        .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    open(configuration(""));

    // With both services off, the prompt names Wi-Fi and GPS together.
    AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    String message = ((TextView) prompt.findViewById(R.id.message)).getText().toString();
    assertTrue(message.contains("> Wi-fi") && message.contains("> GPS"));
    ((CheckBox) prompt.findViewById(R.id.checkBox)).setChecked(true);
    // Ticking the box and then pressing the negative button stores check_position_services as
    // false.
    prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("check_position_services", true));

    // reset clears the latest dialog, so the second open can show whether a new prompt appeared.
    ShadowAlertDialog.reset();
    open(configuration(""));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void requestsTheRuntimePermissions() {
    MapActivity activity = open(configuration(""));

    // getLastRequestedPermission gives the latest requestPermissions call, and containsAll lets
    // the activity ask for more than these four.
    List<String> requested = Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    assertTrue(requested.containsAll(Arrays.asList("android.permission.ACCESS_FINE_LOCATION",
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.GET_ACCOUNTS")));
  }

  @Test
  public void backDismissesTheCalloutThenLeavesForTheCatalogueOfANotification() {
    // The Descrizione and Codice extras are the case the test name calls opening from a
    // notification.
    MapActivity activity = open(configuration(""), "Descrizione", "Bologna", "Codice", "SCUOLE");
    // A callout is shown by hand at screen point 10,10, so the first back has something to close.
    activity.mMapView.getCallout().setLocation(activity.mMapView.screenToLocation(new android.graphics.Point(10, 10)));
    activity.mMapView.getCallout().setContent(new TextView(activity));
    activity.mMapView.getCallout().show();

    activity.onBackPressed();
    assertFalse(activity.mMapView.getCallout().isShowing());
    assertFalse(activity.isFinishing());

    // The second back finishes the map and starts MainActivity with RELOADMAIN set to TRUE.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    Intent main = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertEquals("TRUE", main.getStringExtra("RELOADMAIN"));
  }
}
