package com.esri.arcgisruntime.internal.convert;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementReference;
import com.esri.arcgisruntime.internal.jni.CoreGetResourceStringCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Given a specific locale, returns an appropriate localised string given an identifier**/
public final class ResourceStringProvider {

  private final static String ANDROID_RESOURCE_PREFIX = "arcgisruntime_";

  private final CoreResourceProvider mCoreResourceProvider;

  private static volatile ResourceStringProvider sInstance;

  // List of the supported translations.
  public static final Map<String, Locale> SUPPORTED_LOCALES = Collections
      .unmodifiableMap(new HashMap<String, Locale>() {
        {
          put("en", new Locale("en"));

          // legacy ISO 639 codes (iw, in) are mapped as well as the current ones
          put("ar", new Locale("ar"));
          put("bs", new Locale("bs"));
          put("ca", new Locale("ca"));
          put("cs", new Locale("cs"));
          put("da", new Locale("da"));
          put("de", new Locale("de"));
          put("el", new Locale("el"));
          put("es", new Locale("es"));
          put("et", new Locale("et"));
          put("fi", new Locale("fi"));
          put("fr", new Locale("fr"));
          put("he", new Locale("he"));
          put("hu", new Locale("hu"));
          put("iw", new Locale("iw"));
          put("hi", new Locale("hi"));
          put("hr", new Locale("hr"));
          put("id", new Locale("id"));
          put("in", new Locale("in"));
          put("it", new Locale("it"));
          put("ja", new Locale("ja"));
          put("ko", new Locale("ko"));
          put("lt", new Locale("lt"));
          put("lv", new Locale("lv"));
          put("nl", new Locale("nl"));
          put("no", new Locale("no"));
          put("pl", new Locale("pl"));
          put("pt-BR", new Locale("pt", "BR"));
          put("pt-PT", new Locale("pt", "PT"));
          put("ro", new Locale("ro"));
          put("ru", new Locale("ru"));
          put("sl", new Locale("sl"));
          put("sr", new Locale("sr"));
          put("sv", new Locale("sv"));
          put("th", new Locale("th"));
          put("tr", new Locale("tr"));
          put("uk", new Locale("uk"));
          put("vi", new Locale("vi"));
          put("zh", new Locale("zh"));
          put("zh-CN", new Locale("zh", "CN"));
          put("zh-HK", new Locale("zh", "HK"));
          put("zh-TW", new Locale("zh", "TW"));
        }
      });

  private final Context mContext;

  private ResourceStringProvider(final Context context) {
    Preconditions.checkNotNull(context, "context");
    mCoreResourceProvider = new CoreResourceProvider();
    mContext = context.getApplicationContext();
    // register the listener for resource string requests from Core
    mCoreResourceProvider.setGetResourceStringCallbackListener(mCoreGetResourceStringCallbackListener);
  }

  /**
   * Returns the singleton instance.
   *
   * @param context Android Context
   * @return The ResourceStringProvider instance
   */
  public static ResourceStringProvider getInstance(final Context context) {
    if (sInstance == null) {
      synchronized (ResourceStringProvider.class) {
        if (sInstance == null) {
          sInstance = new ResourceStringProvider(context);
        }
      }
    }
    return sInstance;
  }

  /**
   * Returns the core resource provider used by this instance.
   */
  public CoreResourceProvider getCoreResourceProvider() {
    return mCoreResourceProvider;
  }

  private String getLocalizedString(String id, String locale, Object... formatArgs) {
    // find the Android Resources object for the current app context.
    final Resources resources = mContext.getResources();
    final Configuration config = new Configuration(resources.getConfiguration());

    // get the localised resources for the specified locale.
    Locale javaLocale = getLocale(locale);
    Resources localizedResources;

    // applying a new locale to an android configuration differs before API 17.
    if (Build.VERSION.SDK_INT >= 17) {
      config.setLocale(javaLocale);
      localizedResources = mContext.createConfigurationContext(config).getResources();
    } else {
      // noinspection deprecation
      config.locale = javaLocale;

      AssetManager assetManager = resources.getAssets();
      DisplayMetrics displayMetrics = resources.getDisplayMetrics();
      //noinspection deprecation
      localizedResources = new Resources(assetManager, displayMetrics, config);
    }

    // look up the string resource by its name
    int stringResourceId = localizedResources.getIdentifier(
        id, "string", mContext.getPackageName());
    // return the requested string if we found it.
    return (stringResourceId != 0) ? localizedResources.getString(stringResourceId, formatArgs) : "";
  }

  /**
   * map from core locale strings to java locale objects
   * @param locale The locale in the form en-US (language-COUNTRY)
   * @return The java locale object to use.
   */
  private Locale getLocale(String locale) {
    Locale javaLocale = SUPPORTED_LOCALES.get(locale);
    if(javaLocale == null){
      // Language isn't supported, use the current default.
      return Locale.getDefault();
    }
    return javaLocale;
  }

  // handles resource string requests from core
  private CoreGetResourceStringCallbackListener mCoreGetResourceStringCallbackListener = new CoreGetResourceStringCallbackListener() {
    @Override
    public void getResourceString(String languageCode, String id, CoreArray args, CoreElementReference returnValue) {
      // collect any arguments and add them to a list for substitution
      CoreElement ret = null;
      try {
        if (!StringUtils.isNotEmpty(id) || returnValue == null) {
          return;
        }
        final List<Object> formatArgs = new ArrayList<>();
        if (args != null) {
          final long size = args.getSize();
          for (int i = 0; i < size; i++) {
            CoreElement arg = args.getAt((long) i);
            Object converted = ElementConverter.toJavaObject(arg);
            formatArgs.add(converted);
            arg.dispose();
          }
        }
        final String str = getLocalizedString(ANDROID_RESOURCE_PREFIX + id, languageCode, formatArgs.toArray());
        ret = CoreElement.create(str);
        returnValue.setElement(ret);
      } catch (Exception e) {
        // errors are ignored; the native objects are still released below
      } finally {
        // release the native objects
        if (args != null) {
          args.dispose();
        }
        if (returnValue != null) {
          returnValue.dispose();
        }
        if (ret != null) {
          ret.dispose();
        }
      }
    }
  };
}
