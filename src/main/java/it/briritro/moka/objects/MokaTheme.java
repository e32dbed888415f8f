/*
 * Parses one map theme (layer) from JSON: its name, description, flags, server id, metadata URL
 * and the list of user-visible attribute names. The attribute list comes from the theme's virtual
 * table fields, with geometry and identifier columns filtered out. The id field is not read from
 * JSON; MokaView.recursiveThemeFinder assigns it from the theme's position in the tree.
 */
package it.briritro.moka.objects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MokaTheme {
    private String nome;
    private String descrizione;
    /**
     * Position-based id set by MokaView.recursiveThemeFinder, distinct from idMoka, which holds
     * the "id" value from JSON.
     */
    private int id;
    private int idMoka;
    private boolean selezionabile;
    private ArrayList<String> attributi;
    private String urlMetadati;
    private boolean interrogabile;
    private boolean visibile;


    public boolean isVisibile() {
        return visibile;
    }

    public void setVisibile(boolean visibile) {this.visibile = visibile;}

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdMoka() {
        return idMoka;
    }

    public void setIdMoka(int idMoka) {
        this.idMoka = idMoka;
    }

    public boolean isSelezionabile() {
        return selezionabile;
    }

    public void setSelezionabile(boolean selezionabile) {
        this.selezionabile = selezionabile;
    }

    public ArrayList<String> getAttributi() {
        return attributi;
    }

    public void setAttributi(ArrayList<String> attributi) {
        this.attributi = attributi;
    }

    public String getUrlMetadati() {
        return urlMetadati;
    }

    public void setUrlMetadati(String urlMetadati) {
        this.urlMetadati = urlMetadati;
    }

    public boolean getInterrogabile() {
        return interrogabile;
    }

    public void setInterrogabile(boolean interrogabile) {
        this.interrogabile = interrogabile;
    }

    public static MokaTheme fromJSON(JSONObject jsonObject) throws JSONException {
        MokaTheme mokaTheme = new MokaTheme();

        // These four keys are required; a missing one makes the JSON getter throw and the theme is
        // not built.
        mokaTheme.setNome(jsonObject.getString("nomeTema"));
        mokaTheme.setDescrizione(jsonObject.getString("descrizioneTema"));
        mokaTheme.setSelezionabile(jsonObject.getBoolean("selezionabile"));
        mokaTheme.setVisibile(jsonObject.getBoolean("visibile"));

        // The JSON "id" lands in idMoka; when it is missing idMoka stays 0.
        if (!jsonObject.isNull("id")) mokaTheme.setIdMoka(jsonObject.getInt("id"));

        // An absent or null "urlmetadati" gives a null URL, not the string "null".
        if(jsonObject.isNull("urlmetadati")) {
            mokaTheme.setUrlMetadati(null);
        }else {
            mokaTheme.setUrlMetadati(jsonObject.getString("urlmetadati"));
        }

        ArrayList<String> attributi = new ArrayList<>();

        // Field names are compared case-insensitively against the system columns: ["OBJECTID",
        // "NOME", "Shape.Len"] yields ["NOME"].
        if (!jsonObject.isNull("tabellaVirtuale")) {
            JSONArray campi = jsonObject.getJSONObject("tabellaVirtuale").getJSONArray("listaCampiTabellaVirtuale");

            for (int i = 0; i < campi.length(); i++) {
                String attributo = campi.getJSONObject(i).getString("valore");
                if (!"OBJECTID".equalsIgnoreCase(attributo) && !"SHAPE".equalsIgnoreCase(attributo) && !"GLOBALID".equalsIgnoreCase(attributo) && !"SHAPE.AREA".equalsIgnoreCase(attributo) && !"SHAPE.LEN".equalsIgnoreCase(attributo)) {
                    attributi.add(attributo);
                }
            }
        }

        // Always set to a list, empty when there is no "tabellaVirtuale", so callers can iterate
        // it without a null check.
        mokaTheme.setAttributi(attributi);

        return mokaTheme;
    }
}
