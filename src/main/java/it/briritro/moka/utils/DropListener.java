package it.briritro.moka.utils;

/**
 * Notificato da DragNDropListView quando una riga trascinata viene rilasciata
 */
public interface DropListener {

    /**
     * @param from posizione di partenza della riga
     * @param to   posizione in cui la riga e' stata rilasciata
     */
    void onDrop(int from, int to);
}
