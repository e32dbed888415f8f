package it.briritro.moka.utils;

import android.content.Context;

import it.briritro.moka.ConfigurationListViewAdapter;
import it.briritro.moka.objects.MokaConfiguration;

import java.util.ArrayList;

/**
 * Adapter della lista dei preferiti: mostra le righe come ConfigurationListViewAdapter e lavora
 * sulla stessa lista che riceve, spostando o togliendo le configurazioni trascinate
 */
public class DragNDropAdapter extends ConfigurationListViewAdapter {

    public DragNDropAdapter(Context context, int layoutResourceId, ArrayList<MokaConfiguration> data) {
        super(context, layoutResourceId, data);
    }

    /**
     * Sposta la configurazione dalla posizione from alla posizione to
     */
    public void onDrop(int from, int to) {
        MokaConfiguration moka = getItem(from);
        remove(moka);
        insert(moka, to);
    }

    /**
     * Toglie la configurazione alla posizione which
     */
    public void onRemove(int which) {
        remove(getItem(which));
    }
}
