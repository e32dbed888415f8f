/* Stand-in for the map SDK's portal (the SDK itself can't be had here; the app uses no portal): a plain stand-in. */
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.security.Credential;

public class Portal implements RemoteResource {

  public enum Mode {
  }

  private String mUri;
  private Credential mCredential;
  private RequestConfiguration mRequestConfiguration;
  private PortalInfo mPortalInfo;

  public PortalInfo getPortalInfo() {
    return mPortalInfo;
  }

  @Override
  public String getUri() {
    return mUri;
  }

  @Override
  public Credential getCredential() {
    return mCredential;
  }

  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }
}
