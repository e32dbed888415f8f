package it.briritro.moka.objects;

import java.util.ArrayList;

/**
 * Oggetto usato per la gestione delle configurazioni caricate in memoria
 */
public class LoadedConfigurations {

    private static ArrayList<MokaConfiguration> configurations;

    public LoadedConfigurations() {
    }

    public static void init() {
        configurations = new ArrayList<MokaConfiguration>();
    }

    /**
     * @return lista di configurazioni caricate
     */
    public static ArrayList<MokaConfiguration> getConfigurations() {
        return configurations;
    }

    /**
     * Aggiunge alla lista delle configurazioni caricate quelle non ancora presenti
     *
     * @param configs dati di configurazione delle mappe da caricare
     */
    public static void putConfigurations(ArrayList<MokaConfiguration> configs) {

        for (MokaConfiguration c : configs) {
            if (!configurations.contains(c)) {
                configurations.add(c);
            }

        }
    }


}
