/*
 * Describes a map downloaded for offline use: descriptive strings such as name, title, code and
 * download data, the list of layer entries, and string-keyed maps of identifying table indexes,
 * identifying layer names and attribute texts, plus a thumbnail bitmap. The object is Parcelable
 * so it can be passed between Android components; writeToParcel and readFromParcel list the fields
 * in the same order and must be changed together. Setting the thumbnail notifies the registered
 * MokaConfiguration.ThumbnailListener instances, and neither the thumbnail nor the listeners are
 * parcelled.
 */
package it.briritro.moka.objects;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import it.briritro.moka.objects.MokaConfiguration.ThumbnailListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Oggetto utilizzato per la gestione delle mappe scaricate in locale
 */
public class MappaOffline implements Parcelable {

    /**
     * These eleven strings are carried as plain values in parcel order; none is checked or parsed
     * by this class.
     */
    private String nome, pathMappaOffline, titolo, descrizione, codice,
            data_download, ente, url_ente, versione_moka, nome_download,
            map_extent;
    private ArrayList<String> layers;
    /**
     * When built by MappaOfflineXmlParser, the keys are geodatabase path attributes and each list
     * holds that geodatabase's identifying table indexes in document order.
     */
    private Map<String, ArrayList<Integer>> identifingTables;
    /**
     * Keyed like identifingTables, holding the identifying layer names listed under each
     * geodatabase.
     */
    private Map<String, ArrayList<String>> identifingLayerNames;
    /**
     * From the parser, keys are layer names and each value is the trimmed text of that layer's
     * attributi element.
     */
    private Map<String, String> attributi;

    private Bitmap thumbnail;

    /**
     * Created by the field initializer in every constructor path, so even a parcel-rebuilt copy
     * can accept listeners, though it starts with none.
     */
    private Set<ThumbnailListener> thumbnailListeners = new HashSet<ThumbnailListener>();

    public MappaOffline() {

    }

    /**
     * Used by CREATOR; the field order read here is the one writeToParcel produces.
     */
    public MappaOffline(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The collections are stored by reference, so the parser's maps and any later changes to them
     * are shared with this object.
     */
    public MappaOffline(String nome, String pathMappaOffline, String titolo,
                        String descrizione, String codice, String data_download, String ente,
                        String url_ente, String versione_moka, String nome_download,
                        String map_extent, ArrayList<String> layers,
                        Map<String, ArrayList<Integer>> identifingTables,
                        Map<String, ArrayList<String>> identifingLayerNames, Map<String, String> attributi) {
        super();
        this.nome = nome;
        this.pathMappaOffline = pathMappaOffline;
        this.titolo = titolo;
        this.descrizione = descrizione;
        this.codice = codice;
        this.data_download = data_download;
        this.ente = ente;
        this.url_ente = url_ente;
        this.versione_moka = versione_moka;
        this.nome_download = nome_download;
        this.map_extent = map_extent;
        this.layers = layers;
        this.identifingTables = identifingTables;
        this.identifingLayerNames = identifingLayerNames;
        this.attributi = attributi;

    }

    private void readFromParcel(Parcel in) {
        nome = in.readString();
        pathMappaOffline = in.readString();
        titolo = in.readString();
        descrizione = in.readString();
        codice = in.readString();
        data_download = in.readString();
        ente = in.readString();
        url_ente = in.readString();
        versione_moka = in.readString();
        nome_download = in.readString();
        map_extent = in.readString();
        layers = in.readArrayList(String.class.getClassLoader());
        // readHashMap always yields a HashMap, whatever Map implementation was written, and a null
        // map written by writeMap comes back as null.
        identifingTables = in.readHashMap(Map.class.getClassLoader());
        identifingLayerNames = in.readHashMap(Map.class.getClassLoader());
        attributi = in.readHashMap(Map.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nome);
        dest.writeString(pathMappaOffline);
        dest.writeString(titolo);
        dest.writeString(descrizione);
        dest.writeString(codice);
        dest.writeString(data_download);
        dest.writeString(ente);
        dest.writeString(url_ente);
        dest.writeString(versione_moka);
        dest.writeString(nome_download);
        dest.writeString(map_extent);
        // writeList and writeMap tag each element by type, so the list and maps may be null but
        // must contain only values a Parcel can write.
        dest.writeList(layers);
        dest.writeMap(identifingTables);
        dest.writeMap(identifingLayerNames);
        dest.writeMap(attributi);

    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getPathMappaOffline() {
        return pathMappaOffline;
    }

    public void setPathMappaOffline(String pathMappaOffline) {
        this.pathMappaOffline = pathMappaOffline;
    }

    public String getTitolo() {
        return titolo;
    }

    public void setTitolo(String titolo) {
        this.titolo = titolo;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getData_download() {
        return data_download;
    }

    public void setData_download(String data_download) {
        this.data_download = data_download;
    }

    public String getEnte() {
        return ente;
    }

    public void setEnte(String ente) {
        this.ente = ente;
    }

    public String getUrl_ente() {
        return url_ente;
    }

    public void setUrl_ente(String url_ente) {
        this.url_ente = url_ente;
    }

    public String getVersione_moka() {
        return versione_moka;
    }

    public void setVersione_moka(String versione_moka) {
        this.versione_moka = versione_moka;
    }

    public String getNome_download() {
        return nome_download;
    }

    public void setNome_download(String nome_download) {
        this.nome_download = nome_download;
    }

    public String getMap_extent() {
        return map_extent;
    }

    public void setMap_extent(String map_extent) {
        this.map_extent = map_extent;
    }

    /**
     * Getters return the stored collections themselves, so callers can change this object's
     * contents through them.
     */
    public ArrayList<String> getLayers() {
        return layers;
    }

    public void setLayers(ArrayList<String> layers) {
        this.layers = layers;
    }

    public Map<String, ArrayList<Integer>> getIdentifingTables() {
        return identifingTables;
    }

    public void setIdentifingTables(Map<String, ArrayList<Integer>> identifingTables) {
        this.identifingTables = identifingTables;
    }

    public Map<String, ArrayList<String>> getIdentifingLayerNames() {
        return identifingLayerNames;
    }

    public void setIdentifingLayerNames(
            Map<String, ArrayList<String>> identifingLayerNames) {
        this.identifingLayerNames = identifingLayerNames;
    }

    public Map<String, String> getAttributi() {
        return attributi;
    }

    public void setAttributi(Map<String, String> attributi) {
        this.attributi = attributi;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    /**
     * Each listener gets the new bitmap synchronously, in the set's unspecified iteration order; a
     * null bitmap is passed on as is.
     */
    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
        if (thumbnailListeners != null) {
            for (ThumbnailListener thumbnailListener : getThumbnailListeners()) {
                thumbnailListener.onThumbnailChanged(thumbnail);
            }
        }
    }

    /**
     * Listeners are registered by adding them to this live set.
     */
    public Set<ThumbnailListener> getThumbnailListeners() {
        return thumbnailListeners;
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances from a parcel.
     */
    @SuppressWarnings("hiding")
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public MappaOffline createFromParcel(Parcel source) {
            return new MappaOffline(source);
        }

        @Override
        public MappaOffline[] newArray(int size) {
            return new MappaOffline[size];
        }
    };

}
