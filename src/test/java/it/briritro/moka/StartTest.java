package it.briritro.moka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import it.briritro.moka.objects.LoadedConfigurations;
import it.briritro.moka.objects.MokaConfiguration;
import it.briritro.moka.objects.MokaInstallation;
import it.briritro.moka.server.StubServer;
import it.briritro.moka.utils.BitmapManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The launcher activity, its dialogs, and the catalogue screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /** Runs the main looper until done holds (the app's requests run on worker threads). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the manifest's launcher activity and follows the app to the catalogue, once it has loaded. */
    static ConfigurationListActivity startCatalogue() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        waitFor(() -> main.data != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the rest of the splash
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfigurationListActivity.class.getName(), next.getComponent().getClassName());
        ConfigurationListActivity catalogue = Robolectric.buildActivity(ConfigurationListActivity.class, next)
                .setup().get();
        // both installations' applications are in and the pager shows them
        waitFor(() -> tab(catalogue, 3) != null && list(tab(catalogue, 3)).getCount() == 4);
        return catalogue;
    }

    /** The fragment on a page of the catalogue's pager. */
    static Fragment tab(ConfigurationListActivity catalogue, int page) {
        return catalogue.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
    }

    static ListView list(Fragment fragment) {
        return fragment.getView() == null ? null : firstList(fragment.getView());
    }

    private static ListView firstList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        return ((android.view.ViewGroup) view).getChildAt(0) instanceof ListView
                ? (ListView) ((android.view.ViewGroup) view).getChildAt(0) : null;
    }

    /** The row views of a list, made by its adapter. */
    static List<View> rows(ListView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static android.graphics.Bitmap image(View row, int id) {
        return ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) row.findViewById(id))
                .getDrawable()).getBitmap();
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void launcherReachesTheCatalogueOfTheServedApplications() throws Exception {
        ConfigurationListActivity catalogue = startCatalogue();
        ViewPager pager = catalogue.findViewById(R.id.pager);
        assertEquals("Maps4You", catalogue.getTitle().toString());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        assertEquals(List.of("ARGOMENTI", "ENTI", "PREFERITI", "TUTTI"), titles);

        List<View> all = rows(list(tab(catalogue, 3)));
        assertEquals("Aree protette", text(all.get(0), R.id.tvAppName));
        assertEquals("I comuni della città metropolitana", text(all.get(1), R.id.tvAppDescr));
        assertEquals("Comune di Bologna", text(all.get(2), R.id.tvAppEnte));
        assertEquals("Scuole e comuni", text(all.get(3), R.id.tvAppName));

        // the thumbnail the server has, else the placeholder; the mark on the offline-capable one
        MokaConfiguration scuole = LoadedConfigurations.getConfigurations().stream()
                .filter(c -> c.getCodice().equals("scuole")).findFirst().get();
        waitFor(() -> scuole.getThumbnail() != null);
        all = rows(list(tab(catalogue, 3)));
        assertEquals(scuole.getThumbnail(), image(all.get(3), R.id.list_image));
        assertEquals(BitmapManager.INSTANCE.getPlaceholder(), image(all.get(2), R.id.list_image));
        assertEquals(View.VISIBLE, all.get(3).findViewById(R.id.imageDownloadable).getVisibility());
        assertEquals(View.INVISIBLE, all.get(2).findViewById(R.id.imageDownloadable).getVisibility());
    }

    @Test
    public void theLauncherTellsWhenTheServerHasNoInstallationOrFails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.processFinish("{\"instance\":[]}", null);
        AlertDialog none = latestDialog();
        assertEquals("Maps4You", shadowOf(none).getTitle().toString());
        assertEquals(string(R.string.no_moka_installation), message(none));

        main.processFinish("<html><body>500 - Internal Server Error</body></html>", null);
        assertEquals(string(R.string.call_moka_server_error), message(latestDialog()));

        main.processFinish(null, null); // what AsyncInvokeURLTask gives for an HTTP error or no answer
        assertEquals(string(R.string.no_moka_installation), message(latestDialog()));
        assertEquals(string(R.string.app_name), shadowOf(latestDialog()).getTitle().toString());

        none.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theLauncherSentToTheBackgroundHandlesTheAnswerWhenTheUserIsBack() throws Exception {
        List<Runnable> requests = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(requests::add);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop();
        assertFalse(controller.get().isFinishing());

        requests.forEach(Runnable::run); // the server answers
        controller.restart().start().resume();
        waitFor(() -> controller.get().data != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ConfigurationListActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCatalogueDropsItsProgressWhenNoInstallationAnswers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfigurationListActivity.class);
        intent.putParcelableArrayListExtra(ConfigurationListActivity.ARG_AVAILABLE_MOKAS, new ArrayList<>(List.of(
                new MokaInstallation("Nessuna", "http://localhost:8089/moka/nessuna", "9.2"))));
        intent.putParcelableArrayListExtra(ConfigurationListActivity.ARG_MOKA_ARGUMENTS, new ArrayList<>());
        ConfigurationListActivity catalogue = Robolectric.buildActivity(ConfigurationListActivity.class, intent)
                .setup().get();
        waitFor(() -> !catalogue.progress.isShowing());
    }

    @Test
    public void withoutNetworkTheLauncherOffersTheOfflineMaps() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = latestDialog();
        assertEquals(string(R.string.no_connection), message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConfigurationOffLineListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
