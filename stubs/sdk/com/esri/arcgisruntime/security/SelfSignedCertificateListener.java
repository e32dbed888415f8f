/* Stand-in for the map SDK's untrusted certificate listener (the SDK itself can't be had here). */
package com.esri.arcgisruntime.security;

import java.security.cert.X509Certificate;

public interface SelfSignedCertificateListener {

  SelfSignedResponse checkServerTrusted(X509Certificate[] chain, String authType);
}
