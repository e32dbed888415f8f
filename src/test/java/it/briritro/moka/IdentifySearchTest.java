/*
 * Exercises identify by tap, the feature detail screen and the layer search dialogs of MapActivity
 * on bologna/scuole, with map and image requests answered by the StubServer started once for the
 * class. The helpers turn test steps into touch events, dialog clicks and list reads: tap sends a
 * down and up pair and lets the double-tap time run out, identified asks the map view directly,
 * search fills the prompt, and searchResults and children read the results list. Intents that
 * MapActivity starts are captured through shadowOf and passed to Robolectric.buildActivity, so a
 * flow can continue in DetailActivity, ShowPanoramioImageActivity and, through newIntent, back on
 * the map.
 */
package it.briritro.moka;

import static it.briritro.moka.AppDriver.find;
import static it.briritro.moka.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import it.briritro.moka.objects.Feature;
import it.briritro.moka.server.StubServer;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

/** Identify, feature detail and layer search on the catalogue's map bologna/scuole. */
@RunWith(RobolectricTestRunner.class)
public class IdentifySearchTest {

  /**
   * WKID 3857 is Web Mercator, and the two school points below are given in its metres.
   */
  private static final SpatialReference WEB_MERCATOR = SpatialReference.create(3857);
  private static final Point CARDUCCI = new Point(1262652.5, 5542351.3, WEB_MERCATOR);
  private static final Point GALVANI = new Point(1263310.0, 5541720.0, WEB_MERCATOR);

  /**
   * Set once in startServer and used to build the expected image addresses.
   */
  private static String sBaseUrl;

  @BeforeClass
  public static void startServer() throws IOException {
    sBaseUrl = StubServer.start().getBaseUrl();
  }

  /** The map bologna/scuole once its search layers are listed too. */
  private static ActivityController<MapActivity> openScuole() {
    ActivityController<MapActivity> controller = AppDriver.openScuole();
    // Three entries: position 0, plus the two layer names that the search-menu test reads at
    // positions 1 and 2.
    waitUntil(() -> controller.get().adapterSearchLayers.getCount() == 3);
    return controller;
  }


  /** A finger down and up on the map view; the tap is confirmed once the double-tap time has passed. */
  private static void tap(MapActivity activity, float x, float y) {
    // Both events share one downTime, and the up comes 50 ms after the down, so the pair counts as
    // a single tap.
    long now = SystemClock.uptimeMillis();
    activity.mMapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    activity.mMapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    // 500 ms of looper time is longer than Android's 300 ms double-tap timeout, so the gesture
    // detector confirms a single tap.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  private static void tapCentre(MapActivity activity) {
    // The centre of the view in pixels, which after setViewpointCenterAsync is the point that was
    // set as the centre.
    tap(activity, activity.mMapView.getWidth() / 2f, activity.mMapView.getHeight() / 2f);
  }

  /** The ids of the identified features, "layer:display value", from the map view itself. */
  private static List<String> identified(MapActivity activity, int x, int y) throws Exception {
    // Arguments are a 10 pixel tolerance, full results rather than popups only, and at most 25
    // results per layer; get() blocks until the async identify finishes.
    List<IdentifyLayerResult> results =
        activity.mMapView.identifyLayersAsync(new android.graphics.Point(x, y), 10, false, 25).get();
    List<String> hits = new ArrayList<>();
    for (IdentifyLayerResult result : results) {
      for (IdentifyLayerResult sublayer : result.getSublayerResults()) {
        for (Object element : sublayer.getElements()) {
          // Each element is an ArcGIS Feature, whose NOME attribute is joined to the sublayer name
          // to give ids such as Scuole:Scuola Carducci.
          hits.add(sublayer.getLayerContent().getName() + ":"
              + ((com.esri.arcgisruntime.data.Feature) element).getAttributes().get("NOME"));
        }
      }
    }
    return hits;
  }

