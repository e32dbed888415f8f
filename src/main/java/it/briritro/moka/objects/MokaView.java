/*
 * Parses one map view from JSON: its visibility, downloadability, a flattened list of themes and
 * the published map service. The theme tree is walked by recursiveThemeFinder, which turns nested
 * groups into one flat list and numbers themes by position, counting groups too. The published
 * service is parsed by MokaMapService.fromJSON and then takes the view's own transparency values.
 */
package it.briritro.moka.objects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MokaView {
    /**
     * Parsed from the JSON key "publishedMapService"; stays null when that key is missing.
     */
    private MokaMapService publischedMapService;
    private ArrayList<MokaTheme> temi;
    private boolean visible;
    private boolean downloadable;

    public MokaView() {
    }

    public MokaView(MokaMapService publischedMapService, ArrayList<MokaTheme> temi, boolean visible, boolean downloadable) {
        this.publischedMapService = publischedMapService;
        this.temi = temi;
        this.visible = visible;
        this.downloadable = downloadable;
    }

    public MokaMapService getPublischedMapService() {
        return publischedMapService;
    }

    public void setPublischedMapService(MokaMapService publischedMapService) {
        this.publischedMapService = publischedMapService;
    }

    public ArrayList<MokaTheme> getTemi() {
        return temi;
    }

    public void setTemi(ArrayList<MokaTheme> temi) {
        this.temi = temi;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public static MokaView fromJSON(JSONObject jsonObject) throws JSONException {
        MokaView mokaView = new MokaView();
        // "visibile" and "temi" are required here; a missing one throws JSONException.
        mokaView.setVisible(jsonObject.getBoolean("visibile"));

        if (!jsonObject.isNull("downloadable")) mokaView.setDownloadable(jsonObject.getBoolean("downloadable"));

        ArrayList<MokaTheme> temi = recursiveThemeFinder(jsonObject.getJSONArray("temi"), 0);

        mokaView.setTemi(temi);

        if (!jsonObject.isNull("publishedMapService")) {
            MokaMapService mokaMapService = MokaMapService.fromJSON(jsonObject.getJSONObject("publishedMapService"));
            mokaView.setPublischedMapService(mokaMapService);

            // Applied after MokaMapService.fromJSON, so view-level transparency wins over the
            // service's own values.
            if (!jsonObject.isNull("transparency")) mokaMapService.setTransparency((float) jsonObject.getDouble("transparency"));
            if (!jsonObject.isNull("transparencyDefault")) mokaMapService.setTransparencyDefault((float) jsonObject.getDouble("transparencyDefault"));
        }

        return mokaView;
    }

    /**
     * Groups (objects with "children") consume an id but are not added; their themes follow in
     * depth-first order. Starting at 0 with [A, G{B, C}, D]: A gets 0, G takes 1, B and C get 2
     * and 3, and D gets 4.
     */
    public static ArrayList<MokaTheme> recursiveThemeFinder(JSONArray jsonArray, int id) throws JSONException {
        ArrayList<MokaTheme> temi = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            if (!jsonObject.isNull("children")) {
                ArrayList<MokaTheme> children = recursiveThemeFinder(jsonObject.getJSONArray("children"), id + 1);
                temi.addAll(children);
                // the group takes id and its children follow it, so the next theme comes after the last child
                id = children.isEmpty() ? id + 1 : children.get(children.size() - 1).getId() + 1;
            } else {
                MokaTheme mokaTema = MokaTheme.fromJSON(jsonArray.getJSONObject(i));
                mokaTema.setId(id);
                temi.add(mokaTema);
                id++;
            }
        }
        return temi;
    }
}
