/* Stand-in for the map SDK's client certificate credential (the SDK itself can't be had here). */
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.internal.auth.ClientCertificateCredential;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Wraps a ClientCertificateCredential; copy wraps a duplicate of it in a new credential.
 */
public class CertificateCredential extends Credential {

  private final ClientCertificateCredential mInternal;

  public CertificateCredential(String alias, PrivateKey privateKey, X509Certificate[] certificateChain) {
    this(new ClientCertificateCredential(alias, privateKey, certificateChain));
  }

  private CertificateCredential(ClientCertificateCredential internal) {
    mInternal = internal;
  }

  public String getAlias() {
    return mInternal.getAlias();
  }

  public ClientCertificateCredential getInternal() {
    return mInternal;
  }

  @Override
  public Credential copy() {
    return new CertificateCredential(mInternal.duplicate());
  }
}
