/* Stand-in for the map SDK's portal user (the SDK itself can't be had here; the app uses no portal): a plain stand-in. */
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.List;
import java.util.Map;

public class PortalUser implements JsonSerializable {

  public enum Access {
    UNKNOWN
  }

  public enum Role {
    UNKNOWN
  }

  private Map<String, Object> mUnsupportedJson;

  public void populateProperties(String username, String fullName, String description, String email,
      String favGroupId, String orgId, String thumbnail, Access access, Role role, UnitSystem units,
      List<PortalPrivilege> privileges, List<String> tags, long created, long modified, List<PortalGroup> groups,
      Map<String, Object> unsupportedJson, Map<String, Object> unknownJson) {
    mUnsupportedJson = unsupportedJson;
  }

  @Override
  public Map<String, Object> getUnsupportedJson() {
    return mUnsupportedJson;
  }
}
