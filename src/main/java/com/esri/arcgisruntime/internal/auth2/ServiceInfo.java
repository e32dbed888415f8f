/*
 * Holds service metadata: version strings, SOAP URLs, the owning-system URL and nested token
 * details. Only getters are declared and there are no setters, so callers can read the values but
 * cannot change them through this class.
 */
package com.esri.arcgisruntime.internal.auth2;

import com.esri.arcgisruntime.internal.convert.StringUtils;

public final class ServiceInfo {
  
  private String   mFullVersion;
  private String   mCurrentVersion;
  private String   mSecureSoapUrl;
  private String   mSoapUrl;
  private String   mOwningSystemUrl;
  private TokenInfo mAuthInfo;
  
  public String getFullVersion() {
    return mFullVersion;
  }

  public String getCurrentVersion() {
    return mCurrentVersion;
  }

  public String getOwningSystemUrl() {
    return mOwningSystemUrl;
  }

  public boolean allowsOwningSystem(boolean forceFederation) {
    // True only when federation is not forced and an owning-system URL is present. For example,
    // (false, a non-empty URL) gives true, while (true, any URL) gives false.
    return !forceFederation && StringUtils.isNotEmpty(mOwningSystemUrl);
  }
  
  public TokenInfo getAuthInfo() {
    return mAuthInfo;
  }

  /**
   * Information about authentication in the service.
   */
  public static final class TokenInfo {
    /**
     * The token services URL is the only TokenInfo field with a getter.
     */
    private String      mTokenServicesUrl;
    @SuppressWarnings("unused")
    private int         mShortLivedTokenValidity;
    @SuppressWarnings("unused")
    private boolean     mIsTokenBasedSecurity;
    
    public String getTokenServicesUrl() {
      return mTokenServicesUrl;
    }
  }
}
