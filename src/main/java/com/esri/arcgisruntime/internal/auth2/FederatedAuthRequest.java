/*
 * Implements RemoteResource with a fixed URL and a credential and request configuration that can
 * be replaced through the interface setters. GlobalRequestHandler builds one with a null
 * credential and a null configuration for each request it dispatches.
 */
package com.esri.arcgisruntime.internal.auth2;

import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.security.Credential;

/**
 * A minimal implementation of the {@link RemoteResource} interface holding
 * a url, a credential and a request configuration.
 */
public class FederatedAuthRequest implements RemoteResource {
  /**
   * Set once in the constructor; everything else can change later through the setters.
   */
  private final String mUrl;

  private Credential mCredential;
  private RequestConfiguration mRequestConfiguration;

  /**
   * No argument is checked, so null values are kept as given and returned by the getters until
   * they are replaced.
   */
  public FederatedAuthRequest(String url, Credential credential, RequestConfiguration requestConfiguration) {
    mUrl = url;
    mCredential = credential;
    mRequestConfiguration = requestConfiguration;
  }

  @Override
  public String getUri() {
    return mUrl;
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
  public void setRequestConfiguration(RequestConfiguration configuration) {
    mRequestConfiguration = configuration;
  }
}
