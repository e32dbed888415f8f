/*
 * The start command's host part (Robolectric stands in for the device): starts the stand-in server,
 * launches the launcher activity that the manifest names and follows the app to its first screen,
 * the catalogue. It prints what is on screen and saves screenshots of the first tab and of the
 * tab with all the maps under target/screenshots. Run with
 * mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package it.briritro.moka.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    StubServer.start();
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
        .asSubclass(Activity.class), intent).setup().get();
    // follow the app: each started activity is launched in turn, until one stays
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next != null) {
        activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
            .asSubclass(Activity.class), next).setup().get();
      } else if (!rows(activity).isEmpty()) {
        break;
      }
    }
    ViewPager pager = activity.findViewById(activity.getResources()
        .getIdentifier("pager", "id", activity.getPackageName()));
    Thread.sleep(500); // thumbnails
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    System.out.println("Activity: " + activity.getClass().getName());
    System.out.println("Title: " + activity.getTitle());
    screenshot(activity, "target/screenshots/start-first-tab.png");
    for (int page = 0; pager != null && page < pager.getAdapter().getCount(); page++) {
      pager.setCurrentItem(page, false);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      System.out.println("Tab " + pager.getAdapter().getPageTitle(page) + ":");
      for (String row : rows(activity)) {
        System.out.println("  " + row);
      }
    }
    screenshot(activity, "target/screenshots/start-last-tab.png");
  }

  /** The rows of the list on the current page (or its empty text), each as its texts. */
  private static List<String> rows(Activity activity) {
    List<String> rows = new ArrayList<>();
    ViewPager pager = activity.findViewById(activity.getResources()
        .getIdentifier("pager", "id", activity.getPackageName()));
    if (pager == null || pager.getAdapter() == null) {
      return rows;
    }
    View page = ((FragmentActivity) activity).getSupportFragmentManager()
        .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem()).getView();
    ListView list = page instanceof ListView ? (ListView) page : (ListView) ((ViewGroup) page).getChildAt(0);
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      rows.add(String.join(" | ", texts(list.getAdapter().getView(i, null, list), new ArrayList<>())));
    }
    if (rows.isEmpty() && list.getEmptyView() != null) {
      rows.add("(" + ((TextView) list.getEmptyView()).getText() + ")");
    }
    return rows;
  }

  private static List<String> texts(View view, List<String> texts) {
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), texts);
      }
    }
    return texts;
  }

  private static void screenshot(Activity activity, String path) throws Exception {
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    new File(path).getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(path)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + path);
  }
}
