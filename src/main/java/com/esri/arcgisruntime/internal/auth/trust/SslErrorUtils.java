/*
 * Acts as an X509 trust manager that first asks a manager built on the default trust store, and
 * then one built on an optional supplied key store. Only when both reject does checkServerTrusted
 * classify the failure. A path-building or path-validation failure on a leaf certificate within
 * its validity dates is recorded as self-signed and wrapped in SelfSignedCertificateException.
 * Acceptance then comes from the session cache, from a pending response recorded after an earlier
 * failed request, or from the registered listener. The static helpers read IOExceptions from
 * failed requests against the same static state, which all instances share.
 */
package com.esri.arcgisruntime.internal.auth.trust;

import com.esri.arcgisruntime.internal.convert.ArrayUtils;
import com.esri.arcgisruntime.internal.network.http.CredentialRefresher;
import com.esri.arcgisruntime.io.MismatchedHostnameException;
import com.esri.arcgisruntime.security.SelfSignedCertificateException;
import com.esri.arcgisruntime.security.SelfSignedCertificateListener;
import com.esri.arcgisruntime.security.SelfSignedResponse;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Tracks TLS certificate errors in order to decide whether the result of a network request
 * was caused by an untrusted certificate.
 * <p/>
 * Also includes a global allow-all-signers setting that can be useful for testing
 * but should not be enabled in production.
 */
public final class SslErrorUtils implements X509TrustManager {

  /**
   * Trust decisions per leaf certificate, kept only when a response asked for caching; emptied by
   * clearSession.
   */
  private static final Map<X509Certificate, Boolean> sCertSession =
      new ConcurrentHashMap<>(4, 0.75f, 4);

  /**
   * Leaf certificates seen failing path checks while within their dates. ArrayList is not
   * thread-safe, so every access synchronizes on the list itself. The shown code never removes
   * entries.
   */
  private static final List<X509Certificate> sSelfSignedCerts = new ArrayList<>();
  /**
   * Responses recorded after a failed request; lookupCachedTrust consumes each one once.
   */
  private static final Map<X509Certificate, SelfSignedResponse> sPendingCerts =
      new ConcurrentHashMap<>(4, 0.75f, 4);

  private final X509TrustManager mStandardTrustManager;
  /**
   * Null when no platform trust store is supplied, which every fallback below checks for.
   */
  private final X509TrustManager mKeystoreTrustManager;

  private static SelfSignedCertificateListener sSelfSignedCertificateListener;
  private static boolean sTrustAllSigners = false;

  public SslErrorUtils(KeyStore platformTrustStore) throws NoSuchAlgorithmException, KeyStoreException {
    // A null KeyStore makes the factory use the runtime's default trust store.
    mStandardTrustManager = createTrustManager(null);
    if (platformTrustStore != null) {
      mKeystoreTrustManager = createTrustManager(platformTrustStore);
    } else {
      mKeystoreTrustManager = null;
    }
  }

