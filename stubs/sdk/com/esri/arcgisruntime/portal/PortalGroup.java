/* Stand-in for the map SDK's portal group (the SDK itself can't be had here; the app uses no portal): a plain stand-in. */
package com.esri.arcgisruntime.portal;

public class PortalGroup {

  public enum Access {
  }

  public enum SortField {
  }
}
