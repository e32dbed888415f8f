/* Stand-in for the map SDK's JSON-backed object (the SDK itself can't be had here). */
package com.esri.arcgisruntime.io;

import java.util.Map;

public interface JsonSerializable {

  /** The JSON values this object carries without supporting them. */
  Map<String, Object> getUnsupportedJson();
}
