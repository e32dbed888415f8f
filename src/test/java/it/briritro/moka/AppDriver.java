package it.briritro.moka;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import it.briritro.moka.objects.MokaInstallation;
import it.briritro.moka.server.StubServer;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the tests of the map screen share: waiting for worker threads and opening the map. */
final class AppDriver {

  private AppDriver() {
  }

  /** Runs the main looper until the condition holds (10 s at most). */
  static void waitUntil(BooleanSupplier condition) {
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    fail("timed out");
  }

  /** Opens the catalogue's map bologna/scuole as MokaApplicationLoader does, and waits for its layers. */
  static ActivityController<MapActivity> openScuole() {
    String baseUrl;
    try {
      baseUrl = StubServer.start().getBaseUrl();
    } catch (IOException e) {
      throw new AssertionError(e);
    }
    Activity catalogue = Robolectric.buildActivity(Activity.class).setup().get();
    new MokaApplicationLoader(catalogue).loadMokaApplication(
        baseUrl + "/moka/bologna/mokaServer/rest/mobile/applications/scuole",
        new MokaInstallation("Comune di Bologna", baseUrl + "/moka/bologna", "9.2"));
    waitUntil(() -> shadowOf(catalogue).peekNextStartedActivity() != null);
    ActivityController<MapActivity> controller =
        Robolectric.buildActivity(MapActivity.class, shadowOf(catalogue).getNextStartedActivity()).setup();
    waitForLayers(controller.get(), 3);
    return controller;
  }

  /** Waits until the map has the given number of layers, all loaded, and knows its spatial reference. */
  static void waitForLayers(MapActivity activity, int count) {
    waitUntil(() -> {
      List<Layer> layers = activity.mMapView.getMap().getOperationalLayers();
      for (Layer layer : layers) {
        if (layer.getLoadStatus() != LoadStatus.LOADED) {
          return false;
        }
      }
      return layers.size() == count && activity.mMapView.getSpatialReference() != null;
    });
  }

  /** The first view of the class in the tree. */
  static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
