/*
 * Reads the XML description of an offline map from a stream and builds one MappaOffline from it.
 * The constructor runs parse at once; parse opens a pull parser without namespace processing,
 * moves to the root and hands off to readRow, which dispatches each child of the root <moka>
 * element to a small reader and skips unknown ones. readLayers walks the <layers> block and fills
 * three instance maps that readRow then passes into the result. Any failure is only logged,
 * leaving getMappaOffline returning null.
 */
package it.briritro.moka.objects;

import android.util.Log;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Questa classe permette di effettuare il parsing del file xml di configurazione delle mappe scaricate
 *  e salvare i dati di configurazione su un oggetto
 */
public class MappaOfflineXmlParser {
    /**
     * Namespace processing is turned off, and a null namespace in require calls means the
     * namespace is not checked.
     */
    private static final String ns = null;
    private MappaOffline mappaOffline;
    /**
     * These maps are filled by readLayers and passed by reference into the MappaOffline built by
     * readRow, so they are the same objects the result holds.
     */
    private Map<String, ArrayList<Integer>> identifingTables = new HashMap<String, ArrayList<Integer>>();
    private Map<String, ArrayList<String>> identifingLayerNames = new HashMap<String, ArrayList<String>>();
    private Map<String, String> attributi = new HashMap<String, String>();

    /**
     * Parsing happens in the constructor; on any exception, including a malformed number, the
     * error is logged and mappaOffline stays null.
     */
    public MappaOfflineXmlParser(InputStream in) {
        try {
            Log.d("Maps4You", "Parse XML mappa offline...");
            mappaOffline = parse(in);
        } catch (Exception e) {
            Log.e("Maps4You", "Error in parsing XML resource file", e);
        }
    }

