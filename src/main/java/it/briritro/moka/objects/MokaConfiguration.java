/*
 * Builds a map-application configuration from its JSON description and carries the result, plus a
 * thumbnail that notifies listeners when it changes. fromJSON reads a few required strings, then
 * optional metadata, an initial map extent and a "content" array. Each content entry becomes a
 * MokaView (entries with "temi"), a MokaMapService (plain entries), or, for the "Contenitore
 * generico" container, feeds the no-identify layer list and the Panoramio settings instead of the
 * content list. Callers register listeners by adding them to the set returned by
 * getThumbnailListeners, and setThumbnail then calls them.
 */
package it.briritro.moka.objects;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MokaConfiguration {

    /**
     * Callback that setThumbnail invokes with the newly stored bitmap, which may be null if null
     * was passed.
     */
    public interface ThumbnailListener {
        void onThumbnailChanged(Bitmap bitmap);
    }

    private String titolo;
    private String descrizione;
    private String codice;
    private String enteMoka;
    private String urlMoka;
    private String versioneMoka;

    private String nome;
    private String argomento;
    private boolean offline;
    /**
     * Holds MokaView and MokaMapService objects in the order of the JSON "content" array; the
     * generic parameter container never appears here.
     */
    private ArrayList<Object> content;
    /**
     * One ArrayList<MokaTheme> per MokaView, in view order; stays null when no content entry has
     * "temi".
     */
    private ArrayList<Object> temi;
    /**
     * Raw values taken from the "valori" arrays of the "NoIdentify Mobile" block; stays null when
     * that block is absent.
     */
    private ArrayList<Object> noIdentifyLayers;
    private String panoramioImageBaseUrl;
    private String panoramioLayerId;
    private Bitmap thumbnail;
    private MokaMapInitialExtent mapInitialExtent;

    /**
     * Created here so setThumbnail can always iterate it; as a HashSet it calls a listener added
     * twice only once, in no fixed order.
     */
    private Set<ThumbnailListener> thumbnailListeners = new HashSet<>();

    private String versione;
    private String abstractApplicazione;
    private String organizzazione;
    private String contatto;
    private String telefono;
    private String email;


    public MokaConfiguration() {}

    /**
     * Sets only the listed descriptive fields; nome, content, themes and extent stay null until
     * set.
     */
    public MokaConfiguration(String titolo, String descrizione, String codice, String enteMoka, String urlMoka, String versioneMoka, String argomento, boolean offline) {
        this.titolo = titolo;
        this.descrizione = descrizione;
        this.codice = codice;
        this.enteMoka = enteMoka;
        this.urlMoka = urlMoka;
        this.versioneMoka = versioneMoka;
        this.argomento = argomento;
        this.offline = offline;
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

    public String getEnteMoka() {
        return enteMoka;
    }

    public void setEnteMoka(String enteMoka) {
        this.enteMoka = enteMoka;
    }

    public String getUrlMoka() {
        return urlMoka;
    }

    public void setUrlMoka(String urlMoka) {
        this.urlMoka = urlMoka;
    }

    public String getVersioneMoka() {
        return versioneMoka;
    }

    public void setVersioneMoka(String versioneMoka) {
        this.versioneMoka = versioneMoka;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public ArrayList<Object> getContent() {
        return content;
    }

    public void setContent(ArrayList<Object> content) {
        this.content = content;
    }

    public ArrayList<Object> getTemi() {return temi;}

    public void setTemi(ArrayList<Object> temi) {this.temi = temi;}

    public ArrayList<Object> getNoIdentifyLayers() {
        return noIdentifyLayers;
    }

    public void setNoIdentifyLayers(ArrayList<Object> noIdentifyLayers) {
        this.noIdentifyLayers = noIdentifyLayers;
    }

    public MokaMapInitialExtent getMapInitialExtent() {return mapInitialExtent;}

    public void setMapInitialExtent(MokaMapInitialExtent mapInitialExtent) {this.mapInitialExtent = mapInitialExtent;}


    public String getArgomento() {
        return argomento;
    }

    public void setArgomento(String argomento) {
        this.argomento = argomento;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public String getPanoramioImageBaseUrl() {
        return panoramioImageBaseUrl;
    }

    public void setPanoramioImageBaseUrl(String panoramioImageBaseUrl) {
        this.panoramioImageBaseUrl = panoramioImageBaseUrl;
    }

    public String getPanoramioLayerId() {
        return panoramioLayerId;
    }

    public void setPanoramioLayerId(String panoramioLayerId) {
        this.panoramioLayerId = panoramioLayerId;
    }

    public String getVersione() {
        return versione;
    }

    public void setVersione(String versione) {
        this.versione = versione;
    }

    public String getAbstractApplicazione() {
        return abstractApplicazione;
    }

    public void setAbstractApplicazione(String abstractApplicazione) {
        this.abstractApplicazione = abstractApplicazione;
    }

    public String getOrganizzazione() {
        return organizzazione;
    }

    public void setOrganizzazione(String organizzazione) {
        this.organizzazione = organizzazione;
    }

    public String getContatto() {
        return contatto;
    }

    public void setContatto(String contatto) {
        this.contatto = contatto;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns null, after logging, when "content" is missing or JSON null, so callers must check
     * for null as well as catch JSONException.
     */
    public static MokaConfiguration fromJSON(JSONObject jsonObject) throws JSONException {
        MokaConfiguration mokaConfiguration = new MokaConfiguration();
        JSONObject jTmp = new JSONObject();

        // These four keys are required: getString throws JSONException when one is absent, and the
        // whole parse fails.
        mokaConfiguration.setNome(jsonObject.getString("nome"));
        mokaConfiguration.setTitolo(jsonObject.getString("titolo"));
        mokaConfiguration.setCodice(jsonObject.getString("codice"));
        mokaConfiguration.setDescrizione(jsonObject.getString("descrizione"));

        // isNull is true both for an absent key and for JSON null, so each optional key simply
        // leaves the field at its default (false or null).
        if (!jsonObject.isNull("offline")) {
            mokaConfiguration.setOffline(jsonObject.getBoolean("offline"));
        }

        // Each extent value is optional on its own; a missing coordinate keeps whatever
        // MokaMapInitialExtent starts with.
        if (!jsonObject.isNull("mapInitialExtent")) {
            jTmp = jsonObject.getJSONObject("mapInitialExtent");
            MokaMapInitialExtent mapInitialExtent = new MokaMapInitialExtent();

            if (!jTmp.isNull("srid")) {
                mapInitialExtent.setSrid(jTmp.getLong("srid"));
            }

            if (!jTmp.isNull("wkt")) {
                mapInitialExtent.setWkt(jTmp.getString("wkt"));
            }

            if (!jTmp.isNull("minx")) {
                mapInitialExtent.setMinx(jTmp.getDouble("minx"));
            }

            if (!jTmp.isNull("miny")) {
                mapInitialExtent.setMiny(jTmp.getDouble("miny"));
            }

            if (!jTmp.isNull("maxx")) {
                mapInitialExtent.setMaxx(jTmp.getDouble("maxx"));
            }

            if (!jTmp.isNull("maxy")) {
                mapInitialExtent.setMaxy(jTmp.getDouble("maxy"));
            }

            mokaConfiguration.setMapInitialExtent(mapInitialExtent);
        }

        if (!jsonObject.isNull("versione")) {
            mokaConfiguration.setVersione(jsonObject.getString("versione"));
        }

        if (!jsonObject.isNull("abstractApplicazione")) {
            mokaConfiguration.setAbstractApplicazione(jsonObject.getString("abstractApplicazione"));
        }

        if (!jsonObject.isNull("contatto")) {
            mokaConfiguration.setContatto(jsonObject.getString("contatto"));
        }

        if (!jsonObject.isNull("telefono")) {
            mokaConfiguration.setTelefono(jsonObject.getString("telefono"));
        }

        if (!jsonObject.isNull("email")) {
            mokaConfiguration.setEmail(jsonObject.getString("email"));
        }

        // "organizzazione" is an object; only its "descrizione" string is kept.
        if (!jsonObject.isNull("organizzazione")) {
            jTmp = jsonObject.getJSONObject("organizzazione");

            if (!jTmp.isNull("descrizione")) {
                mokaConfiguration.setOrganizzazione(jTmp.getString("descrizione"));
            }
        }

        if (!jsonObject.isNull("content")) {
            JSONArray mokaServices = jsonObject.getJSONArray("content");
            ArrayList<Object> list = new ArrayList<>();
            ArrayList<Object> listOfTemi = new ArrayList<>();
            // Entries are classified in this order, so an entry that has "temi" is a view even if
            // its titolo is "Contenitore generico".
            for (int i = 0; i < mokaServices.length(); i++) {
                JSONObject jsonObjectTmp = mokaServices.getJSONObject(i);

                if (!jsonObjectTmp.isNull("temi")) {
                    MokaView mokaView = MokaView.fromJSON(jsonObjectTmp);
                    // The view's whole theme list is added as one element, so temi is a list of
                    // lists: two views with 3 and 2 themes give temi of size 2.
                    listOfTemi.add(mokaView.getTemi());
                    //Aggiungo i temi della view alla lista dei temi del content
                    mokaConfiguration.setTemi(listOfTemi);
                    list.add(mokaView);
                } else if (!jsonObjectTmp.isNull("titolo") && jsonObjectTmp.getString("titolo").equalsIgnoreCase("Contenitore generico")) {
                    JSONArray mokaParams = jsonObjectTmp.getJSONArray("content");
                    for (int j = 0; j < mokaParams.length(); j++) {
                        JSONObject jsonparam = (JSONObject) mokaParams.get(j);
                        // get throws JSONException if a block has no "name", which aborts the
                        // whole parse.
                        if (jsonparam.get("name").equals("NoIdentify Mobile")) {
                            JSONArray jsonLayers = jsonparam.getJSONArray("parametri");
                            ArrayList<Object> noIdentifyLayers = new ArrayList<>();
                            for (int k = 0; k < jsonLayers.length(); k++) {
                                jsonObjectTmp = jsonLayers.getJSONObject(k);
                                if (!jsonObjectTmp.isNull("valori")) {
                                    JSONArray jsonValues = jsonObjectTmp.getJSONArray("valori");
                                    for (int l = 0; l < jsonValues.length(); l++) {
                                        // Inserting at index l keeps the order within one "valori"
                                        // array, but each later parameter's values go to the
                                        // front: [a, b] followed by [c] gives [c, a, b].
                                        noIdentifyLayers.add(l, jsonValues.get(l));
                                    }
                                    mokaConfiguration.setNoIdentifyLayers(noIdentifyLayers);
                                }
                            }
                        }
                        if (jsonparam.get("name").equals("Panoramio mobile")) {
                            JSONArray jsonPanoramioParam = jsonparam.getJSONArray("parametri");
                            ArrayList<Object> noIdentifyLayers = new ArrayList<>();
                            for (int k = 0; k < jsonPanoramioParam.length(); k++) {
                                jsonObjectTmp = jsonPanoramioParam.getJSONObject(k);
                                // When "valori" holds several strings each overwrites the
                                // previous, so the last one is kept; the cast expects string
                                // values.
                                if (!jsonObjectTmp.isNull("valori") && jsonObjectTmp.get("nome").equals("imagesBaseUrl")) {
                                    JSONArray jsonValues = jsonObjectTmp.getJSONArray("valori");
                                    for (int l = 0; l < jsonValues.length(); l++) {
                                        mokaConfiguration.setPanoramioImageBaseUrl((String) jsonValues.get(l));
                                    }
                                }
                                if (!jsonObjectTmp.isNull("valori") && jsonObjectTmp.get("nome").equals("panoramioLayer")) {
                                    JSONArray jsonValues = jsonObjectTmp.getJSONArray("valori");
                                    for (int l = 0; l < jsonValues.length(); l++) {
                                        mokaConfiguration.setPanoramioLayerId((String) jsonValues.get(l));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Any other entry is parsed as a stand-alone map service.
                    MokaMapService mokaMapService = MokaMapService.fromJSON(jsonObjectTmp);
                    list.add(mokaMapService);
                }
            }

            mokaConfiguration.setContent(list);
        } else {
            Log.e("Maps4You", "content non trovato nella configurazione Moka");
            return null;
        }
        return mokaConfiguration;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    /**
     * Stores the bitmap first, then calls every registered listener synchronously on the calling
     * thread.
     */
    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;

        if (thumbnailListeners != null) {
            for (ThumbnailListener thumbnailListener : thumbnailListeners) {
                thumbnailListener.onThumbnailChanged(thumbnail);
            }
        }
    }

    /**
     * Returns the live set rather than a copy, so callers add or remove listeners directly; a
     * listener added after setThumbnail only hears later changes.
     */
    public Set<ThumbnailListener> getThumbnailListeners() {
        return thumbnailListeners;
    }
}
