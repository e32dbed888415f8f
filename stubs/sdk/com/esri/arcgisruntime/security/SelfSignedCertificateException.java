/* Stand-in for the map SDK's untrusted certificate error (the SDK itself can't be had here). */
package com.esri.arcgisruntime.security;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public class SelfSignedCertificateException extends CertificateException {

  private final X509Certificate mCertificate;

  public SelfSignedCertificateException(String message, CertificateException cause, X509Certificate certificate) {
    super(message, cause);
    mCertificate = certificate;
  }

  public X509Certificate getCertificate() {
    return mCertificate;
  }
}
