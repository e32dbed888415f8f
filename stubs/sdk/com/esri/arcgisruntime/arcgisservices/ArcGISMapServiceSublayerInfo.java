/* Stand-in for the map SDK's map-service layer info (the SDK itself can't be had here), read from the layer's JSON. */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.data.Field;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArcGISMapServiceSublayerInfo {

  private final List<Field> mFields;
  private final String mDisplayFieldName;

  private ArcGISMapServiceSublayerInfo(List<Field> fields, String displayFieldName) {
    mFields = Collections.unmodifiableList(fields);
    mDisplayFieldName = displayFieldName;
  }

  /** The info of one layer as the map service's layer resource describes it. */
  public static ArcGISMapServiceSublayerInfo fromJson(JsonObject json) {
    List<Field> fields = new ArrayList<>();
    if (json.has("fields") && json.get("fields").isJsonArray()) {
      for (JsonElement field : json.getAsJsonArray("fields")) {
        fields.add(Field.fromJson(field.getAsJsonObject()));
      }
    }
    return new ArcGISMapServiceSublayerInfo(fields,
        json.has("displayField") ? json.get("displayField").getAsString() : "");
  }

  public List<Field> getFields() {
    return mFields;
  }

  public String getDisplayFieldName() {
    return mDisplayFieldName;
  }

  public enum ServiceType {
    FEATURE_LAYER, TABLE, GROUP_LAYER, RASTER_LAYER, NETWORK_ANALYSIS_LAYER, UNKNOWN
  }
}
