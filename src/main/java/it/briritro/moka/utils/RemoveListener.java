package it.briritro.moka.utils;

/**
 * Notificato da DragNDropListView quando una riga trascinata viene rilasciata fuori dalla lista
 */
public interface RemoveListener {

    /**
     * @param which posizione della riga da rimuovere
     */
    void onRemove(int which);
}
