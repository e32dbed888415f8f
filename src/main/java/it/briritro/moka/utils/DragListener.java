package it.briritro.moka.utils;

import android.view.View;
import android.widget.ListView;

/**
 * Notificato da DragNDropListView durante il trascinamento di una riga
 */
public interface DragListener {

    /**
     * @param itemView la riga che inizia a essere trascinata
     */
    void onStartDrag(View itemView);

    /**
     * @param x        ascissa del dito nella lista
     * @param y        ordinata del dito nella lista
     * @param listView la lista
     */
    void onDrag(int x, int y, ListView listView);

    /**
     * @param itemView la riga rilasciata
     */
    void onStopDrag(View itemView);
}
