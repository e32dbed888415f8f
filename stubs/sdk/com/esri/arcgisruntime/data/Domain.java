/* Stand-in for the map SDK's attribute domain (the SDK itself can't be had here). */
package com.esri.arcgisruntime.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public abstract class Domain {

  /** A domain as a service describes it; only coded-value domains are kept. */
  static Domain fromJson(JsonObject json) {
    if (!"codedValue".equals(json.get("type").getAsString())) {
      return null;
    }
    List<CodedValue> codedValues = new ArrayList<>();
    for (JsonElement codedValue : json.getAsJsonArray("codedValues")) {
      JsonObject object = codedValue.getAsJsonObject();
      codedValues.add(new CodedValue(object.get("code").getAsString(), object.get("name").getAsString()));
    }
    return new CodedValueDomain(codedValues);
  }
}
