/* Stand-in for the map SDK's certificate host mismatch error (the SDK itself can't be had here). */
package com.esri.arcgisruntime.io;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

public class MismatchedHostnameException extends SSLException {

  private final X509Certificate mCertificate;
  private final boolean mSelfSigned;

  public MismatchedHostnameException(String message, X509Certificate certificate, boolean selfSigned) {
    super(message);
    mCertificate = certificate;
    mSelfSigned = selfSigned;
  }

  public X509Certificate getCertificate() {
    return mCertificate;
  }

  public boolean isSelfSigned() {
    return mSelfSigned;
  }
}
