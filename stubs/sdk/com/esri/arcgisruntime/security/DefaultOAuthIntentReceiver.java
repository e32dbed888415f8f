/* Stand-in for the map SDK's OAuth redirect activity (the SDK itself can't be had here; sign-in services are not rebuilt). */
package com.esri.arcgisruntime.security;

import android.app.Activity;

public class DefaultOAuthIntentReceiver extends Activity {
}
