/* Stand-in for the map SDK's ExtensionLicense (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime;

import com.esri.arcgisruntime.internal.jni.CoreExtensionLicense;

public class ExtensionLicense {

  public static ExtensionLicense createFromInternal(CoreExtensionLicense coreExtensionLicense) {
    return null;
  }
}
