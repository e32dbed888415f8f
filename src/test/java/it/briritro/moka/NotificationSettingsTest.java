/*
 * Checks under Robolectric, against a stub server, how a push message becomes a posted
 * notification, how its tap intent opens a map, and how one settings switch acts. notifyNewMap
 * hands a bundle to the messaging service and reads back the notification posted under id 1. That
 * notification's saved content intent is then delivered to MainActivity in one of two ways: as the
 * launch intent on a cold start, or through newIntent on an activity already running. openedMap
 * drains the activity's started intents until it finds a MapActivity one. The server is started
 * once for the class, before any test.
 */
package it.briritro.moka;

import static it.briritro.moka.AppDriver.openScuole;
import static it.briritro.moka.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.firebase.messaging.RemoteMessage;
import it.briritro.moka.fcm.SemFirebaseMessagingService;
import it.briritro.moka.objects.MokaInstallation;
import it.briritro.moka.server.StubServer;
import java.io.IOException;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Push notification with MainActivity's notification paths (after the splash, onNewIntent), and settings. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

  @BeforeClass
  public static void startServer() throws IOException {
    StubServer.start();
  }

  /** Hands a notification message about the bologna/scuole map to the messaging service; returns what it posts. */
  private static Notification notifyNewMap() {
    Bundle message = new Bundle();
    // The gcm.n.* keys make the bundle a notification message with a title and body; the data-only
    // test leaves all of them out and expects nothing to be posted.
    message.putString("gcm.n.e", "1");
    message.putString("gcm.n.title", "Nuova mappa");
    message.putString("gcm.n.body", "Le scuole di Bologna");
    // These data keys travel on to the tap intent; the cold-start test checks that Codice reaches
    // the opened map.
    message.putString("Descrizione", "comune di bologna");
    message.putString("Codice", "scuole");
    Robolectric.buildService(SemFirebaseMessagingService.class).create().get()
        .onMessageReceived(new RemoteMessage(message));
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    // Reads back only the notification posted under id 1; if the service posted under another id
    // this returns null and the first assertion on the icon fails.
    return shadowOf(manager).getNotification(1);
  }

  /** The map the activity opens, once its configuration has been fetched (the splash may have opened the catalogue). */
  private static Intent openedMap(Activity activity) {
    // A one-element array, because the lambda can only capture effectively final locals but must
    // store the intent it finds.
    Intent[] map = new Intent[1];
    waitUntil(() -> {
      // Each poll takes started intents one at a time and drops any that is not MapActivity, such
      // as a catalogue the splash may have opened; when the queue is empty, waitUntil polls again
      // later.
      for (Intent next; map[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
        map[0] = next.getComponent().getClassName().equals(MapActivity.class.getName()) ? next : null;
      }
      return map[0] != null;
    });
    return map[0];
  }

  @Test
  public void aNotificationTapOpensItsMapOnAColdStart() {
    Notification notification = notifyNewMap();

    assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
    assertEquals("Nuova mappa", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals(R.layout.notification_layout_big, notification.bigContentView.getLayoutId());
    // bigContentView is a RemoteViews, so it is inflated into a throwaway FrameLayout to read the
    // title and message text views it shows.
    View big = notification.bigContentView.apply(RuntimeEnvironment.getApplication(),
        new FrameLayout(RuntimeEnvironment.getApplication()));
    assertEquals("Nuova mappa", ((TextView) big.findViewById(R.id.tvTitolo)).getText().toString());
    assertEquals("Le scuole di Bologna", ((TextView) big.findViewById(R.id.tvMessaggio)).getText().toString());
    // getSavedIntent returns the intent wrapped by the PendingIntent, which the test then starts
    // directly as a tap would.
    Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals("True", tap.getStringExtra("LOADMAP"));

    // setup runs the activity through create, start and resume; the map is only started after the
    // configuration arrives, hence openedMap waits for it.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
    Intent map = openedMap(main);
    assertEquals("scuole", map.getStringExtra("Codice"));
    // mydata carries the fetched configuration as JSON text; only the presence of a "codice" key
    // is checked.
    assertTrue(map.getStringExtra("mydata").contains("\"codice\""));
  }

  @Test
  public void aNotificationOfAnUnknownOrganisationLeadsToTheCatalogue() {
    Intent tap = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    tap.putExtra("LOADMAP", "True");
    tap.putExtra("Descrizione", "comune di altrove");
    tap.putExtra("Codice", "scuole");
    MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
    // The organisation in Descrizione matches none served, so once data is set and the splash time
    // has run, the catalogue is started instead of a map.
    waitUntil(() -> main.data != null);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the rest of the splash
    assertEquals(ConfigurationListActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void aDataOnlyMessagePostsNoNotification() {
    Bundle message = new Bundle();
    message.putString("Descrizione", "comune di bologna");
    message.putString("Codice", "scuole");
    Robolectric.buildService(SemFirebaseMessagingService.class).create().get()
        .onMessageReceived(new RemoteMessage(message));
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    // Without the gcm.n.* keys the service posts nothing, so the manager's list stays empty.
    assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
  }

  @Test
  public void aNotificationTapReachesTheRunningLauncherAndOpensItsMap() {
    // The package manager's launch intent mimics a start from the launcher, carrying none of the
    // LOADMAP extras.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch).setup();
    waitUntil(() -> main.get().data != null);

    // newIntent delivers the tap to the same running instance, exercising onNewIntent rather than
    // onCreate.
    main.newIntent(shadowOf(notifyNewMap().contentIntent).getSavedIntent());
    MokaInstallation installation = openedMap(main.get()).getParcelableExtra("mokaInstallation");
    // The message's Descrizione is lower case, yet the installation carries the name "Comune di
    // Bologna".
    assertEquals("Comune di Bologna", installation.getNome());
  }

  @Test
  public void turningThePositionCheckOffInSettingsStopsTheGpsAndWifiPrompt() throws IOException {
    MapActivity map = openScuole().get();
    shadowOf(map).clickMenuItem(R.id.menu_settings);
    Intent settings = shadowOf(map).getNextStartedActivity();
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
    // Clicking row 0 of the preference screen toggles the first preference, which the next
    // assertion shows is check_position_services, turned from its default true to false.
    activity.getPreferenceScreen().onItemClick(activity.getListView(), null, 0, 0);
    assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("check_position_services", true));

    ((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
    // Clears earlier dialogs, so a null latest dialog afterwards means the new MapActivity showed
    // no prompt even though Wi-Fi was turned off.
    ShadowAlertDialog.reset();
    // A fresh MapActivity with the same intent reads the changed preference while it is set up.
    Robolectric.buildActivity(MapActivity.class, map.getIntent()).setup();
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }
}
