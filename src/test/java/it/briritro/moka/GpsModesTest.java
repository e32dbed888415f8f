/*
 * Drives the map's two GPS menu items on the bologna/scuole map opened by AppDriver.openScuole,
 * with one GPS location fed in through Robolectric's shadow LocationManager. The helper that
 * builds the location also idles the main looper, so the activity has handled the location before
 * any assertion runs. Position mode should draw a single pin, zoom to 1:4000 and stop the location
 * display again. Navigation mode should follow the location with NAVIGATION auto-pan until a
 * horizontal drag on the map view turns auto-pan OFF and stops the display.
 */
package it.briritro.moka;

import static it.briritro.moka.AppDriver.openScuole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map's GPS modes, fed by the shadow location manager. */
@RunWith(RobolectricTestRunner.class)
public class GpsModesTest {

  /**
   * Looked up on each call rather than kept in a field, because Robolectric gives every test a
   * fresh application and so a fresh system service.
   */
  private static LocationManager locationManager() {
    return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
  }

  /** A GPS fix at Bologna's Piazza Maggiore, heading east. */
  private static void fix() {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLongitude(11.3426);
    location.setLatitude(44.4939);
    location.setBearing(90);
    // Both timestamps come from the current clocks, so the location is dated at the moment it is
    // simulated.
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    shadowOf(locationManager()).simulateLocation(location);
    // Idling the main looper runs the listener callbacks that simulateLocation posted, before the
    // caller goes on to assert.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void positionModeDrawsThePinOnTheFirstFixAtScale4000ThenStops() throws IOException {
    MapActivity map = openScuole().get();
    // The location display has to be running before the location arrives, which the next assertion
    // checks.
    shadowOf(map).clickMenuItem(R.id.gpsPosition);
    assertTrue(map.locationDisplayManager.isStarted());
    fix();

    // There is exactly one graphic, and its x equals the longitude to within 1e-9, so the pin is
    // stored in degrees and not in projected metres.
    assertEquals(1, map.graphicsLayer.getGraphics().size());
    Point pin = (Point) map.graphicsLayer.getGraphics().get(0).getGeometry();
    assertEquals(11.3426, pin.getX(), 1e-9);
    assertEquals(4000, map.mMapView.getMapScale(), 0.001);
    Point centre = map.getMapPositionWGS84();
    assertEquals(11.3426, centre.getX(), 0.0001);
    assertEquals(44.4939, centre.getY(), 0.0001);
    // Position mode handles one location only: after it, the display is stopped again.
    assertFalse(map.locationDisplayManager.isStarted());
  }

  @Test
  public void navigationFollowsTheFixesUntilAFlingTurnsTheGpsOff() throws IOException {
    MapActivity map = openScuole().get();
    shadowOf(map).clickMenuItem(R.id.gpsNavigator);
    fix();
    Point centre = map.getMapPositionWGS84();
    assertEquals(11.3426, centre.getX(), 0.0001);
    assertEquals(LocationDisplay.AutoPanMode.NAVIGATION, map.locationDisplayManager.getAutoPanMode());

    // A drag from x 100 to x 600 at y 100 over 20 ms, sent straight to the map view as down, move
    // and up events with one shared downTime.
    long now = SystemClock.uptimeMillis();
    map.mMapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
    map.mMapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 300, 100, 0));
    map.mMapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 600, 100, 0));
    // The activity's own string state and the display's enum must both report OFF.
    assertEquals("OFF", map.currentAutoPanMode);
    assertFalse(map.locationDisplayManager.isStarted());
    assertEquals(LocationDisplay.AutoPanMode.OFF, map.locationDisplayManager.getAutoPanMode());
  }
}
