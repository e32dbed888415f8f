/*
 * Builds the Core navigation resources object and registers a callback through which Core requests
 * abbreviation data for a language. The callback reads the JSON text from an AbbreviationProvider,
 * converts it into a Core element and hands that element to the resource object Core supplied.
 */
package com.esri.arcgisruntime.internal.navigation;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreLocalizedResource;
import com.esri.arcgisruntime.internal.jni.CoreNavigationResources;
import com.esri.arcgisruntime.internal.jni.AbbreviationDictionaryListener;

/**
 * Manages navigation resources to be passed to the Core layer.
 */
public final class NavigationResourcesManager {

  /**
   * A field initializer runs before the constructor body, so the listener exists when the
   * constructor registers it; the anonymous class reads mAbbreviationProvider only when invoked.
   */
  private final AbbreviationDictionaryListener mCoreLoadAbbreviationDictionaryCallbackListener = createAbbreviationListener();

  private final AbbreviationProvider mAbbreviationProvider;
  private final CoreNavigationResources mCoreNavigationResources;

  public NavigationResourcesManager(AbbreviationProvider abbreviationProvider) {
    mAbbreviationProvider = abbreviationProvider;
    mCoreNavigationResources = new CoreNavigationResources();
    mCoreNavigationResources.setLoadAbbreviationDictionaryCallback(mCoreLoadAbbreviationDictionaryCallbackListener);
  }

  public CoreNavigationResources getCoreNavigationResources() {
    return mCoreNavigationResources;
  }

  private AbbreviationDictionaryListener createAbbreviationListener() {
    return new AbbreviationDictionaryListener() {
      @Override
      public void onLoadAbbreviationDictionary(String targetlanguage, CoreLocalizedResource localizedResource) {
        CoreElement coreElement = null;
        try {
          coreElement = CoreElement.fromJson(mAbbreviationProvider.loadAbbreviation(targetlanguage));
          localizedResource.setElement(coreElement);
        } finally {
          localizedResource.dispose();
          if (coreElement != null) {
            coreElement.dispose();
          }
        }
      }
    };
  }
}
