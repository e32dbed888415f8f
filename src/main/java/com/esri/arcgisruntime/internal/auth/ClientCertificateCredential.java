/*
 * Client-certificate credential built from one of two sources: a certificate file path with its
 * password, or an alias with a private key and certificate chain taken from a key store. The key,
 * chain and alias can be changed after construction, and a flag records whether the credential has
 * been set on the client key store. copy and duplicate build a new instance from the same source
 * and carry over the key material and that flag.
 */
package com.esri.arcgisruntime.internal.auth;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.TokenCredential;

import java.security.PrivateKey;
import java.security.cert.Certificate;

public final class ClientCertificateCredential extends Credential implements TokenCredential {

    private final String mPath;
    private final String mPassword;
    private String mAlias;
    private PrivateKey mKey;
    private Certificate[] mCertificateChain;
    private AuthToken mToken;
    //Certificate credential is set on client key store
    private boolean mIsCredentialSetOnClientKeyStore = false;

    public ClientCertificateCredential(String certificatePath, String certificatePassword) {
        // A path is required in this form, but the password may be null.
        Preconditions.checkNotNull(certificatePath, "certificatePath");
        mPath = certificatePath;
        mPassword = certificatePassword;
    }

    /**
     * @param alias Alias of the associated keystore
     * @param privateKey Associated private key from the keystore
     * @param certificateChain Certificate chain from the certificate in the keystore
     */
    public ClientCertificateCredential(String alias, PrivateKey privateKey, Certificate[] certificateChain) {
        mPath = null;
        mPassword = null;
        mAlias = alias;
        mKey = privateKey;
        mCertificateChain = certificateChain;
    }

    /**
     * Only the path, chain and key are checked; an alias alone does not make the credential
     * non-empty. For example, the alias constructor with a null key and a null chain gives an
     * empty credential.
     */
    public boolean isEmpty() {
        return mPath == null && mCertificateChain == null && mKey == null;
    }

    public String getAlias() {
        return mAlias;
    }

    public void setAlias(String alias) {
        mAlias = alias;
    }

    public String getPath() {
        return mPath;
    }

    public String getPassword() {
        return mPassword;
    }

    @Override
    public void setToken(AuthToken token) {
        mToken = token;
    }

    @Override
    public AuthToken getToken() {
        return mToken;
    }

    public PrivateKey getPrivateKey() {
        return mKey;
    }

    public Certificate[] getCertificateChain() {
        return mCertificateChain;
    }

    public void setPrivateKey(PrivateKey key) {
        mKey = key;
    }

    public void setCertificateChain(Certificate[] certificateChain) {
        mCertificateChain = certificateChain;
    }

    public boolean isCredentialSetOnClientKeyStore() {
        return mIsCredentialSetOnClientKeyStore;
    }

    public void setCredentialSetOnClientKeyStore(boolean isCredentialSetOnClientKeyStore) {
        mIsCredentialSetOnClientKeyStore = isCredentialSetOnClientKeyStore;
    }

    @Override
    public Credential copy() {
        return duplicate();
    }

    public ClientCertificateCredential duplicate() {
        // The constructor is picked by which source the original has. Alias, key, chain and
        // key-store flag are then copied explicitly, so a path-based copy also keeps any key or
        // chain set after construction. The chain array is shared by reference, not cloned.
        ClientCertificateCredential copy = mPath != null ? new ClientCertificateCredential(mPath, mPassword)
                : new ClientCertificateCredential(mAlias, mKey, mCertificateChain);
        copy.setAlias(mAlias);
        copy.setPrivateKey(mKey);
        copy.setCertificateChain(mCertificateChain);
        copy.setCredentialSetOnClientKeyStore(mIsCredentialSetOnClientKeyStore);

        return copy;
    }
}