    /**
     * The stream is closed in the finally block whether parsing succeeds or throws, so callers
     * cannot read it afterwards.
     */
    private MappaOffline parse(InputStream in) throws XmlPullParserException,
            IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            // nextTag skips the prolog and whitespace to the first start tag, which readRow then
            // requires to be <moka>.
            parser.nextTag();
            return readRow(parser);
        } finally {
            in.close();
        }
    }

    private MappaOffline readRow(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        // Elements that are absent leave their string null, and layers stays an empty list when
        // there is no <layers> block.
        parser.require(XmlPullParser.START_TAG, ns, "moka");
        String nome = null, pathMappaOffline = null, titolo = null, descrizione = null, codice = null, data_download = null, ente = null, url_ente = null, versione_moka = null, nome_download = null, map_extent = null;
        ArrayList<String> layers = new ArrayList<String>();

        // Each reader consumes its element through its end tag, so the first END_TAG this loop
        // meets is </moka>; text between children is passed over by the continue, and if an
        // element repeats, the last one wins.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;
            String name = parser.getName();
            if (name.equals("nome")) {
                nome = readNome(parser);
            } else if (name.equals("pathMappaOffline")) {
                pathMappaOffline = readPathMappaOffline(parser);
            } else if (name.equals("codice")) {
                codice = readCodice(parser);
            } else if (name.equals("titolo")) {
                titolo = readTitolo(parser);
            } else if (name.equals("descrizione")) {
                descrizione = readDescrizione(parser);
            } else if (name.equals("ente")) {
                ente = readEnte(parser);
            } else if (name.equals("url_ente")) {
                url_ente = readUrlEnte(parser);
            } else if (name.equals("versione_moka")) {
                versione_moka = readVersioneMoka(parser);
            } else if (name.equals("data_download")) {
                data_download = readData(parser);
            } else if (name.equals("nome_download")) {
                nome_download = readNomeDownload(parser);
            } else if (name.equals("map_extent")) {
                map_extent = readMapExtent(parser);
            } else if (name.equals("layers")) {
                layers = readLayers(parser);
            } else {
                // Unknown child elements, with everything nested inside them, are consumed by skip
                // so the loop stays at root level.
                skip(parser);
            }
        }
        return new MappaOffline(nome, pathMappaOffline, titolo, descrizione,
                codice, data_download, ente, url_ente, versione_moka,
                nome_download, map_extent, layers, identifingTables,
                identifingLayerNames, attributi);
    }

    /**
     * Each single-value reader confirms the start tag, reads the text and confirms the end tag; a
     * name mismatch throws XmlPullParserException.
     */
    private String readNome(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "nome");
        String nome = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "nome");
        return nome;
    }

    private String readPathMappaOffline(XmlPullParser parser)
            throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "pathMappaOffline");
        String pathMappaOffline = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "pathMappaOffline");
        return pathMappaOffline;
    }

    private String readCodice(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "codice");
        String codice = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "codice");
        return codice;
    }

    private String readTitolo(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "titolo");
        String titolo = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "titolo");
        return titolo;
    }

    private String readDescrizione(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "descrizione");
        String descrizione = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "descrizione");
        return descrizione;
    }

    private String readEnte(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "ente");
        String ente = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "ente");
        return ente;
    }

    private String readUrlEnte(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "url_ente");
        String url_ente = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "url_ente");
        return url_ente;
    }

    private String readVersioneMoka(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "versione_moka");
        String versione_moka = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "versione_moka");
        return versione_moka;
    }

    private String readData(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "data_download");
        String data = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "data_download");
        return data;
    }

    private String readNomeDownload(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "nome_download");
        String nome_download = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "nome_download");
        return nome_download;
    }

    private String readMapExtent(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "map_extent");
        String map_extent = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "map_extent");
        return map_extent;
    }

    /**
     * Collects layer entries in document order: a <geodatabase> contributes its path attribute and
     * a <tile> its text. For each geodatabase, identifying table indexes and identifying layer
     * names go into the maps under that path, and each layer's attribute text goes into attributi
     * under the layer's nome attribute.
     */
    private ArrayList<String> readLayers(XmlPullParser parser)
            throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "layers");
        ArrayList<String> layers = new ArrayList<String>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            // geodatabase con tabelle, nomi dei layer identificabili e attributi
            if (name.equals("geodatabase")) {
                parser.require(XmlPullParser.START_TAG, ns, "geodatabase");
                // path is null when the attribute is missing, and is then used as is for the map
                // keys and the layers entry.
                String path = parser.getAttributeValue(null, "path");
                ArrayList<Integer> m1 = new ArrayList<Integer>();
                ArrayList<String> m2 = new ArrayList<String>();
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if (parser.getName().equals("identifingTable")) {
                        parser.require(XmlPullParser.START_TAG, ns,
                                "identifingTable");
                        // The text must be an integer, e.g. "3" gives 3; other text throws
                        // NumberFormatException, which ends the whole parse in the constructor's
                        // catch.
                        Integer index = new Integer(readText(parser));
                        m1.add(index);
                        parser.require(XmlPullParser.END_TAG, ns,
                                "identifingTable");
                    }
                    // The three checks are separate ifs, but after a read the parser sits on the
                    // end tag of the element just handled, whose name matches neither of the other
                    // checks.
                    if (parser.getName().equals("identifingLayerName")) {
                        parser.require(XmlPullParser.START_TAG, ns,
                                "identifingLayerName");
                        m2.add(readText(parser));
                        parser.require(XmlPullParser.END_TAG, ns,
                                "identifingLayerName");
                    }
                    if (parser.getName().equals("layer")) {
                        parser.require(XmlPullParser.START_TAG, ns, "layer");
                        String nomeLayer = parser.getAttributeValue(null, "nome");
                        // Every start tag inside <layer> must be <attributi>; a later one for the
                        // same layer name replaces the earlier value.
                        while (parser.next() != XmlPullParser.END_TAG) {
                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                continue;
                            }
                            parser.require(XmlPullParser.START_TAG, ns,
                                    "attributi");
                            String value = (readText(parser));
                            attributi.put(nomeLayer, value);
                            parser.require(XmlPullParser.END_TAG, ns,
                                    "attributi");
                        }
                        parser.require(XmlPullParser.END_TAG, ns, "layer");
                    }
                }
                // The puts come after the inner loop, so a geodatabase with no identifying entries
                // still gets empty lists; a repeated path replaces the earlier lists while layers
                // gets the path twice.
                identifingTables.put(path, m1);
                identifingLayerNames.put(path, m2);
                layers.add(path);
                parser.require(XmlPullParser.END_TAG, ns, "geodatabase");
            } else if (name.equals("tile")) {
                parser.require(XmlPullParser.START_TAG, ns, "tile");
                layers.add(readText(parser));
                parser.require(XmlPullParser.END_TAG, ns, "tile");
            }
        }
        return layers;
    }

    /**
     * For an element holding text, newlines are removed and the parser is moved on to the
     * element's end tag; for an empty element next already lands on the end tag and the result is
     * "". Surrounding spaces are trimmed in both cases.
     */
    private String readText(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText().replace("\n", "");
            parser.nextTag();
        }
        return result.trim();
    }

    /**
     * Counts nesting depth to consume one element whole. For <a><b/>x</a>, starting on <a>: <b>
     * raises depth to 2, </b> lowers it to 1, the text is ignored, and </a> brings it to 0,
     * leaving the parser on </a>.
     */
    private void skip(XmlPullParser parser) throws XmlPullParserException,
            IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    /**
     * Returns null when parsing in the constructor failed.
     */
    public MappaOffline getMappaOffline() {
        return mappaOffline;
    }

    public void setMappaOffline(MappaOffline mappaOffline) {
        this.mappaOffline = mappaOffline;
    }
}
