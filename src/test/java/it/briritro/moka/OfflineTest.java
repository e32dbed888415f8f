/*
 * Runs the offline workflow end to end under Robolectric against the stub server. It downloads the
 * visible area of the online bologna/scuole map, reads back the tile package, geodatabase and
 * offlineMap.xml, and opens the result from the offline list. It also identifies features by
 * tapping, switches between offline and online, and checks rejected and cancelled downloads. The
 * helpers chain: namePrompt opens the download menu and waits for the name dialog, download fills
 * it in and waits for success, and openOffline downloads and then opens the list's first row into
 * a new MapActivity with three layers. tap and callout simulate a single tap at a map point and
 * read back the grouped result list.
 */
package it.briritro.moka;

import static it.briritro.moka.AppDriver.find;
import static it.briritro.moka.AppDriver.openScuole;
import static it.briritro.moka.AppDriver.waitForLayers;
import static it.briritro.moka.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.Layer;
import it.briritro.moka.objects.Feature;
import it.briritro.moka.objects.MappaOffline;
import it.briritro.moka.objects.MappaOfflineXmlParser;
import it.briritro.moka.server.StubServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/** Offline download, offline maps, offline identify and the switches between offline and online. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

  /**
   * Well-known id 3857 is Web Mercator, whose coordinates are in metres; every tap point below is
   * given in it.
   */
  private static final SpatialReference WEB_MERCATOR = SpatialReference.create(3857);
  /**
   * The point where the test data places Scuola Carducci, as the identify test's callout shows.
   */
  private static final Point CARDUCCI = new Point(1262652.5, 5542351.3, WEB_MERCATOR);

  private static String sBaseUrl;

  @BeforeClass
  public static void startServer() throws IOException {
    // Kept because offlineMap.xml records the organisation's url under this base.
    sBaseUrl = StubServer.start().getBaseUrl();
  }

  /** 200 MB free on the external storage, where the download's space check looks. */
  @Before
  public void freeSpace() {
    // registerStats takes total, free and available block counts; at Robolectric's 4096-byte
    // block, 50000 available blocks make about 204.8 MB, enough for the estimate.
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
  }

  private static AlertDialog latestAlert() {
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  private static String message(AlertDialog dialog) {
    // A missing dialog or message reads as "", so the waitUntil comparisons can poll before any
    // alert exists without throwing.
    CharSequence message = dialog == null ? null : shadowOf(dialog).getMessage();
    return message == null ? "" : message.toString();
  }

  /** Presses the latest alert's button; its click arrives through the main looper. */
  private static void press(int button) {
    latestAlert().getButton(button).performClick();
    // Runs the queued main-looper tasks, including the button's click handler.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static File folder() {
    return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null),
        "offlinemaps/Comune di Bologna_scuole");
  }

  /** The download menu up to the name prompt, after the size estimate. */
  private static AlertDialog namePrompt(MapActivity activity) {
    shadowOf(activity).clickMenuItem(R.id.action_download);
    // Earlier alerts, shown while the size is estimated, don't contain nomeDownload, so the wait
    // only ends on the name prompt itself.
    waitUntil(() -> latestAlert() != null && latestAlert().isShowing()
        && latestAlert().findViewById(R.id.nomeDownload) != null);
    return latestAlert();
  }

  /** Downloads the open map under the given name, as the download menu does, until the success dialog. */
  private static void download(MapActivity activity, String name) {
    AlertDialog prompt = namePrompt(activity);
    ((EditText) prompt.findViewById(R.id.nomeDownload)).setText(name);
    prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Success is judged by both the dialog message and a non-empty thumbnail, so the files are
    // complete before a test inspects the folder.
    waitUntil(() -> message(latestAlert()).equals(activity.getString(R.string.download_riuscito))
        && new File(folder(), "thumbnail.jpg").length() > 0);
  }

  /** Downloads bologna/scuole and opens it from the offline maps list, as a tap on its row does. */
  private static ActivityController<MapActivity> openOffline() {
    download(openScuole().get(), "Centro");
    ConfigurationOffLineListActivity list = Robolectric.buildActivity(ConfigurationOffLineListActivity.class)
        .setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ListView rows = list.findViewById(R.id.applicazioniMokaOfflineListView);
    // performItemClick with the adapter's view for row 0 acts as a tap on the first offline map;
    // it starts MapActivity, whose intent is taken from the list's queue.
    rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
    ActivityController<MapActivity> controller =
        Robolectric.buildActivity(MapActivity.class, shadowOf(list).getNextStartedActivity()).setup();
    // Three layers are the tiled base and the two feature layers 0 and 3, as the offline-open test
    // checks.
    waitForLayers(controller.get(), 3);
    return controller;
  }

  /** A finger down and up at the map point; the tap is confirmed once the double-tap time has passed. */
  private static void tap(MapActivity activity, Point point) {
    // Centring the point at scale 4000 puts it at the view's centre, which is where both touch
    // events land.
    activity.mMapView.setViewpointCenterAsync(point, 4000);
    long now = SystemClock.uptimeMillis();
    float x = activity.mMapView.getWidth() / 2f;
    float y = activity.mMapView.getHeight() / 2f;
    activity.mMapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    // The up event comes 50 ms after the down event at the same place, so it reads as a tap and
    // not a drag.
    activity.mMapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  /** The callout's list once it shows: group name to the display values of its rows. */
  private static Map<String, List<String>> callout(MapActivity activity) {
    waitUntil(() -> activity.mMapView.getCallout().isShowing());
    ExpandableListView list = find(activity.findViewById(R.id.map).getRootView(), ExpandableListView.class);
    Map<String, List<String>> groups = new LinkedHashMap<>();
    for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
      List<String> rows = new ArrayList<>();
      for (int i = 0; i < list.getExpandableListAdapter().getChildrenCount(group); i++) {
        // A null convertView makes the adapter inflate a fresh row, from which tvChild's display
        // text is read.
        View row = list.getExpandableListAdapter().getChildView(group, i, false, null, list);
        rows.add(((TextView) row.findViewById(R.id.tvChild)).getText().toString());
      }
      View header = list.getExpandableListAdapter().getGroupView(group, false, null, list);
      // Groups go in adapter order, but the tests compare against Map.of, so that order is not
      // checked.
      groups.put(((TextView) header.findViewById(R.id.textViewGroupName)).getText().toString(), rows);
    }
    return groups;
  }

  private static Menu menu(MapActivity activity) {
    // A PopupMenu supplies an empty Menu for onCreateOptionsMenu to fill, so item visibility and
    // enablement can be checked without an action bar.
    Menu menu = new PopupMenu(activity, activity.mMapView).getMenu();
    activity.onCreateOptionsMenu(menu);
    return menu;
  }

  @Test
  public void downloadsTheVisibleAreaAndWritesOfflineMapXml() throws Exception {
    MapActivity activity = openScuole().get();
    // Captured before the download so it can be compared with the map_extent stored in
    // offlineMap.xml.
    Envelope area = activity.mMapView.getVisibleArea().getExtent();
    AlertDialog prompt = namePrompt(activity);
    String estimate = ((TextView) prompt.findViewById(R.id.txtDimensioneStimata)).getText().toString();
    ((EditText) prompt.findViewById(R.id.nomeDownload)).setText("Centro");
    prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    waitUntil(() -> message(latestAlert()).equals(activity.getString(R.string.download_riuscito))
        && new File(folder(), "thumbnail.jpg").length() > 0);

    // the tile package holds conf.json and the tiles of every level over the area; the estimate is their size
    long tileBytes = 0;
    List<String> levels = new ArrayList<>();
    try (ZipFile tiles = new ZipFile(new File(folder(), "Base.tpk"))) {
      assertNotNull(tiles.getEntry("conf.json"));
      for (Enumeration<? extends ZipEntry> entries = tiles.entries(); entries.hasMoreElements(); ) {
        ZipEntry entry = entries.nextElement();
        if (entry.getName().startsWith("tiles/")) {
          tileBytes += entry.getSize();
          // An entry such as tiles/10/... yields level "10"; levels are kept in first-seen order,
          // so the assertion also fixes the entry order.
          String level = entry.getName().split("/")[1];
          if (!levels.contains(level)) {
            levels.add(level);
          }
        }
      }
    }
    assertEquals(List.of("10", "11", "12", "13"), levels);
    // The byte total is divided by 1000 as integers, then by 1024 as a double; for example
    // 2,500,000 bytes give 2500, then 2.4414, shown as "2,44" with the Italian decimal comma.
    assertEquals(activity.getString(R.string.stima_dati_da_scaricare) + " "
        + String.format(Locale.ITALIAN, "%.2f", tileBytes / 1000 / 1024d) + " Mb", estimate);

    // the geodatabase holds the layers' features within the area
    SQLiteDatabase geodatabase = SQLiteDatabase.openDatabase(new File(folder(), "Istruzione.geodatabase").getPath(),
        null, SQLiteDatabase.OPEN_READONLY);
    try (Cursor scuole = geodatabase.rawQuery("SELECT NOME FROM Scuole ORDER BY OBJECTID", null)) {
      assertEquals(25, scuole.getCount());
      scuole.moveToFirst();
      // Ordered by OBJECTID, the first of the 25 schools inside the area is Carducci.
      assertEquals("Scuola Carducci", scuole.getString(0));
      // only the visible themes are taken: the hidden Foto storiche is not
      List<Integer> tables = new ArrayList<>();
      try (Cursor layers = geodatabase.rawQuery("SELECT id FROM layers ORDER BY id", null)) {
        while (layers.moveToNext()) {
          tables.add(layers.getInt(0));
        }
      }
      assertEquals(List.of(0, 3), tables);
    } finally {
      geodatabase.close();
    }

    // offlineMap.xml, read back by the offline list's parser
    MappaOffline saved = new MappaOfflineXmlParser(new FileInputStream(new File(folder(), "offlineMap.xml")))
        .getMappaOffline();
    String dir = folder().getPath();
    // All fields are compared as one list, each expected value at the position of its getter, so
    // one failure shows every mismatch.
    assertEquals(List.of(dir, "Scuole", "scuole", "Scuole e comuni", "Comune di Bologna", sBaseUrl + "/moka/bologna",
        "9.2", "Centro"), List.of(saved.getPathMappaOffline(), saved.getNome(), saved.getCodice(), saved.getTitolo(),
        saved.getEnte(), saved.getUrl_ente(), saved.getVersione_moka(), saved.getNome_download()));
    // The download date is stored as text shaped nn/nn/nnnn nn:nn:nn.
    assertTrue(saved.getData_download().matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
    // The extent is written as xmax xmin ymax ymin, space separated; the offline-open test reads
    // indexes 0 and 3 back.
    assertEquals(area.getXMax() + " " + area.getXMin() + " " + area.getYMax() + " " + area.getYMin(),
        saved.getMap_extent());
    String gdb = dir + "/Istruzione.geodatabase";
    assertEquals(List.of(dir + "/Base.tpk", gdb), saved.getLayers());
    // the hidden theme Foto storiche (in the group Archivio) is identifiable, but its attributes are not stored
    assertEquals(List.of(0, 3), saved.getIdentifingTables().get(gdb));
    // Each identifiable layer is stored as id, name and display field joined by §.
    assertEquals(List.of("0§Scuole§NOME", "3§Comuni§NOME"), saved.getIdentifingLayerNames().get(gdb));
    assertEquals(Map.of("Scuole", "NOME§INDIRIZZO§COMUNE§TIPO§DATA_APERTURA", "Comuni", "NOME§PROVINCIA"),
        saved.getAttributi());
  }

  @Test
  public void theDownloadedMapOpensOfflineWithItsLocalLayersAndExtent() {
    MapActivity activity = openOffline().get();

    assertEquals("Scuole", activity.getTitle().toString());
    List<Layer> layers = activity.mMapView.getMap().getOperationalLayers();
    ArcGISTiledLayer tiles = (ArcGISTiledLayer) layers.get(0);
    // The tiled layer points at the local package inside the download folder instead of a service
    // url.
    assertEquals(folder() + "/Base.tpk", tiles.getUri());
    assertEquals("Base", tiles.getName());
    assertEquals(4, tiles.getTileInfo().getLevelsOfDetail().size());
    List<String> ids = new ArrayList<>();
    for (Layer layer : layers.subList(1, 3)) {
      ids.add(layer.getId());
      assertTrue(((FeatureLayer) layer).getFeatureTable().getFields().size() > 0);
    }
    Collections.sort(ids);
    assertEquals(List.of("0", "3"), ids);
    String[] extent = activity.getMappaOffline().getMap_extent().split(" ");
    Envelope visible = activity.mMapView.getVisibleArea().getExtent();
    // The offline view starts at the saved extent; xmax and ymin are compared to within one metre.
    assertEquals(Double.parseDouble(extent[0]), visible.getXMax(), 1);
    assertEquals(Double.parseDouble(extent[3]), visible.getYMin(), 1);

    Menu menu = menu(activity);
    // Offline, the switch-to-online item shows, download is disabled, and the legend and spinner
    // are hidden.
    assertTrue(menu.findItem(R.id.menu_mod_online).isVisible());
    assertFalse(menu.findItem(R.id.action_download).isEnabled());
    assertFalse(menu.findItem(R.id.legend).isVisible());
    assertFalse(menu.findItem(R.id.spinner).isVisible());
  }

  @Test
  public void aTapOnTheOfflineMapShowsTheLocalFeaturesThereAndARowOpensItsDetail() {
    MapActivity activity = openOffline().get();
    tap(activity, CARDUCCI);

    // Carducci's old photo is not offered: its theme is hidden, so it is not downloaded
    assertEquals(Map.of("Comuni", List.of("Bologna"), "Scuole", List.of("Scuola Carducci")), callout(activity));
    // The layer holds one graphic while the callout shows; the second tap at the same point
    // empties it.
    assertEquals(1, activity.graphicsLayer.getGraphics().size());
    ExpandableListView list = find(activity.findViewById(R.id.map).getRootView(), ExpandableListView.class);
    list.expandGroup(1);
    // With only group 1 expanded, flat position 0 is group 0's header, 1 is group 1's header and 2
    // is group 1's first child, here Carducci of Scuole.
    list.performItemClick(null, 2, 0);
    Intent detail = shadowOf(activity).getNextStartedActivity();
    assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
    Feature carducci = detail.<Feature>getParcelableArrayListExtra("features").get(0);
    // the coded value of TIPO is shown by its name
    assertEquals("Primaria", carducci.getAttributes().get("TIPO"));
    assertEquals("Via Dante 3", carducci.getAttributes().get("INDIRIZZO"));
    assertEquals("NOME§INDIRIZZO§COMUNE§TIPO§DATA_APERTURA", carducci.getTabVirtuale());
    // The detail carries x as longitude in degrees, not the Web Mercator metres CARDUCCI was given
    // in.
    assertEquals(11.3426, carducci.getX(), 1e-4);

    tap(activity, CARDUCCI);
    assertFalse(activity.mMapView.getCallout().isShowing());
    assertEquals(0, activity.graphicsLayer.getGraphics().size());
  }

  @Test
  public void theLocalQueryKeepsTheFeaturesWhoseGeometryMeetsTheTapArea() {
    MapActivity activity = openOffline().get();
    // Il Girasole lies inside San Lazzaro's triangle, Il Melograno within its extent but outside it
    tap(activity, new Point(1270500.0, 5537270.0, WEB_MERCATOR));
    assertEquals(Map.of("Comuni", List.of("San Lazzaro di Savena"), "Scuole", List.of("Scuola dell'infanzia Il Girasole")),
        callout(activity));
    // A tap while the callout shows closes it, so the loop starts with nothing shown.
    tap(activity, CARDUCCI);

    // whichever table answers last, the next tap closes the shown result (Comuni has no hit here)
    for (int i = 0; i < 6; i++) {
      // Repeated six times so that different arrival orders of the two tables' answers are met;
      // each pair must end closed.
      tap(activity, new Point(1270810.0, 5538080.0, WEB_MERCATOR));
      assertEquals(Map.of("Scuole", List.of("Scuola dell'infanzia Il Melograno")), callout(activity));
      tap(activity, new Point(1270810.0, 5538080.0, WEB_MERCATOR));
      assertFalse(activity.mMapView.getCallout().isShowing());
    }
  }

  @Test
  public void switchesTheOpenMapOfflineAndBackOnline() {
    ActivityController<MapActivity> controller = openScuole();
    // The offline item shows only once a downloaded copy of this map exists.
    assertFalse(menu(controller.get()).findItem(R.id.menu_mod_offline).isVisible());
    download(controller.get(), "Centro");
    assertTrue(menu(controller.get()).findItem(R.id.menu_mod_offline).isVisible());

    shadowOf(controller.get()).clickMenuItem(R.id.menu_mod_offline);
    assertEquals(controller.get().getString(R.string.confirm_open_offline_map), message(latestAlert()));
    press(AlertDialog.BUTTON_POSITIVE);
    // Confirming reloads within the same controller, so controller.get() returns the activity now
    // showing the offline map.
    MapActivity offline = controller.get();
    waitForLayers(offline, 3);
    assertTrue(offline.mMapView.getMap().getOperationalLayers().get(1) instanceof FeatureLayer);
    assertEquals("Centro", offline.getMappaOffline().getNome_download());

    shadowOf(offline).clickMenuItem(R.id.menu_mod_online);
    assertEquals(offline.getString(R.string.confirm_open_online_map), message(latestAlert()));
    press(AlertDialog.BUTTON_POSITIVE);
    MapActivity online = controller.get();
    waitForLayers(online, 3);
    assertNotNull(online.mokaConfiguration);
    // Online, the first layer is a map image layer from the service, not the local tile package.
    assertTrue(online.mMapView.getMap().getOperationalLayers().get(0) instanceof ArcGISMapImageLayer);
  }

  @Test
  public void anOfflineMapFromTheListSwitchesOnlineByLoadingItsConfiguration() {
    ActivityController<MapActivity> controller = openOffline();
    // Opened from the list, no configuration is loaded, so going online must fetch it first, which
    // is why the test waits for it to be set.
    assertNull(controller.get().mokaConfiguration);

    shadowOf(controller.get()).clickMenuItem(R.id.menu_mod_online);
    press(AlertDialog.BUTTON_POSITIVE);
    waitUntil(() -> controller.get().mokaConfiguration != null);
    MapActivity online = controller.get();
    waitForLayers(online, 3);
    assertEquals("scuole", online.mokaConfiguration.getCodice());
    assertTrue(menu(online).findItem(R.id.menu_mod_offline).isVisible());
  }

  @Test
  public void anAreaWiderOrTallerThan80000IsNotDownloaded() {
    MapActivity activity = openScuole().get();
    // Scale 2,000,000 widens the visible extent past 80000 metres; the download is refused before
    // any progress dialog appears.
    activity.mMapView.setViewpointScaleAsync(2000000);
    assertTrue(activity.mMapView.getVisibleArea().getExtent().getWidth() > 80000);
    shadowOf(activity).clickMenuItem(R.id.action_download);

    assertEquals(activity.getString(R.string.area_troppo_grande), message(latestAlert()));
    assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
  }

  @Test
  public void anEstimateLargerThanTheFreeSpaceIsNotDownloaded() {
    MapActivity activity = openScuole().get();
    // One available block is 4096 bytes, less than the estimate, so the insufficient-space alert
    // follows.
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 1, 1);
    shadowOf(activity).clickMenuItem(R.id.action_download);

    waitUntil(() -> "Spazio insufficiente".equals(String.valueOf(shadowOf(latestAlert()).getTitle())));
    // Progress dialogs shown while estimating must have been dismissed once space is refused.
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog instanceof ProgressDialog) {
        assertFalse(dialog.isShowing());
      }
    }
  }

  @Test
  public void cancellingTheDownloadDeletesItsFolder() throws Exception {
    MapActivity activity = openScuole().get();
    AlertDialog prompt = namePrompt(activity);
    // Pressed without typing a name; the download still starts.
    prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // cancelled while the download runs: its jobs are started and offlineMap.xml is written
    File offlineMap = new File(folder(), "offlineMap.xml");
    // Waiting for both the progress dialog and offlineMap.xml ensures the cancel lands
    // mid-download, after the jobs have started.
    waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && offlineMap.exists());
    ((ProgressDialog) ShadowDialog.getLatestDialog()).getButton(ProgressDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.annullare_il_download), message(latestAlert()));
    press(AlertDialog.BUTTON_POSITIVE);
    assertFalse(offlineMap.exists());

    // the jobs under way are cancelled: none reports success or writes into the deleted folder
    for (int i = 0; i < 100; i++) {
      // A hundred rounds of 20 ms of looper time plus 20 ms of real sleep give the background jobs
      // about two seconds in which a job that was not stopped would report success.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      assertNotEquals(activity.getString(R.string.download_riuscito), message(latestAlert()));
      Thread.sleep(20);
    }
    assertFalse(folder().exists());
    // Once the folder is deleted, no offline configuration is listed.
    assertTrue(Common.caricaConfigurazioniOffline(activity).isEmpty());
  }
}
