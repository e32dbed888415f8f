/*
 * Bridges the locale keys known to ResourceStringProvider to the native localized-resources object
 * that the route and closest-facility task constructors pass to their core tasks, answering the
 * core's supported-languages query through a callback registered at construction.
 */
package com.esri.arcgisruntime.internal.network.convert;

import com.esri.arcgisruntime.internal.convert.ElementConverter;
import com.esri.arcgisruntime.internal.convert.ResourceStringProvider;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreLocalizedResource;
import com.esri.arcgisruntime.internal.jni.CoreLocalizedResources;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.LocalizedResourcesCallback;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * <p>Configures the localized resources to be returned when carrying out a request.
 *
 * <p>A callback is registered on the CoreLocalizedResources object so that when CoreLocalizedResources is asked for
 * the supportedLanguages, this can query ResourceStringProvider (which knows which languages it localizes into) and
 * give the supportedLanguages list.
 */

public final class LocalizedResources {
  /**
   * Built once from the keys of SUPPORTED_LOCALES and shared by every instance; volatile so a set
   * assigned by one thread is seen fully built by others.
   */
  private static volatile Set<String> sSupportedLanguages;
  private final CoreLocalizedResources mCoreLocalizedResources;
  /**
   * Held in a field so the callback registered on the core object stays reachable for as long as
   * this object is.
   */
  private final LocalizedResourcesCallback mCoreGetSupportedLanguagesCallbackListener = new LocalizedResourcesCallback() {
    @Override
    public void onGetSupportedLanguages(CoreLocalizedResource localizedResource) {
      CoreVector supportedLanguagesVector = null;
      CoreElement element = null;
      try {
        supportedLanguagesVector = ElementConverter.toCoreVector(getSupportedLanguages(), String.class);
        element = CoreElement.create(supportedLanguagesVector);
        localizedResource.setElement(element);
      } finally {
        if (supportedLanguagesVector != null) supportedLanguagesVector.dispose();
        if (element != null) element.dispose();
        localizedResource.dispose();
      }
    }
  };

  public LocalizedResources() {
    mCoreLocalizedResources = new CoreLocalizedResources();
    mCoreLocalizedResources.setGetSupportedLanguagesCallback(mCoreGetSupportedLanguagesCallbackListener);
  }

  /**
   * Concurrent first calls may each build a set from the same map; the last assignment is the one
   * kept.
   */
  private Set<String> getSupportedLanguages() {
    if (sSupportedLanguages == null) {
      Set<String> languages = new HashSet<>();
      for (Map.Entry<String, ?> localeEntry : ResourceStringProvider.SUPPORTED_LOCALES.entrySet()) {
        languages.add(localeEntry.getKey());
      }
      sSupportedLanguages = languages;
    }
    return sSupportedLanguages;
  }

  /**
   * Package-private so the task classes in this package can hand the native object to their core
   * constructors.
   */
  CoreLocalizedResources getCoreLocalizedResources() {
    return mCoreLocalizedResources;
  }
}
