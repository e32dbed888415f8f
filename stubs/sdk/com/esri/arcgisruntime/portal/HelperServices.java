/* Stand-in for the map SDK's portal helper services (the SDK itself can't be had here; the app uses no portal): a plain stand-in. */
package com.esri.arcgisruntime.portal;

public class HelperServices {
}
