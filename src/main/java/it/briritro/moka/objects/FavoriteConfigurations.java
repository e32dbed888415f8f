package it.briritro.moka.objects;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Oggetto usato cper la gestione della lista di preferiti
 */
public class FavoriteConfigurations {

    private static ArrayList<String> favorite;

    public FavoriteConfigurations() {
    }

    /**
     * Inizializza la lista di preferiti recuperando i codice delle configurazioni dalle shared Preference
     *
     * @param activity activity chiamante
     * @return lista di preferiti
     */
    public static ArrayList<String> init(Activity activity) {
        favorite = new ArrayList<String>();
        String pref = activity.getSharedPreferences("datiMokaApp", Context.MODE_PRIVATE)
                .getString("favoriteApps", null);
        if (pref != null && pref.length() > 0) {
            String[] fav;
            if (pref.indexOf("°") > -1) {
                fav = pref.split("°");
            } else {
                fav = new String[1];
                fav[0] = pref;
            }
            for (String f : fav) {
                if (!favorite.contains(f)) {
                    favorite.add(f);
                }
            }
        }
        return favorite;
    }

    /**
     * @return lista di preferiti
     */
    public static ArrayList<String> getFavoriteConfigurations() {
        return favorite;
    }

    /**
     * Aggiunge una mappa alla lista di preferiti
     *
     * @param mappa    codice della mappa da mettere tra i preferiti
     * @param activity attività chiamante
     */
    public static void putFavoriteConfiguration(String mappa, Activity activity) {
        if (favorite == null) {
            init(activity);
        }
        if (!favorite.contains(mappa)) {
            ArrayList<String> nuovaLista = new ArrayList<String>();
            nuovaLista.add(mappa);
            for (String s1 : favorite) {
                nuovaLista.add(s1);
            }
            favorite = nuovaLista;

            Iterator fav = favorite.iterator();
            String temp = "";
            String app = "";
            while (fav.hasNext()) {
                //	il separatore è il carattere "°"
                temp = temp + app + (String) fav.next();
                app = "°";
            }
            SharedPreferences.Editor prefEditor = activity.getSharedPreferences("datiMokaApp", Context.MODE_PRIVATE).edit();

            prefEditor.putString("favoriteApps", temp);
            prefEditor.commit();
        }

    }

    /**
     * Rimuove una mappa dalla lista di preferiti
     *
     * @param mappa    codice della mappa da rimuovere dai preferiti
     * @param activity attività chiamante
     */
    public static void delFavoriteConfiguration(String mappa, Activity activity) {
        if (favorite.contains(mappa)) {
            favorite.remove(mappa);
        }
        Iterator fav = favorite.iterator();
        String temp = "";
        String app = "";
        while (fav.hasNext()) {
            //	il separatore è il carattere "°"
            temp = temp + app + (String) fav.next();
            app = "°";
        }
        SharedPreferences.Editor prefEditor = activity.getSharedPreferences("datiMokaApp", Context.MODE_PRIVATE).edit();
        prefEditor.putString("favoriteApps", temp);
        int numeroPref = temp.length();
        prefEditor.putInt("numeroPref", numeroPref);
        prefEditor.commit();
    }

    /**
     * Aggiunge una serie di mappe alla lista di preferiti
     *
     * @param favorite_codes serie di mappe da mettere tra i preferiti
     * @param activity       attività chiamante
     */
    public static void refillFavorite(ArrayList<String> favorite_codes, Activity activity) {
        favorite = new ArrayList<String>(favorite_codes);
        Iterator fav = favorite_codes.iterator();
        String temp = "";
        String app = "";
        while (fav.hasNext()) {
            temp = temp + app + (String) fav.next();
            app = "°";
        }
        SharedPreferences.Editor prefEditor = activity.getSharedPreferences("datiMokaApp", Context.MODE_PRIVATE).edit();
        prefEditor.clear();
        prefEditor.putString("favoriteApps", temp);
        int numeroPref = temp.length();
        prefEditor.putInt("numeroPref", numeroPref);
        prefEditor.commit();
    }

}
