package it.briritro.moka;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Impostazioni dell'app: il controllo di GPS e Wi-Fi all'apertura della mappa
 * (check_position_services, letto da MapActivity)
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
