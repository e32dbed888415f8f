/*
 * Parses one map service from JSON into a mutable bean: names, type, host, transparency, caching,
 * visibility, downloadability and one connection string. Every scalar key is optional and leaves
 * its field at the default when absent or null. The connection string is chosen from a "protocols"
 * array by protocol id, and that choice depends on the service type parsed before it.
 * MokaView.fromJSON reuses this parser and may then override the transparency values.
 */
package it.briritro.moka.objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MokaMapService {
    private String alias;
    private boolean cached;
    private String host;
    private String nome;
    private String connectionString;
    private String tipo;
    /**
     * Boxed Float so that null means the JSON had no value; MokaView.fromJSON can replace both
     * values after parsing.
     */
    private Float transparency;
    private Float transparencyDefault;
    private boolean visible;
    private boolean downloadable;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getConnectionString() {
        return connectionString;
    }

    public void setConnectionString(String connectionString) {
        this.connectionString = connectionString;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public Float getTransparency() {
        return transparency;
    }

    public void setTransparency(Float transparency) {
        this.transparency = transparency;
    }

    public Float getTransparencyDefault() {
        return transparencyDefault;
    }

    public void setTransparencyDefault(Float transparencyDefault) {
        this.transparencyDefault = transparencyDefault;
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

    /**
     * Throws JSONException when a present key holds the wrong type, or when a protocols entry
     * lacks "protocol", "id" or "connectionString".
     */
    public static MokaMapService fromJSON(JSONObject jsonObject) throws JSONException {
        MokaMapService mokaMapService = new MokaMapService();

        if (!jsonObject.isNull("nome")) mokaMapService.setNome(jsonObject.getString("nome"));
        if (!jsonObject.isNull("alias")) mokaMapService.setAlias(jsonObject.getString("alias"));
        if (!jsonObject.isNull("tipo")) mokaMapService.setTipo(jsonObject.getString("tipo"));
        if (!jsonObject.isNull("host")) mokaMapService.setHost(jsonObject.getString("host"));
        if (!jsonObject.isNull("transparency")) {
            // The JSON number is read as double and narrowed to float, so precision beyond float
            // is lost.
            mokaMapService.setTransparency((float) jsonObject.getDouble("transparency"));
        }
        if (!jsonObject.isNull("transparencyDefault")) {
            mokaMapService.setTransparencyDefault((float) jsonObject.getDouble("transparencyDefault")
            );
        }
        if (!jsonObject.isNull("cached")) mokaMapService.setCached(jsonObject.getBoolean("cached"));
        // The JSON key is the Italian "visibile", while the field and accessors use "visible".
        if (!jsonObject.isNull("visibile")) {
            mokaMapService.setVisible(jsonObject.getBoolean("visibile"));
        }
        if (!jsonObject.isNull("downloadable")) {
            mokaMapService.setDownloadable(jsonObject.getBoolean("downloadable"));
        }
        // Only the first matching protocol supplies connectionString; with no match it stays null.
        if (jsonObject.has("protocols")) {
            JSONArray protocols = jsonObject.getJSONArray("protocols");

            for (int i = 0; i < protocols.length(); i++) {
                JSONObject protocol = protocols.getJSONObject(i).getJSONObject("protocol");

                // A REST protocol is accepted for any service, HTTP only when tipo is WMS, which
                // works because tipo was read above. For tipo "WMS" with protocols [HTTP, REST]
                // the HTTP string is taken, since it comes first; for tipo "ArcGIS" the loop skips
                // HTTP and takes REST.
                if ("REST".equalsIgnoreCase(protocol.getString("id"))) {
                    mokaMapService.setConnectionString(protocols.getJSONObject(i).getString("connectionString"));
                    break;
                } else if ("WMS".equalsIgnoreCase(mokaMapService.getTipo()) && "HTTP".equalsIgnoreCase(protocol.getString("id"))) {
                    mokaMapService.setConnectionString(protocols.getJSONObject(i).getString("connectionString"));
                    break;
                }
            }
        }
        return mokaMapService;
    }
}
