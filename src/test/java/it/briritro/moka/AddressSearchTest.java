/*
 * Exercises the address search screen against a stub server started once for the class. A search
 * intent carries the query and the map's current WGS84 position; its result rows are read once the
 * geocode has answered. Tapping a row sends a map-position intent, which is handed back to the map
 * that is already open, and the map's centre and scale are then checked. The address finder is
 * also run directly on a worker thread. Other tests check that a query with no candidates leaves
 * the earlier rows and that each query is stored as a suggestion.
 */
package it.briritro.moka;

import static it.briritro.moka.AppDriver.openScuole;
import static it.briritro.moka.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import it.briritro.moka.server.StubServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProgressDialog;

/** Address search from the map and back, and the recent address suggestions. */
@RunWith(RobolectricTestRunner.class)
public class AddressSearchTest {

  @BeforeClass
  public static void startServer() throws IOException {
    // Starts the stub server before any test in the class runs, so the first search already has
    // something to query.
    StubServer.start();
  }

  /** The search intent the system sends for a query typed in the map's search box. */
  private static Intent search(String query, Point mapPosition) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchAddressActivity.class);
    intent.setAction(Intent.ACTION_SEARCH);
    intent.putExtra(SearchManager.QUERY, query);
    Bundle appData = new Bundle();
    // The position is packed as a two-element array, x first and y second, under "mapPosition" in
    // the app-data bundle.
    appData.putDoubleArray("mapPosition", new double[] {mapPosition.getX(), mapPosition.getY()});
    intent.putExtra(SearchManager.APP_DATA, appData);
    return intent;
  }

  /** Each row's two lines, once the geocode has answered. */
  private static List<String> rows(SearchAddressActivity activity) {
    ListView list = activity.getListView();
    // Idles the main looper until the list has an adapter, so the rows read below are the finished
    // results and not an empty list.
    waitUntil(() -> list.getAdapter() != null);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      View row = list.getAdapter().getView(i, null, list);
      // Each row becomes "first line | second line", so a row with no second line ends in "| ", as
      // some expected values below do.
      rows.add(((TextView) row.findViewById(android.R.id.text1)).getText() + " | "
          + ((TextView) row.findViewById(android.R.id.text2)).getText());
    }
    return rows;
  }

  /** Taps a row and hands the intent it sends to the map, as the system does for the singleTop map. */
  private static void pick(SearchAddressActivity search, int row, ActivityController<MapActivity> map) {
    ListView list = search.getListView();
    // The adapter builds the row view, and the list's item-click listener fires as it would for a
    // tap; both position and id are the row index.
    list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    Intent position = shadowOf(search).getNextStartedActivity();
    assertEquals(MapActivity.ACTION_MAP_POSITION, position.getAction());
    // newIntent delivers the intent to the map activity that already exists instead of creating a
    // new one, so the checks that follow read the same map that was opened.
    map.newIntent(position);
  }

  @Test
  public void aPlaceFoundFromTheMapsSearchMovesTheMapToItsExtent() throws IOException {
    // openScuole returns only once the map has its three layers loaded and knows its spatial
    // reference, so the map position read below is defined.
    ActivityController<MapActivity> map = openScuole();
    shadowOf(map.get()).clickMenuItem(R.id.menu_search);
    SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class,
        search("torre asinelli", map.get().getMapPositionWGS84())).setup().get();

    assertEquals("torre asinelli", search.getTitle().toString());
    assertEquals(List.of("Torre degli Asinelli | Bologna"), rows(search));
    pick(search, 0, map);
    Point centre = map.get().getMapPositionWGS84();
    assertEquals(11.3466, centre.getX(), 0.0002);
    assertEquals(44.4943, centre.getY(), 0.0002);
    // Besides the centre, the zoom is checked: after moving to the place's extent, the scale must
    // be 4000 or more.
    assertTrue(map.get().mMapView.getMapScale() >= 4000);
  }

  @Test
  public void anAddressWithoutExtentCentresTheMapOnItsPoint() throws IOException {
    ActivityController<MapActivity> map = openScuole();
    SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class,
        search("Piazza Maggiore 6", map.get().getMapPositionWGS84())).setup().get();

    // This candidate's whole text sits on the first line and its second line is empty.
    assertEquals(List.of("Piazza Maggiore 6, 40124, Bologna | "), rows(search));
    pick(search, 0, map);
    Point centre = map.get().getMapPositionWGS84();
    assertEquals(11.3422, centre.getX(), 0.0001);
    assertEquals(44.4939, centre.getY(), 0.0001);
  }

  @Test
  public void rowsComeByDescendingScoreWithTheFirstOfEachLabel() {
    // near number 45: of the two candidates for number 8 (equal scores) the locator lists the
    // interpolated street address first, and that one stays
    SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class,
        search("Via dell'Indipendenza 8", new Point(11.3458, 44.5012))).setup().get();

    // The first row shows "Via dell'Indipendenza, 8" with the postcode on the second line, while
    // the finder in the next test labels the same candidate "Via dell'Indipendenza 8, 40121,
    // Bologna". So rows are not simply the raw labels.
    assertEquals(List.of(
        "Via dell'Indipendenza, 8 | 40121 Bologna",
        "Via dell'Indipendenza | 40121 Bologna",
        "Via dell'Indipendenza 45, 40121, Bologna | ",
        "Via dell'Indipendenza 20, 40121, Bologna | "), rows(search));
  }

  @Test
  public void theAddressFinderAnswersOnceTheLocatorHasWithTheBestOfEachLabelFirst() throws Exception {
    AddressFinder finder = new AddressFinder();
    String locator = RuntimeEnvironment.getApplication().getString(R.string.geocode_url);
    FutureTask<List<GeocodeResult>> search = new FutureTask<>(
        () -> finder.findAddress(locator, "Via dell'Indipendenza 8", new Point(11.3458, 44.5012)));
    new Thread(search).start(); // off the main thread, where the locator's answer is handled
    // waitUntil idles the main looper between checks, which lets the locator's answer be handled
    // there while the worker thread waits for it.
    waitUntil(search::isDone);

    List<String> found = new ArrayList<>();
    for (GeocodeResult result : search.get()) {
      found.add(result.getLabel());
    }
    assertEquals(List.of("Via dell'Indipendenza 8, 40121, Bologna", "Via dell'Indipendenza, 40121, Bologna",
        "Via dell'Indipendenza 45, 40121, Bologna", "Via dell'Indipendenza 20, 40121, Bologna"), found);
  }

  @Test
  public void aQueryWithoutCandidatesKeepsThePreviousRows() {
    ActivityController<SearchAddressActivity> search = Robolectric.buildActivity(SearchAddressActivity.class,
        search("Torre degli Asinelli", new Point(11.34, 44.49))).setup();
    List<String> found = rows(search.get());

    // The second query goes to the same activity through newIntent, so the title changes while the
    // list keeps its earlier adapter.
    search.newIntent(search("Torre di Pisa", new Point(11.34, 44.49)));
    // The progress dialog closing marks the end of the second search; without this wait the rows
    // would match even if the search had not finished.
    waitUntil(() -> !ShadowProgressDialog.getLatestDialog().isShowing());
    assertEquals("Torre di Pisa", search.get().getTitle().toString());
    assertEquals(found, rows(search.get()));
  }

  @Test
  public void eachQueryIsKeptAndOfferedAsASuggestion() {
    Robolectric.buildActivity(SearchAddressActivity.class, search("Torre degli Asinelli", new Point(11.34, 44.49)))
        .setup();

    Uri suggestions = Uri.parse("content://" + AddressSuggestionProvider.AUTHORITY + "/"
        + SearchManager.SUGGEST_URI_PATH_QUERY);
    List<String> offered = new ArrayList<>();
    waitUntil(() -> {
      offered.clear();
      // Asks the suggestion provider for entries matching "torre"; it sits inside waitUntil
      // because the query may not be stored yet when setup returns.
      try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(suggestions, null, " ?",
          new String[] {"torre"}, null)) {
        while (cursor.moveToNext()) {
          offered.add(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        }
      }
      return !offered.isEmpty();
    });
    // Exactly one suggestion comes back, and it is the typed query in its own capitalisation,
    // although the lookup used the lower-case "torre".
    assertEquals(List.of("Torre degli Asinelli"), offered);
  }
}