  private X509TrustManager createTrustManager(KeyStore keystore)
      throws NoSuchAlgorithmException, KeyStoreException {
    final TrustManagerFactory tmFactory = TrustManagerFactory.getInstance(
        TrustManagerFactory.getDefaultAlgorithm());
    tmFactory.init(keystore);
    final TrustManager[] tms = tmFactory.getTrustManagers();
    if (tms.length == 0) {
      throw new NoSuchAlgorithmException("no trust manager found");
    }
    // Only the first manager is used, cast on the assumption that the default algorithm yields an
    // X509 manager.
    return (X509TrustManager) tms[0];
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    /*
     * Fall back to the keystore trust manager only if the standard trust manager rejects.
     */
    try {
      // Uses the same two-stage fallback as server checks, but without any self-signed handling or
      // listener.
      mStandardTrustManager.checkClientTrusted(chain, authType);
    } catch (CertificateException ce) {
      if (mKeystoreTrustManager == null) {
        throw ce;
      }
      mKeystoreTrustManager.checkClientTrusted(chain, authType);
    }
  }

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    /* Call through to the standard trust manager, then to the keystore trust manager.
     * If that fails, determine whether it was caused by a self-signed certificate error,
     * then consult the cached decisions or the registered listener.
     */
    try {
      mStandardTrustManager.checkServerTrusted(chain, authType);
    } catch (CertificateException ce) {
      try {
        if (mKeystoreTrustManager == null) {
          throw ce;
        }
        mKeystoreTrustManager.checkServerTrusted(chain, authType);
        return;
      } catch (CertificateException ce2) {
        // Keeps the later rejection, so the cause inspection below looks at the key-store
        // manager's exception.
        ce = ce2;
      }

      /* The server's certificate may be invalid for other reasons as well, such as
       * being expired or not yet valid--which is independent of any signature errors.
       * The check below avoids treating such certificate errors as signature errors.
       */
      boolean invalid = true;
      try {
        // Checks only the leaf's dates against the current time. An expired or not-yet-valid leaf
        // keeps invalid true, so it is never recorded as self-signed and never passes through
        // trust-all. It still goes through the cached decisions and the listener with the original
        // exception.
        chain[0].checkValidity();
        invalid = false;
      } catch (CertificateExpiredException | CertificateNotYetValidException cee) {
        // the certificate stays marked invalid
      }

      if (ce.getCause() != null
          && (ce.getCause() instanceof CertPathValidatorException
          || ce.getCause() instanceof CertPathBuilderException) && !invalid) {
        // The trust-all check sits inside the same lock, so recording the certificate always
        // happens before any early accept.
        synchronized (sSelfSignedCerts) {
          if (!sSelfSignedCerts.contains(chain[0])) {
            sSelfSignedCerts.add(chain[0]);
          }
          if (sTrustAllSigners) {
            /*
             * The "trust all" setting is on; trust anything.
             */
            return;
          }
        }
        // Wrapping attaches the leaf certificate, which extractCertificate later recovers from the
        // SSLHandshakeException cause.
        ce = new SelfSignedCertificateException(ce.getMessage(), ce, chain[0]);
      }
      /*
       * Evaluate for acceptance using the cached or pending decisions.
       */
      Boolean evalResult = lookupCachedTrust(chain[0]);
      if (evalResult == null) {
        /*
         * Acceptance unresolved by prior challenges; use the app's listener.
         */
        SelfSignedCertificateListener listener = sSelfSignedCertificateListener;
        if (listener == null) {
          // With no listener or no response, the handshake fails with the (possibly wrapped)
          // exception.
          throw ce;
        }
        SelfSignedResponse response = listener.checkServerTrusted(chain, authType);
        if (response == null) {
          throw ce;
        }
        evalResult = response.isTrusted();
        if (response.isCacheEnabled()) {
          // Only responses that enable caching are remembered; otherwise the listener is asked
          // again on the next handshake.
          sCertSession.put(chain[0], evalResult);
        }
      }
      if (!evalResult) {
        throw ce;
      }
    }
  }

  /**
   * Check for a certificate hostname mismatch that is unrelated to certificate rejection.
   *
   * @param e the exception
   * @return whether the exception is an expected error
   */
  public static boolean isHostnameMismatch(IOException e) {
    // A mismatch flagged as self-signed is excluded, so it is handled as a trust problem rather
    // than as a plain mismatch.
    return e instanceof MismatchedHostnameException
        && !((MismatchedHostnameException) e).isSelfSigned();
  }

  /**
   * Check for a server certificate that is out of its validity dates.
   *
   * @param e the exception
   * @return whether an expired certificate caused the exception
   */
  public static boolean isCertificateExpired(IOException e) {
    for (Throwable cause = e; cause != null; cause = cause.getCause()) {
      if (cause instanceof CertificateExpiredException) {
        return true;
      }
    }
    return false;
  }

  /**
   * Check for a handshake the server refused because the client certificate was missing or refused.
   *
   * @param e the exception
   * @return whether the client certificate caused the exception
   */
  public static boolean isClientCertificateError(IOException e) {
    String message = e.getMessage() == null ? "" : e.getMessage().toLowerCase(Locale.ROOT);
    return e instanceof SSLException && (message.contains("bad_certificate") || message.contains("certificate_required"));
  }

  /**
   * Check for a handshake failure that no certificate decision of the user can mend.
   *
   * @param e the exception
   * @return whether the handshake failed for another reason than an untrusted or client certificate
   */
  public static boolean isSslHandshakeFailure(IOException e) {
    return e instanceof SSLHandshakeException && extractCertificate(e) == null && !isClientCertificateError(e);
  }

  /**
   * Check for a connection whose peer could not be verified.
   *
   * @param e the exception
   * @return whether the peer was not verified
   */
  public static boolean isSslPeerUnverified(IOException e) {
    return e instanceof SSLPeerUnverifiedException;
  }

  /**
   * Check for the existence of a self-signed certificate in the collection.
   *
   * @param chain the certificate
   * @return whether a known self-signed certificate exists
   */
  public static boolean containsSelfSigned(X509Certificate chain) {
    synchronized (sSelfSignedCerts) {
      return sSelfSignedCerts.contains(chain);
    }
  }

  /**
   * Check for a known certificate that was previously rejected for a TLS connection.
   *
   * @param e the original exception
   * @return whether trust was denied
   */
  public static boolean isRejectedBySession(IOException e) {
    // Returns true only when a stored decision exists and it is a denial, and false for unknown
    // certificates. The lookup also consumes any pending response for the certificate.
    X509Certificate originalCert = extractCertificate(e);
    if (originalCert != null) {
      final Boolean acceptance = lookupCachedTrust(originalCert);
      if (acceptance != null) {
        return !acceptance;
      }
    }
    return false;
  }

  /**
   * Check for SSL connection errors.
   *
   * @param e the original exception
   * @return whether an abort sequence was initiated
   */
  public static boolean isConnectionAborted(IOException e) {
    // Lowercasing with Locale.ROOT keeps the match independent of the device language.
    return e instanceof SSLException && e.getMessage() != null
        && e.getMessage().toLowerCase(Locale.ROOT).contains("connection abort");
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    if (mKeystoreTrustManager != null) {
      // Both issuer lists are joined, matching the two trust sources that checkServerTrusted
      // consults.
      return ArrayUtils.concat(mStandardTrustManager.getAcceptedIssuers(),
          mKeystoreTrustManager.getAcceptedIssuers());
    } else {
      return mStandardTrustManager.getAcceptedIssuers();
    }
  }

  /**
   * @return the listener consulted when a server presents an untrusted certificate
   */
  public static SelfSignedCertificateListener getSelfSignedCertificateListener() {
    return sSelfSignedCertificateListener;
  }

  /**
   * Sets the listener consulted when a server presents an untrusted certificate.
   * @param sscl an event listener when accessing connections negotiate the TLS handshake
   */
  public static void setSelfSignedCertificateListener(SelfSignedCertificateListener sscl) {
    sSelfSignedCertificateListener = sscl;
  }

  /**
   * Returns whether all self-signed certificates are accepted without requiring a
   * {@link SelfSignedCertificateListener}.
   *
   * @return the current status of the accept-all flag
   */
  public static boolean isTrustAllSigners() {
    return sTrustAllSigners;
  }

  /**
   * <strong>Caution:</strong> enables or disables the {@link #isTrustAllSigners()} function,
   * which accepts all self-signed certificates without requiring a {@link SelfSignedCertificateListener}.
   * Should be used only for testing and development, not production.
   *
   * @param trustAllSigners the desired status of the accept-all flag
   */
  public static void setTrustAllSigners(boolean trustAllSigners) {
    sTrustAllSigners = trustAllSigners;
    // Turning trust-all off triggers CredentialRefresher.refresh(), and any IOException from it is
    // ignored.
    if (!sTrustAllSigners) {
      try {
        CredentialRefresher.refresh();
      } catch (IOException e) {
        // Ignore
      }
    }
  }

  /**
   * Make a note of a certificate pending approval.
   *
   * @param e        the SSL exception
   * @param response the approval/denial, whether to cache
   */
  public static void recordPendingCertificate(IOException e, SelfSignedResponse response) {
    X509Certificate cert = extractCertificate(e);
    // A certificate that already has a session decision gets no pending entry, so the session
    // decision stays authoritative.
    if (cert != null && !sCertSession.containsKey(cert)) {
      sPendingCerts.put(cert, response);
    }
  }

  private static X509Certificate extractCertificate(IOException e) {
    // Recovers the certificate from a handshake failure whose cause was built in
    // checkServerTrusted, or from a hostname mismatch; any other exception yields null.
    if (e instanceof SSLHandshakeException) {
      if (e.getCause() instanceof SelfSignedCertificateException) {
        return ((SelfSignedCertificateException) e.getCause()).getCertificate();
      }
    } else if (e instanceof MismatchedHostnameException) {
      return ((MismatchedHostnameException) e).getCertificate();
    }
    return null;
  }

  /**
   * Look up trust of a certificate in the session or pending certificate, or null.
   *
   * @param originalCert the certificate
   * @return null if unknown otherwise the trust
   */
  public static Boolean lookupCachedTrust(X509Certificate originalCert) {
    final Boolean acceptance;
    if (sCertSession.containsKey(originalCert)) {
      acceptance = sCertSession.get(originalCert);
    } else if (sPendingCerts.containsKey(originalCert)) {
      // Removing the entry makes a pending response single-use. For example, a trusted response
      // with caching off returns true once, and the next lookup returns null so the listener is
      // asked again.
      SelfSignedResponse response = sPendingCerts.remove(originalCert);
      acceptance = response == null ? null : response.isTrusted();
      if (response != null && response.isCacheEnabled()) {
        sCertSession.put(originalCert, acceptance);
      }
    } else {
      acceptance = null;
    }
    return acceptance;
  }

  public static void clearSession() {
    // Only session decisions are dropped; the recorded self-signed and pending certificates stay.
    sCertSession.clear();
    try {
      CredentialRefresher.refresh();
    } catch (IOException e) {
      // Ignore
    }
  }
}
