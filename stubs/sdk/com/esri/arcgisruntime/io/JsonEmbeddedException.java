/*
 * Stand-in for the map SDK's service error (the SDK itself can't be had here): the error object that
 * a map-service REST answer carries instead of a result, {"error":{"code":..,"message":..,"details":[..]}}.
 */
package com.esri.arcgisruntime.io;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

public class JsonEmbeddedException extends IOException {

  private final int mCode;
  private final String[] mDetails;
  private byte[] mResponseData;

  private JsonEmbeddedException(int code, String message, String[] details) {
    super(message);
    mCode = code;
    mDetails = details;
  }

  /** The error in the JSON text, or null when it holds none. */
  public static JsonEmbeddedException fromJson(String json) {
    try {
      JsonElement error = JsonParser.parseString(json).getAsJsonObject().get("error");
      if (error == null || !error.isJsonObject()) {
        return null;
      }
      JsonObject object = error.getAsJsonObject();
      String[] details = new String[0];
      if (object.has("details") && object.get("details").isJsonArray()) {
        details = new String[object.getAsJsonArray("details").size()];
        for (int i = 0; i < details.length; i++) {
          details[i] = object.getAsJsonArray("details").get(i).getAsString();
        }
      }
      return new JsonEmbeddedException(object.has("code") ? object.get("code").getAsInt() : 0,
          object.has("message") ? object.get("message").getAsString() : null, details);
    } catch (JsonParseException | IllegalStateException e) {
      return null;
    }
  }

  public int getCode() {
    return mCode;
  }

  public String[] getDetails() {
    return mDetails;
  }

  public byte[] getResponseData() {
    return mResponseData;
  }

  public void setResponseData(byte[] responseData) {
    mResponseData = responseData;
  }
}