  /** Types the text in the layer search prompt and presses "Cerca". */
  private static void search(MapActivity activity, String layer, String text) {
    // Passing null skips showGenericSearch, for when the prompt has already been opened by
    // choosing a layer in the search menu.
    if (layer != null) {
      activity.showGenericSearch(layer);
    }
    // The prompt is taken to be the most recent AlertDialog, so nothing else may be shown between
    // opening it and filling it.
    AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) prompt.findViewById(R.id.editTextDialogUserInput)).setText(text);
    prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
  }

  /** Waits for the search results dialog and gives its list. */
  private static ExpandableListView searchResults(String text) {
    // Matching the title Hai cercato '<text>' ties the wait to this search, so an older results
    // dialog that is still open does not satisfy it.
    waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
        && ("Hai cercato '" + text + "'").equals(shadowOf(ShadowDialog.getLatestDialog()).getTitle()));
    // The list lives in the dialog's own window, so it is searched for under that window's decor
    // view.
    return findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
  }

  private static ExpandableListView findList(View view) {
    return find(view, ExpandableListView.class);
  }

  private static List<String> children(ExpandableListView list, int group) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getExpandableListAdapter().getChildrenCount(group); i++) {
      // Every child row is built by the adapter with no convertView, and only its tvChild text is
      // kept.
      View row = list.getExpandableListAdapter().getChildView(group, i, false, null, list);
      names.add(((TextView) row.findViewById(R.id.tvChild)).getText().toString());
    }
    return names;
  }

  @Test
  public void aTapIdentifiesTheFeaturesThereAndASecondTapClearsThem() {
    MapActivity activity = openScuole().get();
    activity.mMapView.setViewpointCenterAsync(CARDUCCI, 4000);
    tapCentre(activity);
    waitUntil(() -> activity.mMapView.getCallout().isShowing());

    // Once the callout shows, the progress dialog must already be closed, and a single graphic
    // marks what was hit.
    assertFalse(activity.identifyOnlineProgress.isShowing());
    assertEquals(1, activity.graphicsLayer.getGraphics().size());
    ExpandableListView list = findList(activity.findViewById(R.id.map).getRootView());
    // Two groups: Comuni at index 0 and Scuole at index 1.
    assertEquals(2, list.getExpandableListAdapter().getGroupCount());
    // Scuole's expanded group view is built first and then passed to Comuni as convertView, so the
    // check also covers an adapter that rebinds a reused row.
    View scuole = list.getExpandableListAdapter().getGroupView(1, true, null, list);
    // Comuni's row may be a recycled Scuole row
    View comuni = list.getExpandableListAdapter().getGroupView(0, false, scuole, list);
    assertEquals("Comuni", ((TextView) comuni.findViewById(R.id.textViewGroupName)).getText().toString());
    assertEquals("Scuole", ((TextView) scuole.findViewById(R.id.textViewGroupName)).getText().toString());
    // only the theme with metadata shows the metadata icon
    assertTrue(comuni.findViewById(R.id.imgVisMetadati) == null);
    assertNotNull(scuole.findViewById(R.id.imgVisMetadati));
    assertEquals(List.of("Bologna"), children(list, 0));
    assertEquals(List.of("Scuola Carducci"), children(list, 1));

    // A second tap while a result is showing clears the callout and the highlight instead of
    // identifying again.
    tapCentre(activity);
    assertFalse(activity.mMapView.getCallout().isShowing());
    assertEquals(0, activity.graphicsLayer.getGraphics().size());

    // back closes the result too, and the next tap identifies again
    tapCentre(activity);
    waitUntil(() -> activity.mMapView.getCallout().isShowing());
    // With a callout open, back only closes it and leaves the activity running.
    activity.onBackPressed();
    assertFalse(activity.mMapView.getCallout().isShowing());
    tapCentre(activity);
    waitUntil(() -> activity.mMapView.getCallout().isShowing());
  }

  @Test
  public void aTapOnNoFeatureClosesTheWaitDialog() {
    MapActivity activity = openScuole().get();
    // A centre well away from the school data, where the identify finds nothing; the wait dialog
    // must still close, and identifyInCorso must be reset so that later taps are handled.
    activity.mMapView.setViewpointCenterAsync(new Point(1300000, 5600000, WEB_MERCATOR), 4000);
    tapCentre(activity);
    waitUntil(() -> !activity.identifyOnlineProgress.isShowing());
    assertFalse(activity.mMapView.getCallout().isShowing());
    assertFalse(activity.identifyInCorso);
  }

  @Test
  public void theTapBecomesAMapPointFromTheViewsExtentAndSize() throws Exception {
    MapActivity activity = openScuole().get();
    int width = activity.mMapView.getWidth();
    int height = activity.mMapView.getHeight();
    // The pixel sizes in the comments below rest on this 160 dpi.
    assertEquals(160, activity.getResources().getDisplayMetrics().densityDpi);
    // at 1:4000 and 160 dpi a pixel is 0.635 m, so the tolerance of 10 pixels is 6.35 m
    activity.mMapView.setViewpointCenterAsync(CARDUCCI, 4000);
    // 9 px to the right is 9 × 0.635 = 5.7 m, inside the tolerance, so Carducci's point is still
    // hit; 11 px is 7.0 m, and only the Comuni polygon is left.
    assertEquals(List.of("Scuole:Scuola Carducci", "Comuni:Bologna"), identified(activity, width / 2 + 9, height / 2));
    assertEquals(List.of("Comuni:Bologna"), identified(activity, width / 2 + 11, height / 2));

    // centred on Galvani at 1:8000 (1.27 m a pixel), Carducci lies 657.5 m west and 631.3 m north
    activity.mMapView.setViewpointCenterAsync(GALVANI, 8000);
    // West means a smaller x and north a smaller y, since screen y grows downwards: 657.5 / 1.27 ≈
    // 518 and 631.3 / 1.27 ≈ 497 pixels are taken off the centre.
    int carducciX = (int) Math.round(width / 2.0 - 657.5 / 1.27);
    int carducciY = (int) Math.round(height / 2.0 - 631.3 / 1.27);
    assertEquals(List.of("Scuole:Scuola Carducci", "Comuni:Bologna"), identified(activity, carducciX, carducciY));
    assertEquals(List.of("Scuole:Liceo Galvani", "Comuni:Bologna"), identified(activity, width / 2, height / 2));
  }

  @Test
  public void aResultOpensItsDetailPageWithImageNavigationAndShowOnMap() {
    ActivityController<MapActivity> map = openScuole();
    MapActivity activity = map.get();
    activity.mMapView.setViewpointCenterAsync(CARDUCCI, 4000);
    tapCentre(activity);
    waitUntil(() -> activity.mMapView.getCallout().isShowing());
    ExpandableListView list = findList(activity.findViewById(R.id.map).getRootView());
    // Only group 1 is expanded, so the flat positions are group 0 at 0, group 1 at 1 and
    // Carducci's row at 2.
    list.expandGroup(1);
    list.performItemClick(null, 2, 0);

    // The detail intent is captured but not launched, and its features extra is read back as the
    // app's parcelable Feature.
    Intent detailIntent = shadowOf(activity).getNextStartedActivity();
    Feature carducci = detailIntent.<Feature>getParcelableArrayListExtra("features").get(0);
    assertEquals("01/01/1960", carducci.getAttributes().get("DATA_APERTURA"));
    // The order of the fields on the detail page, given as field names joined by §.
    assertEquals("NOME§INDIRIZZO§COMUNE§TIPO§DATA_APERTURA", carducci.getTabVirtuale());
    // DetailActivity is built from the captured intent, so the flow continues from the real
    // extras.
    DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, detailIntent).setup().get();
    assertEquals("Scuole", detail.getTitle().toString());
    ViewPager pager = detail.findViewById(R.id.pager);
    assertEquals("Scuole 1 di 1", pager.getAdapter().getPageTitle(0).toString());
    assertEquals("Scuola Carducci", ((TextView) detail.findViewById(R.id.tvPrimaryField)).getText().toString());
    ImageView image = detail.findViewById(R.id.panoramio_image);
    // The image is loaded from the server in the background, so the test waits for a bitmap before
    // clicking it.
    waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
    image.performClick();
    Intent imagePage = shadowOf(detail).getNextStartedActivity();
    // The full image address is the installation's files folder followed by the image name.
    assertEquals(sBaseUrl + "/moka/bologna/files/carducci.png", imagePage.getStringExtra("BitmapImageURL"));
    ImageView original = Robolectric.buildActivity(ShowPanoramioImageActivity.class, imagePage).setup().get()
        .findViewById(R.id.imgPanoramioLg);
    waitUntil(() -> original.getDrawable() instanceof BitmapDrawable);

    // button1 asks for confirmation; after the positive click, an idle lets the navigation intent
    // be started.
    detail.findViewById(R.id.button1).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent navigation = shadowOf(detail).getNextStartedActivity();
    // The navigation URI puts latitude first, as q=y,x.
    assertEquals("google.navigation:q=" + carducci.getY() + "," + carducci.getX(), navigation.getData().toString());
    assertEquals(11.3426, carducci.getX(), 1e-4);
    assertEquals(44.49, carducci.getY(), 0.01);

    // show on map: MapActivity is singleTop, so the running map gets the intent
    activity.mMapView.setViewpointCenterAsync(GALVANI, 20000);
    detail.findViewById(R.id.button2).performClick();
    Intent showOnMap = shadowOf(detail).getNextStartedActivity();
    assertEquals(MapActivity.ACTION_MAP_POSITION, showOnMap.getAction());
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, showOnMap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // A singleTop launch mode together with CLEAR_TOP sends the intent to the running MapActivity,
    // and map.newIntent delivers it the same way.
    assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, launchMode(MapActivity.class));
    map.newIntent(showOnMap);
    // Show on map centres on the feature at 1:4000.
    assertEquals(4000, activity.mMapView.getMapScale(), 0.01);
    Point centre = activity.getMapPositionWGS84();
    assertEquals(carducci.getX(), centre.getX(), 1e-6);
    assertEquals(carducci.getY(), centre.getY(), 1e-6);
  }

  /**
   * Reads the launch mode from the manifest that Robolectric loaded; an activity that is not
   * declared fails the test.
   */
  private static int launchMode(Class<? extends Activity> activity) {
    try {
      return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
          new android.content.ComponentName(RuntimeEnvironment.getApplication(), activity), 0).launchMode;
    } catch (PackageManager.NameNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void theSearchMenuFindsFeaturesOfTheChosenLayerAndARowOpensItsDetail() {
    MapActivity activity = openScuole().get();
    // The spinner item opens a popup list of search layers in a window of its own, so after 200 ms
    // of looper time the list is taken from the last view held by the window manager.
    shadowOf(activity).clickMenuItem(R.id.spinner);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
    ListView layers = find(windows.get(windows.size() - 1), ListView.class);
    // Comuni and Scuole may come in either order at positions 1 and 2; if Scuole is at 2, then 3 -
    // 2 = 1 is Comuni.
    int scuole = "Scuole".equals(layers.getItemAtPosition(1)) ? 1 : 2;
    assertEquals(List.of("Comuni", "Scuole"), List.of(layers.getItemAtPosition(3 - scuole), layers.getItemAtPosition(scuole)));
    // Picking a row opens the prompt for that layer itself, which is why search is then called
    // with a null layer.
    layers.performItemClick(null, scuole, scuole);
    search(activity, null, "carducci");

    ExpandableListView results = searchResults("carducci");
    assertEquals(List.of("Scuola Carducci"), children(results, 0));
    // Flat position 1 is the row straight after group 0's header, Scuola Carducci.
    results.performItemClick(null, 1, 0);
    Intent detail = shadowOf(activity).getNextStartedActivity();
    assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals("Via Dante 3", detail.<Feature>getParcelableArrayListExtra("features").get(0).getAttributes().get("INDIRIZZO"));
    // Scuole is the image layer, so its page shows the image, as after a tap
    assertEquals(sBaseUrl + "/moka/bologna/files", detail.getStringExtra("imagesBaseUrl"));
  }

  @Test
  public void withoutHitsTheSearchRetriesWordByWordLeavingOutStopWords() {
    MapActivity activity = openScuole().get();
    // no field holds "scuola con dante": each word but "con" is looked for in some field
    search(activity, "Scuole", "scuola con dante");
    // Group 0 holds the single feature found by the retry.
    assertEquals(List.of("Scuola Carducci"), children(searchResults("scuola con dante"), 0));

    // The results dialog is dismissed so that the next wait cannot be satisfied by it.
    ShadowDialog.getLatestDialog().dismiss();
    search(activity, "Scuole", "scuola xyz");
    // When even the word-by-word retry finds nothing, an alert with the search title reports no
    // record found, and the progress dialog must be closed.
    waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
        && "Hai cercato 'scuola xyz'".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
    assertEquals(activity.getString(R.string.no_record_found),
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    assertFalse(activity.identifyOnlineProgress.isShowing());
  }

  @Test
  public void moreThanTwentyHitsAreShownFiveAtMostAfterAQuestion() {
    MapActivity activity = openScuole().get();
    // 21 names hold "dell'infanzia", and 21 both words of "scuola infanzia" (found by the retry)
    for (String text : new String[] {"dell'infanzia", "scuola infanzia"}) {
      search(activity, "Scuole", text);
      waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
          && ("Hai cercato '" + text + "'").equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
      // More than twenty hits first bring up a question with the too-many-records message.
      AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals(activity.getString(R.string.too_many_record_found), shadowOf(question).getMessage().toString());
      // Answering yes shows the results, with group 0 cut to five children.
      question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      ExpandableListView results = searchResults(text);
      assertEquals(5, results.getExpandableListAdapter().getChildrenCount(0));
      // Dismissed so that the next round's wait only sees its own dialogs.
      ShadowDialog.getLatestDialog().dismiss();
    }
  }

  @Test
  public void searchResultsTypeDatesAndAnyDisplayFieldAsIdentifyDoes() throws Exception {
    MapActivity activity = openScuole().get();
    // Sublayer 0 of the first operational layer is Scuole, and its table is queried directly for
    // OBJECTID 1, which the variable names as Carducci.
    ArcGISMapImageSublayer scuole = (ArcGISMapImageSublayer)
        ((ArcGISMapImageLayer) activity.mMapView.getMap().getOperationalLayers().get(0)).getSublayers().get(0);
    QueryParameters query = new QueryParameters();
    query.setWhereClause("OBJECTID = 1");
    FeatureQueryResult carducci = scuole.getTable().queryFeaturesAsync(query).get();

    // a numeric display field, and a date on the path that keeps all results
    activity.createSearchContent(carducci, CARDUCCI, "Scuole", "1", "OBJECTID", false);
    ExpandableListView results = searchResults("1");
    // The numeric OBJECTID shows as plain text, and DATA_APERTURA reaches the detail as
    // 01/01/1960, the same as after a tap.
    assertEquals(List.of("1"), children(results, 0));
    results.performItemClick(null, 1, 0);
    Feature feature = shadowOf(activity).getNextStartedActivity().<Feature>getParcelableArrayListExtra("features").get(0);
    assertEquals("01/01/1960", feature.getAttributes().get("DATA_APERTURA"));
  }

  @Test
  public void detailRowsFollowTheThemesFieldsWithLinksAndAFeatureWithoutPointStaysPut() {
    HashMap<String, Object> attributes = new HashMap<>();
    attributes.put("NOME", "Bologna");
    attributes.put("SITO", "http://localhost/bologna");
    ArrayList<Feature> features = new ArrayList<>();
    // Built by hand: layer Comuni, display field NOME, field order NOME§SITO§PROVINCIA, and two
    // trailing zeros that the test treats as a feature with no point.
    features.add(new Feature("Comuni", "NOME", "Bologna", attributes, "NOME§SITO§PROVINCIA", 0.0, 0.0));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
    intent.putParcelableArrayListExtra("features", features);
    intent.putExtra("activityTitle", "Scuole");
    DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();

    ListView rows = detail.findViewById(R.id.detail_listview);
    List<String> shown = new ArrayList<>();
    for (int i = 0; i < rows.getAdapter().getCount(); i++) {
      // Each row is rendered with no convertView, and its name and value texts are joined, the
      // name carrying its own colon.
      View row = rows.getAdapter().getView(i, null, rows);
      shown.add(((TextView) row.findViewById(R.id.tvFieldName)).getText() + ""
          + ((TextView) row.findViewById(R.id.tvFieldValue)).getText());
    }
    // Rows follow the § field order: a URL shows as a link label, and PROVINCIA, which is not
    // among the attributes, shows an empty value.
    assertEquals(List.of("NOME:Bologna", "SITO:Apri il collegamento", "PROVINCIA:"), shown);
    detail.findViewById(R.id.button2).performClick();
    // With no point, show on map starts no activity.
    assertNull(shadowOf(detail).getNextStartedActivity());
  }
}
