/*
 * Stand-in for the map SDK's WMS layer (the SDK itself can't be had here): its load reads the
 * service's capabilities (title and coordinate system of the named layers); it renders nothing.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.ServiceResource;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreWMSLayer;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WmsLayer extends Layer {

  private final ServiceResource mService;
  private final List<String> mLayerNames;

  public WmsLayer(String uri, List<String> layerNames) {
    mService = new ServiceResource(uri);
    mLayerNames = new ArrayList<>(layerNames);
  }

  public String getUri() {
    return mService.getUri();
  }

  @Override
  protected void onLoad() throws Exception {
    Map<String, String> params = new HashMap<>();
    params.put("service", "WMS");
    params.put("request", "GetCapabilities");
    NodeList layers = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new ByteArrayInputStream(mService.fetch("", params))).getElementsByTagName("Layer");
    for (int i = 0; i < layers.getLength(); i++) {
      Element layer = (Element) layers.item(i);
      if (mLayerNames.contains(childText(layer, "Name"))) {
        setName(childText(layer, "Title"));
        String crs = childText(layer, "CRS");
        setSpatialReference(SpatialReference.create(Integer.parseInt(crs.substring(crs.indexOf(':') + 1))));
        return;
      }
    }
    throw new IllegalStateException("no layer " + mLayerNames + " in the capabilities of " + getUri());
  }

  /** The text of the element's own child with that tag (not of a nested layer's); null if none. */
  private static String childText(Element element, String tag) {
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (tag.equals(child.getNodeName())) {
        return child.getTextContent();
      }
    }
    return null;
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Layer createFromInternal(CoreWMSLayer coreLayer) {
    return null;
  }
}
