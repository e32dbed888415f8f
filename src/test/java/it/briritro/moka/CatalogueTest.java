/*
 * Drives the catalogue screens against the stub server as a user reaches them: the topic and
 * organisation tabs with their detail screens, loading a map and the dialogs shown when loading
 * fails, and the favourites tab with drag reordering and contextual deletion. It also covers the
 * options menu and the offline maps list. Each started activity is taken from Robolectric's shadow
 * and built by hand from its intent, so every step checks what the previous screen actually sent.
 * Favourites live in the "datiMokaApp" shared preferences as one string. Offline maps are folders
 * holding an offlineMap.xml, which the tests write themselves in the layout the scan reads.
 */
package it.briritro.moka;

import static it.briritro.moka.StartTest.latestDialog;
import static it.briritro.moka.StartTest.list;
import static it.briritro.moka.StartTest.message;
import static it.briritro.moka.StartTest.rows;
import static it.briritro.moka.StartTest.startCatalogue;
import static it.briritro.moka.StartTest.string;
import static it.briritro.moka.StartTest.tab;
import static it.briritro.moka.StartTest.text;
import static it.briritro.moka.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import androidx.viewpager.widget.ViewPager;

import it.briritro.moka.objects.MappaOffline;
import it.briritro.moka.objects.MokaConfiguration;
import it.briritro.moka.objects.MokaInstallation;
import it.briritro.moka.server.StubServer;
import it.briritro.moka.utils.DragNDropListView;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Topics, organisations, all maps, favourites, opening a map, the offline maps list, the info pages
 * and the list menus, driven from the catalogue screen as a user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Base URLs of the two installations the stub serves; they must match what the catalogue
     * reports, since intents, favourites and offline XML are compared against them.
     */
    private static final String BOLOGNA = "http://localhost:8089/moka/bologna";
    private static final String METRO = "http://localhost:8089/moka/metro";

    @BeforeClass
    public static void server() throws Exception {
        // The server is started once before the class; startCatalogue and the loaders then fetch
        // from it.
        StubServer.start();
    }

    private static void click(ListView list, int position) {
        // The adapter builds the row view and the item-click listener fires as for a tap, with
        // both position and id set to the index.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static List<String> texts(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(text(row, id));
        }
        return texts;
    }

    @Test
    public void aTopicListsItsApplications() throws Exception {
        ConfigurationListActivity catalogue = startCatalogue();
        // The tabs are used by index in these tests: 0 topics, 1 organisations, 2 favourites, 3
        // all maps.
        ListView topics = list(tab(catalogue, 0));
        // "Ambiente" comes from both installations and is listed once, with the maps of both
        assertEquals(List.of("Ambiente (2)", "Istruzione (1)", "Territorio (1)"), texts(topics, R.id.tvArgomento));
        click(topics, 0);
        Intent intent = shadowOf(catalogue).getNextStartedActivity();
        // The detail screen is built from the intent the catalogue started, so its title and list
        // show what that intent carried.
        ConfigurationArgListActivity topic = Robolectric.buildActivity(ConfigurationArgListActivity.class, intent)
                .setup().get();
        assertEquals("Ambiente", topic.getTitle().toString());
        ListView maps = topic.findViewById(R.id.applicazioniMokaArgListView);
        assertEquals(List.of("Aree protette", "Parchi urbani"), texts(maps, R.id.tvAppName));
        // The up button finishes the detail screen.
        shadowOf(topic).clickMenuItem(android.R.id.home);
        assertTrue(topic.isFinishing());
    }

    @Test
    public void anOrganisationListsItsApplications() throws Exception {
        ConfigurationListActivity catalogue = startCatalogue();
        ListView organisations = list(tab(catalogue, 1));
        // Position 1 is the Bologna organisation, opened next; the number in brackets is how many
        // maps each organisation has.
        assertEquals(List.of("Città metropolitana (2)", "Comune di Bologna (2)"), texts(organisations, R.id.tvName));
        click(organisations, 1);
        Intent intent = shadowOf(catalogue).getNextStartedActivity();
        ConfigurationEnteListActivity organisation = Robolectric
                .buildActivity(ConfigurationEnteListActivity.class, intent).setup().get();
        assertEquals("Comune di Bologna", organisation.getTitle().toString());
        ListView maps = organisation.findViewById(R.id.applicazioniMokaEnteListView);
        assertEquals(List.of("Parchi urbani", "Scuole e comuni"), texts(maps, R.id.tvAppName));
        shadowOf(organisation).clickMenuItem(android.R.id.home);
        assertTrue(organisation.isFinishing());
    }

    @Test
    public void aClickOpensTheMapWithItsConfiguration() throws Exception {
        ConfigurationListActivity catalogue = startCatalogue();
        // Row 3 of the all-maps tab is the "Scuole e comuni" map.
        click(list(tab(catalogue, 3)), 3); // "Scuole e comuni"
        // The loading dialog is checked straight after the click and before any waiting, so it
        // must already be showing while the configuration is fetched.
        assertEquals(string(R.string.caricamento_applicazione), shadowOf(latestDialog()).getMessage().toString());
        // The map activity is started only after loading ends, so the test polls until the
        // catalogue records that intent.
        waitFor(() -> shadowOf(catalogue).peekNextStartedActivity() != null);
        Intent intent = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        // "online" as the mode tells the map to use the installation and JSON configuration passed
        // with it, not an offline folder.
        assertEquals("online", intent.getStringExtra("modeFun"));
        MokaInstallation installation = intent.getParcelableExtra("mokaInstallation");
        assertEquals("Comune di Bologna", installation.getNome());
        assertEquals(BOLOGNA, installation.getUrl());
        // The configuration travels as JSON text under "mydata"; its third content entry's first
        // protocol holds the map service address, which shows the stub's service URLs pass through
        // unchanged.
        JSONObject configuration = new JSONObject(intent.getStringExtra("mydata")).getJSONObject("applicazioneWeb");
        assertEquals("scuole", configuration.getString("codice"));
        assertEquals("http://localhost:8089/arcgis/rest/services/Istruzione/MapServer", configuration
                .getJSONArray("content").getJSONObject(2).getJSONObject("publishedMapService")
                .getJSONArray("protocols").getJSONObject(0).getString("connectionString"));
    }

    @Test
    public void aFailedLoadShowsTheDialogs() throws Exception {
        ConfigurationListActivity catalogue = startCatalogue();
        // A configuration whose code the stub has no entry for, so the first load ends with the
        // no-configuration dialog.
        MokaConfiguration missing = new MokaConfiguration("Assente", "", "assente", "Comune di Bologna",
                BOLOGNA, "9.2", "AMB", false);
        new MokaApplicationLoader(catalogue).loadMokaApplication(missing);
        waitFor(() -> message(latestDialog()).equals(string(R.string.no_moka_conf_loaded)));

        ConnectivityManager cm = (ConnectivityManager) catalogue.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the second load of the same configuration stops at the
        // connectivity check and shows the no-connection dialog instead of the no-configuration
        // one.
        shadowOf(cm).setActiveNetworkInfo(null);
        new MokaApplicationLoader(catalogue).loadMokaApplication(missing);
        waitFor(() -> message(latestDialog()).equals(string(R.string.no_connection)));
        // Confirming that dialog opens the offline list and finishes the catalogue; the idle lets
        // the click's work run before the checks.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConfigurationOffLineListActivity.class.getName(),
                shadowOf(catalogue).getNextStartedActivity().getComponent().getClassName());
        assertTrue(catalogue.isFinishing());
    }

    @Test
    public void favouritesAreReorderedByDragAndRemovedFromTheContextualMenu() throws Exception {
        // Two favourites from different installations are stored before the catalogue starts, so
        // the tab reads them when it is created; entries are split by "°", and each joins URL and
        // map code with "§".
        RuntimeEnvironment.getApplication().getSharedPreferences("datiMokaApp", Context.MODE_PRIVATE).edit()
                .putString("favoriteApps", BOLOGNA + "§scuole°" + METRO + "§aree").commit();
        ConfigurationListActivity catalogue = startCatalogue();
        ConfigurationPrefListFragment favourites = (ConfigurationPrefListFragment) tab(catalogue, 2);
        DragNDropListView list = (DragNDropListView) list(favourites);
        // Advancing the main looper by 100 ms lets the list lay out its rows, so the row positions
        // used by the drag below exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("Scuole e comuni", "Aree protette"), texts(list, R.id.tvAppName));

        // drag the second row by its handle above the first
        View second = list.getChildAt(1);
        // from is the middle of the second row, and to is 5 px below the top of the first. For
        // rows 0 to h and h to 2h, the drag runs from 1.5h up to 5, which drops the row above the
        // first row's middle; x = 10 keeps the touch at the left edge.
        int from = (second.getTop() + second.getBottom()) / 2;
        int to = list.getChildAt(0).getTop() + 5;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, from, 0));
        // The move goes halfway first and then to the target, 50 ms apart, before the release, so
        // the list sees a drag in steps rather than a jump.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 10, (from + to) / 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, 10, to, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 150, MotionEvent.ACTION_UP, 10, to, 0));
        assertEquals(List.of("Aree protette", "Scuole e comuni"), texts(list, R.id.tvAppName));
        // The drop also rewrites the stored string in the new order, METRO's entry first.
        assertEquals(METRO + "§aree°" + BOLOGNA + "§scuole", catalogue.getSharedPreferences("datiMokaApp",
                Context.MODE_PRIVATE).getString("favoriteApps", null));
        favourites.refreshAdapter(); // what each onResume does: the new order stays
        assertEquals(List.of("Aree protette", "Scuole e comuni"), texts(list, R.id.tvAppName));

        // long press, then the contextual menu's delete
        list.getOnItemLongClickListener().onItemLongClick(list, rows(list).get(0), 0, 0);
        ((ActionMode) favourites.mActionMode).getMenu().performIdentifierAction(R.id.delPref, 0);
        // The toast names both the map and its organisation; the delete also rewrites the stored
        // string and ends the action mode, which leaves mActionMode null.
        assertEquals("Rimuovo Aree protette - Città metropolitana da preferiti", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Scuole e comuni"), texts(list, R.id.tvAppName));
        assertEquals(BOLOGNA + "§scuole", catalogue.getSharedPreferences("datiMokaApp", Context.MODE_PRIVATE)
                .getString("favoriteApps", null));
        assertNull(favourites.mActionMode);

        // a swipe away from the favourites page closes the contextual bar of the page on screen
        ViewPager pager = catalogue.findViewById(R.id.pager);
        // The favourites page is made current without animation, so the long press that follows
        // opens its action bar on the page on screen.
        pager.setCurrentItem(2, false);
        list.getOnItemLongClickListener().onItemLongClick(list, rows(list).get(0), 0, 0);
        // A fake drag of 50 px to the left starts a page swipe, and the contextual bar must be
        // closed by the time it ends.
        pager.beginFakeDrag();
        pager.fakeDragBy(-50);
        pager.endFakeDrag();
        assertNull(favourites.mActionMode);
    }

    @Test
    public void theListMenusOpenOfflineModeInfoCreditsAndShare() throws Exception {
        ConfigurationListActivity catalogue = startCatalogue();
        shadowOf(catalogue).clickMenuItem(R.id.menu_info);
        Intent info = shadowOf(catalogue).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, info).setup().get();
        // The info menu starts a screen whose web view loads a bundled asset page; for credits
        // only the url extra of the intent is checked.
        assertEquals("file:///android_asset/moka_app_info.html",
                shadowOf((WebView) page.findViewById(R.id.webViewInfo)).getLastLoadedUrl());
        shadowOf(catalogue).clickMenuItem(R.id.menu_credits);
        assertEquals("file:///android_asset/moka_app_credits.html",
                shadowOf(catalogue).getNextStartedActivity().getStringExtra("url"));
        // Both bundled pages are read directly from the assets to check they contain the expected
        // text.
        for (String asset : new String[] {"moka_app_info.html", "moka_app_credits.html"}) {
            try (InputStream in = catalogue.getAssets().open(asset)) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Maps4You"));
            }
        }

        // Sharing wraps an ACTION_SEND plain-text intent in a chooser; its text is the subject and
        // the body joined by " - ".
        shadowOf(catalogue).clickMenuItem(R.id.menu_share_app);
        Intent chooser = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(string(R.string.share_subject_app) + " - " + string(R.string.share_text_app),
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Switching to offline mode opens the offline list and finishes the catalogue, as the
        // failed-load dialog does.
        shadowOf(catalogue).clickMenuItem(R.id.menu_mod_offline);
        assertEquals(ConfigurationOffLineListActivity.class.getName(),
                shadowOf(catalogue).getNextStartedActivity().getComponent().getClassName());
        assertTrue(catalogue.isFinishing());
    }

    /** Writes an offline map folder as MapActivity.xmlFileCreator lays it out. */
    private static File offlineMap(File offlineMaps) throws Exception {
        // The folder name joins organisation and map code with "_". The folder path itself goes
        // into the XML, so pathMappaOffline, the tile and the geodatabase are absolute paths
        // inside this folder.
        File dir = new File(offlineMaps, "Comune di Bologna_scuole");
        dir.mkdirs();
        // "§" separates the parts of identifingLayerName and of the attribute list, and map_extent
        // holds four space-separated numbers; the scan test expects these values back as written.
        Files.write(new File(dir, "offlineMap.xml").toPath(), ("<?xml version='1.0' encoding='UTF-8' standalone='yes' ?>\n"
                + "<moka>\n  <pathMappaOffline>" + dir + "</pathMappaOffline>\n  <nome>Scuole</nome>\n"
                + "  <codice>scuole</codice>\n  <titolo>Scuole e comuni</titolo>\n  <descrizione>Le scuole</descrizione>\n"
                + "  <ente>Comune di Bologna</ente>\n  <url_ente>" + BOLOGNA + "</url_ente>\n"
                + "  <versione_moka>9.2</versione_moka>\n  <data_download>18/12/2026 10:00:00</data_download>\n"
                + "  <nome_download>Gita</nome_download>\n  <map_extent>1280174.1 1246778.3 5558768.0 5527553.2</map_extent>\n"
                + "  <layers>\n    <tile>" + dir + "/Base.tpk</tile>\n"
                + "    <geodatabase path=\"" + dir + "/Istruzione.geodatabase\">\n"
                + "      <identifingTable>0</identifingTable>\n"
                + "      <identifingLayerName>0§Scuole§NOME</identifingLayerName>\n"
                + "      <layer nome=\"Scuole\">\n        <attributi>NOME§INDIRIZZO</attributi>\n      </layer>\n"
                + "    </geodatabase>\n  </layers>\n</moka>\n").getBytes(StandardCharsets.UTF_8));
        // The thumbnail copies the stub's PNG under a .jpg name; BitmapFactory decodes by content,
        // so the picture still loads.
        Files.copy(new File("stubs/server/data/catalogue/bologna/scuole.png").toPath(),
                new File(dir, "thumbnail.jpg").toPath());
        return dir;
    }

    @Test
    public void theOfflineListOpensAndDeletesTheSavedMaps() throws Exception {
        // The folder goes under "offlinemaps" in the app's external files dir, and the activity is
        // built only afterwards, so its first scan finds it.
        File dir = offlineMap(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "offlinemaps"));
        ConfigurationOffLineListActivity offline = Robolectric.buildActivity(ConfigurationOffLineListActivity.class)
                .setup().get();
        // Idling runs the list's pending work so the adapter holds the map before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = offline.findViewById(R.id.applicazioniMokaOfflineListView);
        MappaOffline mappa = (MappaOffline) list.getAdapter().getItem(0);
        // The thumbnail arrives after the row, so the test polls for it before comparing pixels.
        waitFor(() -> mappa.getThumbnail() != null);
        // the thumbnail shows the saved file's picture (a missing file would decode to a blank bitmap)
        Bitmap saved = BitmapFactory.decodeFile(new File(dir, "thumbnail.jpg").getPath());
        Bitmap thumbnail = mappa.getThumbnail();
        assertEquals(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2),
                thumbnail.getPixel(thumbnail.getWidth() / 2, thumbnail.getHeight() / 2));
        View row = rows(list).get(0);
        assertEquals(List.of("Scuole", "Scuole e comuni", "Comune di Bologna", "Gita", "18/12/2026 10:00:00"),
                List.of(text(row, R.id.tvAppName), text(row, R.id.tvAppDescr), text(row, R.id.tvAppEnte),
                        text(row, R.id.tvAppNomeDownload), text(row, R.id.tvAppDataDownload)));
        // The row's image view must hold the thumbnail that the list item itself holds.
        assertEquals(mappa.getThumbnail(), StartTest.image(row, R.id.list_image));

        click(list, 0);
        Intent intent = shadowOf(offline).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("offline", intent.getStringExtra("modeFun"));
        // The map receives the whole offline map item as a parcelable, identified here by its
        // code, with "offline" as the mode.
        assertEquals("scuole", ((MappaOffline) intent.getParcelableExtra("mappaOffline")).getCodice());

        // The delete button only asks for confirmation; the folder is removed and the list emptied
        // once the positive button is pressed and the looper has idled.
        row.findViewById(R.id.imgDelete).performClick();
        assertEquals(string(R.string.confirm_delete_offline_map), message(latestDialog()));
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dir.exists());
        assertEquals(0, list.getAdapter().getCount());

        // From the offline list, the online-mode menu goes back to MainActivity and finishes the
        // list.
        shadowOf(offline).clickMenuItem(R.id.menu_mod_online);
        assertEquals(MainActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
        assertTrue(offline.isFinishing());
    }

    @Test
    public void theOfflineScanReadsEachMapFolderAndSkipsOnesWithoutOfflineMapXml() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File offlineMaps = new File(context.getExternalFilesDir(null), "offlinemaps");
        File dir = offlineMap(offlineMaps);
        // A second folder holds a tile but no offlineMap.xml, so the scan must skip it, which is
        // why exactly one map is expected.
        File partial = new File(offlineMaps, "Comune di Bologna_parchi");
        partial.mkdirs();
        Files.write(new File(partial, "Base.tpk").toPath(), new byte[] {1});

        // The scan is called directly, without an activity, and parses each folder's XML.
        ArrayList<MappaOffline> maps = Common.caricaConfigurazioniOffline(context);
        assertEquals(1, maps.size());
        MappaOffline mappa = maps.get(0);
        String geodatabase = dir + "/Istruzione.geodatabase";
        // Layers keep the document's order, tile first and then the geodatabase path. Identifying
        // tables and layer names are keyed by that geodatabase path, with "0" parsed to the
        // integer 0, while attributes are keyed by layer name.
        assertEquals(List.of(dir + "/Base.tpk", geodatabase), mappa.getLayers());
        assertEquals(List.of(0), mappa.getIdentifingTables().get(geodatabase));
        assertEquals(List.of("0§Scuole§NOME"), mappa.getIdentifingLayerNames().get(geodatabase));
        assertEquals("NOME§INDIRIZZO", mappa.getAttributi().get("Scuole"));
        // The extent is kept as its raw string, not parsed into numbers.
        assertEquals("1280174.1 1246778.3 5558768.0 5527553.2", mappa.getMap_extent());
        assertEquals(BOLOGNA, mappa.getUrl_ente());
    }
}
