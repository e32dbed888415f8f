/*
 * Process-wide cache that maps server-context strings to entries, each holding a credential, its
 * validity and whether a validation is in progress. putCredential adds an undetermined entry that
 * is marked as validating. updateValidity and invalidateCredential settle it, and setValidity
 * wakes every thread waiting on the entry. Removing a credential also clears its state in
 * CredentialRefresher and, for certificate credentials, its key-store alias. Revocation runs on
 * the TaskExecutor and returns a future. toJson2 and loadJson save and restore the entries that
 * are neither invalid nor certificate-based.
 */
package com.esri.arcgisruntime.internal.auth;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.internal.convert.JsonUtils;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.network.http.CredentialRefresher;
import com.esri.arcgisruntime.internal.network.auth.AuthUtils;
import com.esri.arcgisruntime.internal.network.auth.ServerContextCache;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.TokenCredential;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CredentialCache {

    /**
     * UNDETERMINED is the state between caching a credential and learning whether the server
     * accepted it.
     */
    public enum Validity {
        INVALID, UNDETERMINED, VALID
    }

    public final class CacheEntry {
        private final Credential mCredential;
        /**
         * Volatile so that the getters, which are not synchronized, see updates made by other
         * threads.
         */
        private volatile Validity mValidity;
        private volatile boolean mIsValidating;

        public CacheEntry(Credential credential, Validity validity, boolean isValidating) {
            mCredential = credential;
            mValidity = validity;
            mIsValidating = isValidating;
        }

        public Credential getCredential() {
            return mCredential;
        }

        public Validity getValidity() {
            return mValidity;
        }

        /**
         * Synchronized because notifyAll needs the entry's monitor; threads waiting for a
         * validation result wait on that same monitor and are woken here.
         */
        public synchronized void setValidity(Validity validity) {
            mValidity = validity;
            mIsValidating = false; // by updating validity, we implicitly set validation status to false
            notifyAll(); // notify all threads waiting for a validated response
        }

        public boolean isValidating() {
            return mIsValidating;
        }

        public void setValidating(boolean isValidating) {
            mIsValidating = isValidating;
        }
    }

    private static final String JSON_CREDENTIAL = "credential";
    private static final String JSON_SERVER_CONTEXT = "serverContext";

    private static CredentialCache sInstance;

    private final ServerContextCache<CacheEntry> mCredentialCache;

    private CredentialCache() {
        mCredentialCache = new ServerContextCache<CacheEntry>(4, 0.75f, 4);
    }

    /**
     * Lazily creates the single instance, with the whole method synchronized so two threads cannot
     * each create one.
     */
    public static synchronized CredentialCache getInstance() {
        if (sInstance == null) {
            sInstance = new CredentialCache();
        }
        return sInstance;
    }

    //the cached credential's validity stays undetermined until it has been validated
    public void putCredential(String serverContext, Credential credential) {
        // The entry starts as validating, which is the state invalidateCredential requires before
        // it will act.
        mCredentialCache.put(serverContext, new CacheEntry(credential, Validity.UNDETERMINED, true));
    }

    public CacheEntry getEntry(String serverContext) {
        return mCredentialCache.get(serverContext);
    }

    /**
     * Returns the cached token only if the cached credential is a TokenCredential and either no
     * source credential is given or it equals the cached one; otherwise null.
     */
    public AuthToken getToken3Credential(String serverContext, Credential sourceCredential) {
        CacheEntry mCacheEntry = getEntry(serverContext);
        if (mCacheEntry != null) {
            Credential credential = mCacheEntry.getCredential();
            if (credential instanceof TokenCredential
                && (sourceCredential == null || sourceCredential.equals(credential))) {
                return ((TokenCredential) credential).getToken();
            }
        }

        return null;
    }

    public void removeCredential(String serverContext, Credential credential) {
        CacheEntry entry = mCredentialCache.get(serverContext);
        // Acts only when the cached credential equals the given one, so a newer credential stored
        // for the same context is never removed by a stale caller.
        if (entry != null && entry.getCredential() != null && entry.getCredential().equals(credential)) {
            mCredentialCache.remove(serverContext);
            CredentialRefresher.removeServerContext(serverContext);
            if (credential instanceof CertificateCredential) {
                try {
                    CertificateCredential certcred = (CertificateCredential) credential;
                    String certAlias = certcred.getAlias();
                    CredentialRefresher.removeCertificate(certAlias);
                    // Clears the flag once the alias is removed from the key store, so the
                    // credential's key-store state matches the store.
                    certcred.getInternal().setCredentialSetOnClientKeyStore(false);
                } catch (IOException ex) {
                }
            }
        }
    }

    public void updateValidity(String serverContext, Credential credential, Validity validity) {
        CacheEntry entry = getEntry(serverContext);
        // Same credential with a new validity: INVALID first removes the entry from the cache, and
        // the entry object is still updated so threads waiting on it wake and see the result.
        if (entry != null && entry.getCredential() != null && entry.getCredential().equals(credential)
            && entry.getValidity() != validity) {
            if (validity == Validity.INVALID) {
                removeCredential(serverContext, credential);
            }
            entry.setValidity(validity); // this will notify all threads waiting for a verification

        } else if (entry != null && entry.getCredential() != null && !entry.getCredential().equals(credential)
            && validity == Validity.VALID) {
            mCredentialCache.put(serverContext, new CacheEntry(credential, Validity.VALID, false));
        } else if (entry == null && validity == Validity.VALID && credential != null) {//only add valid entries
            mCredentialCache.put(serverContext, new CacheEntry(credential, Validity.VALID, false));
        }
    }

    public void invalidateCredential(String serverContext, Credential credential) {
        CacheEntry entry = getEntry(serverContext);

        //we only want to "invalidate" it if an entry exists in cache and it is currently being validated
        if (entry != null && entry.isValidating()) {
            updateValidity(serverContext, credential, Validity.INVALID);
        }

    }

    //remove all authentication types
    public void clear() {
        // Clears this map, the cached token entries, HTTP authentication state and stored
        // certificates, in that order.
        mCredentialCache.clear();
        AuthUtils.clearCacheOfType(AuthenticationType.TOKEN);
        clearHttpCredentials();
        clearCertificateCredentials();
    }

    private static void clearHttpCredentials() {
        try {
            // The IOException is dropped so the HTTP entries are still cleared from the cache
            // below.
            CredentialRefresher.clearHttpAuthentication();
        } catch (IOException ioe) {
        }
        AuthUtils.clearCacheOfType(AuthenticationType.HTTP);
    }

    private static void clearCertificateCredentials() {
        try {
            // As above, a failure to delete the certificates does not stop certificate entries
            // from being cleared from the cache.
            CredentialRefresher.deleteCertificateCredentials();
        } catch (IOException ioe) {
        }
        AuthUtils.clearCacheOfType(AuthenticationType.CERTIFICATE);
    }

    private void removeFromCache(final Credential credential) {
        Preconditions.checkNotNull(credential, "credential");
        // Checks every server context, since one credential can be cached under several; each
        // matching context is removed from the AuthUtils cache and from this map.
        for (final Map.Entry<String, CacheEntry> entry : mCredentialCache.entries()) {
            if (entry.getValue().getCredential().equals(credential)) {
                AuthUtils.removeFromCache(entry.getKey());
                removeCredential(entry.getKey(), credential);
            }
        }
    }

    public ListenableFuture<Void> revokeCredential(final Credential credential) {
        Preconditions.checkNotNull(credential, "credential");

        // Cache entries are removed before the token is revoked; an exception from revokeToken
        // propagates out of call.
        final TaskFuture<Void> task = new TaskFuture<>(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                removeFromCache(credential);
                if (credential instanceof OAuthTokenCredential) {
                    ((OAuthTokenCredential) credential).revokeToken();
                }
                return null;
            }
        });

        TaskExecutor.getInstance().execute(task);
        return task;
    }

    public ListenableFuture<Map<Credential, Exception>> revokeAllCredentials() {
        final TaskFuture<Map<Credential, Exception>> task = new TaskFuture<>(new Callable<Map<Credential, Exception>>() {
            @Override
            public Map<Credential, Exception> call() {
                Map<Credential, Exception> exceptions = new HashMap<>();
                // Failures are collected per credential instead of stopping the loop, so every
                // OAuth token gets a revocation attempt.
                for (Map.Entry<String, CacheEntry> entry : mCredentialCache.entries()) {
                    Credential credential = entry.getValue().getCredential();
                    if (credential instanceof OAuthTokenCredential) {
                        try {
                            ((OAuthTokenCredential) credential).revokeToken();
                        } catch (Exception ex) {
                            exceptions.put(credential, ex);
                        }
                    }
                }
                // Runs after the loop whether or not any revocation failed; an empty returned map
                // means none failed.
                CredentialCache.this.clear();
                return exceptions;
            }
        });
        TaskExecutor.getInstance().execute(task);
        return task;
    }

    public String toJson2() {
        StringWriter stringWriter = new StringWriter();

        JsonWriter writer = JsonUtils.newJsonWriter(stringWriter);
        String json = null;
        try {
            writer.beginArray();
            for (Map.Entry<String, CacheEntry> entry : mCredentialCache.entries()) {
                // Invalid entries and certificate credentials are not written. Each written object
                // has the form {"serverContext": <context>, "credential": <the credential's own
                // JSON as a string>}.
                if (entry.getValue().getValidity() != Validity.INVALID && !(
                    entry.getValue().getCredential() instanceof CertificateCredential)) {
                    writer.beginObject().name(JSON_SERVER_CONTEXT).value(entry.getKey()).name(JSON_CREDENTIAL)
                        .value(entry.getValue().getCredential().toJson()).endObject();
                }
            }
            writer.endArray();

            // Assigned only after the array is closed, so an IOException makes the method return
            // null.
            json = stringWriter.toString();
        } catch (IOException e) {
            // ignore, this should not happen
        } finally {
            try {
                writer.close();
            } catch (IOException e) {
                // ignore, noop for non-closed string reader/writer
            }
        }
        return json;
    }

    public void loadJson(String json) {
        if (StringUtils.isNullOrEmpty(json)) {
            throw new IllegalArgumentException("CredentialCache json cannot be null or empty string.");
        }

        // The map is cleared before parsing, so JSON that fails partway leaves only the entries
        // read before the failure.
        mCredentialCache.clear();

        JsonReader reader = new JsonReader(new StringReader(json));
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginObject();
                String serverContext = null;
                Credential credential = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (JSON_SERVER_CONTEXT.equals(name)) {
                        serverContext = reader.nextString();
                    } else if (JSON_CREDENTIAL.equals(name)) {
                        // The value is itself a JSON string, matching what toJson2 writes.
                        credential = Credential.fromJson(reader.nextString());
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                // Objects missing either field are skipped. Restored entries are not marked as
                // validating, so invalidateCredential ignores them until they are cached again.
                if (serverContext != null && credential != null) {
                    //deserialized entries start with undetermined validity
                    mCredentialCache.put(serverContext, new CacheEntry(credential, Validity.UNDETERMINED, false));
                }
            }
        } catch (IOException e) {
            // Read errors such as malformed JSON arrive as IOException and are rethrown as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e.getMessage(), e);
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                // ignore, noop
            }
        }
    }
}
