/* Stand-in for the map SDK's tiling scheme (the SDK itself can't be had here), read from a tiled service's JSON. */
package com.esri.arcgisruntime.arcgisservices;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TileInfo {

  private final List<LevelOfDetail> mLevelsOfDetail;

  private TileInfo(List<LevelOfDetail> levelsOfDetail) {
    mLevelsOfDetail = Collections.unmodifiableList(levelsOfDetail);
  }

  /** The tiling scheme as a tiled service's "tileInfo" describes it. */
  public static TileInfo fromJson(JsonObject json) {
    List<LevelOfDetail> levels = new ArrayList<>();
    for (JsonElement lod : json.getAsJsonArray("lods")) {
      levels.add(new LevelOfDetail(lod.getAsJsonObject().get("level").getAsInt()));
    }
    return new TileInfo(levels);
  }

  public List<LevelOfDetail> getLevelsOfDetail() {
    return mLevelsOfDetail;
  }

  public enum ImageFormat {
    JPG, LERC, MIXED, PNG, PNG8, PNG24, PNG32, UNKNOWN
  }
}
