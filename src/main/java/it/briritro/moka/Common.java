/*
 * Holds shared constants, namely the log tag and a longitude/latitude bounding box used as the
 * geocoding search area. It also finds offline maps stored in the app-specific external storage.
 */
package it.briritro.moka;

import android.content.Context;
import android.util.Log;

import it.briritro.moka.objects.MappaOffline;
import it.briritro.moka.objects.MappaOfflineXmlParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class Common {

    public static final String LOG_MOKA = "Maps4You";
    /**
     * Degrees in WGS84, since AddressFinder builds its envelope with spatial reference 4326.
     */
    static final double MAX_LONG = 12.8238;
    static final double MAX_LAT = 45.1427;
    static final double MIN_LONG = 9.1964;
    static final double MIN_LAT = 43.7146;

    //cerca le configurazioni offline in una certa folder
    public static ArrayList<MappaOffline> caricaConfigurazioniOffline(Context context)
    {
        ArrayList<MappaOffline> mappe = new ArrayList<>();
        // Each map lives in its own subfolder of offlinemaps and is described by an offlineMap.xml
        // file inside it.
        String path = context.getExternalFilesDir(null)+"/offlinemaps";
        File directory = new File(path);
        if (directory.exists()) {
            File[] files = directory.listFiles();

            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    String[] contenutoFolder = files[i].list();
                    // Plain files directly under offlinemaps, and subfolders without
                    // offlineMap.xml, are ignored; each match yields one MappaOffline, added as
                    // found.
                    for (String namefile : contenutoFolder) {
                        if ("offlineMap.xml".equals(namefile)) {
                            try {
                                final FileInputStream fileInputStream = new FileInputStream(files[i].getPath() + "/offlineMap.xml");
                                MappaOfflineXmlParser mappaOfflineXmlParser = new MappaOfflineXmlParser(fileInputStream);
                                MappaOffline mappaOffline = mappaOfflineXmlParser.getMappaOffline();
                                Log.d(LOG_MOKA, "Trovata mappa offline " + mappaOffline.getNome());
                                mappe.add(mappaOffline);
                            } catch (FileNotFoundException e) {
                                // A missing file is logged and skipped, so the remaining folders
                                // are still scanned.
                                Log.e(LOG_MOKA, "File input XML non trovato");
                            }
                        }
                    }
                }
            }
        } else {
            // Without an offlinemaps folder an empty list is returned, not null.
            Log.d(LOG_MOKA, "Cartella download non presente");
        }
        return mappe;
    }
}
