/*
 * Static registry for authentication settings shared by the whole process. It holds a single
 * challenge handler and the OAuth configurations, which are keyed by normalized portal URL with a
 * null key for the default. Challenges are passed to the handler one at a time. Self-signed
 * certificate trust and client-certificate storage are forwarded to SslErrorUtils and
 * CredentialRefresher.
 */
package com.esri.arcgisruntime.internal.auth;

import com.esri.arcgisruntime.internal.auth.trust.SslErrorUtils;
import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.network.http.CredentialRefresher;
import com.esri.arcgisruntime.internal.network.auth.AuthUtils;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.SelfSignedCertificateListener;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AuthenticationHelper {

    /**
     * Wrapped for concurrent access. A HashMap is used because it accepts the null key, which
     * holds the default configuration.
     */
    private static final Map<String, OAuthConfiguration> sOAuthConfigs
        = Collections.synchronizedMap(new HashMap<String, OAuthConfiguration>());

    private static AuthenticationChallengeHandler sHandler;

    /**
     * A null argument is ignored, so this method can replace the handler but never clear it.
     */
    public static void setChallengeHandler(AuthenticationChallengeHandler handler) {
        if (handler != null) {
            sHandler = handler;
        }
    }

    public static AuthenticationChallengeHandler getChallengeHandler() {
        return sHandler;
    }

    public static void addOAuthConfiguration(OAuthConfiguration configuration) {
        // Stored under the configuration's own portal URL; a configuration whose portal URL is
        // null becomes the default returned by the null-key fallback in getOAuthConfiguration.
        sOAuthConfigs.put(configuration.getPortalUrl(), configuration);
    }

    public static boolean removeOAuthConfiguration(String portalUrl) throws MalformedURLException {
        // A null portalUrl removes the default configuration. Any other value is normalized as in
        // getOAuthConfiguration, with the trailing slash stripped and then reduced to its service
        // root, and a malformed URL throws.
        String key = portalUrl != null
            ? AuthUtils.getServiceRoot(new URL(StringUtils.stripTrailingSlash(portalUrl))) : portalUrl;
        return sOAuthConfigs.remove(key) != null;
    }

    /**
     * Returns the OAuth configuration for the specified portal URL or the default OAuth configuration.
     *
     * @param portalUrl the portal URL to get the configuration for or null to get the default configuration
     * @return the OAuth configuration or null if not found
     */
    public static OAuthConfiguration getOAuthConfiguration(String portalUrl) throws MalformedURLException {
        // look for the portal-specific OAuth configuration first, then the default OAuth configuration null key
        OAuthConfiguration oAuthConfig = null;

        // A null or empty URL skips the specific lookup and goes straight to the default entry.
        if (StringUtils.isNotEmpty(portalUrl)) {
            portalUrl = AuthUtils.getServiceRoot(new URL(StringUtils.stripTrailingSlash(portalUrl)));
            oAuthConfig = sOAuthConfigs.get(portalUrl);
        }

        if (oAuthConfig == null) {
            oAuthConfig = sOAuthConfigs.get(null);
        }

        return oAuthConfig;
    }

    public static void clearOAuthConfigurations() {
        sOAuthConfigs.clear();
    }

    /**
     * Synchronized on the class, so concurrent challenges reach the handler one after another;
     * with no handler set the result is null.
     */
    public static synchronized AuthenticationChallengeResponse handleAuthenticationChallenge(
        AuthenticationChallenge challenge) {
        // invoke the handler
        return sHandler != null ? sHandler.handleChallenge(challenge) : null;
    }

    public static SelfSignedCertificateListener getSelfSignedCertificateListener() {
        return SslErrorUtils.getSelfSignedCertificateListener();
    }

    public static void setSelfSignedCertificateListener(SelfSignedCertificateListener selfSignedCertificateListener) {
        SslErrorUtils.setSelfSignedCertificateListener(selfSignedCertificateListener);
    }

    public static boolean isSelfSignedCertificateAllowed() {
        return SslErrorUtils.isTrustAllSigners();
    }

    public static void setSelfSignedCertificateAllowed(boolean allowSelfSignedCertificates) {
        SslErrorUtils.setTrustAllSigners(allowSelfSignedCertificates);
    }

    public static void resetSelfSignedCertificates() {
        SslErrorUtils.clearSession();
    }

    public static void importKeyStore(KeyStore keyStore,
        String keyStorePassword, KeyStore sslKeyStore) throws IOException {
        CredentialRefresher.importKeyStore(keyStore, keyStorePassword, sslKeyStore);
    }

    public static void clearCertificates() throws IOException {
        // Removes the stored certificates first, then drops cached entries of certificate type.
        CredentialRefresher.clearCertificates();
        AuthUtils.clearCacheOfType(AuthenticationType.CERTIFICATE);
    }

}
