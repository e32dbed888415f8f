/*
 * Stand-in for the map SDK's HTTP transport (the SDK itself can't be had here). execute() does the
 * real I/O with HttpURLConnection: method, headers, form or multipart body, status, headers and body.
 * HTTP credentials registered for a server context go out as basic authorization; https connections
 * trust through SslErrorUtils and present the client certificates of an imported key store.
 */
package com.esri.arcgisruntime.internal.network.http;

import com.esri.arcgisruntime.internal.auth.ClientCertificateCredential;
import com.esri.arcgisruntime.internal.auth.trust.SslErrorUtils;
import com.esri.arcgisruntime.internal.http.entity.InputStreamEntity;
import com.esri.arcgisruntime.internal.http.message.BasicHeader;
import com.esri.arcgisruntime.internal.httpclient.ContentInfo;
import com.esri.arcgisruntime.internal.httpclient.HttpHeader;
import com.esri.arcgisruntime.internal.httpclient.HttpResponse;
import com.esri.arcgisruntime.internal.network.auth.AuthUtils;
import com.esri.arcgisruntime.internal.network.auth.ServerContextCache;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Sends an HTTP request over HttpURLConnection and builds the response, sharing static state
 * between calls. execute does not follow redirects, and request headers overwrite configuration
 * headers of the same name. It adds Basic authorization when a user credential is registered under
 * the URL's service root. It sends the body with a fixed length or chunked, and reads the error
 * stream for status 400 and above. Each key store, trust store or certificate change nulls the
 * cached socket factory, and getSocketFactory rebuilds it on the next https request under the
 * class lock.
 */
public final class CredentialRefresher {

  private static final ServerContextCache<UserCredential> sHttpCredentials = new ServerContextCache<>(4, 0.75f, 4);
  private static KeyStore sKeyStore;
  private static String sKeyStorePassword;
  private static KeyStore sTrustStore;
  private static SSLSocketFactory sSocketFactory;

  private CredentialRefresher() {
  }

  public static HttpResponse execute(HttpRequest request) throws IOException {
    URL url = new URL(request.getUrl());
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    if (connection instanceof HttpsURLConnection) {
      ((HttpsURLConnection) connection).setSSLSocketFactory(getSocketFactory());
    }
    connection.setInstanceFollowRedirects(false);
    connection.setRequestMethod(request.getMethod());
    ContentInfo content = request.getContent();
    if (content != null && content.getContentType() != null) {
      connection.setRequestProperty("Content-Type", content.getContentType().getValue());
    }
    if (request.getConfiguration() != null) {
      for (Map.Entry<String, String> header : request.getConfiguration().getHeaders().entrySet()) {
        connection.setRequestProperty(header.getKey(), header.getValue());
      }
    }
    for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
      connection.setRequestProperty(header.getKey(), header.getValue());
    }
    UserCredential credential = sHttpCredentials.get(AuthUtils.getServiceRoot(url));
    if (credential != null) {
      String userAndPassword = credential.getUsername() + ":" + credential.getPassword();
      connection.setRequestProperty("Authorization",
          "Basic " + Base64.getEncoder().encodeToString(userAndPassword.getBytes(StandardCharsets.UTF_8)));
    }
    if (content != null) {
      connection.setDoOutput(true);
      if (content.getContentLength() >= 0) {
        connection.setFixedLengthStreamingMode(content.getContentLength());
      } else {
        connection.setChunkedStreamingMode(0);
      }
      try (OutputStream out = connection.getOutputStream()) {
        content.writeTo(out);
      }
    }

    int status = connection.getResponseCode();
    InputStream body = status >= HttpURLConnection.HTTP_BAD_REQUEST ? connection.getErrorStream() : connection.getInputStream();
    List<HttpHeader> headers = new ArrayList<>();
    for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
      for (String value : field.getValue()) {
        if (field.getKey() != null) {
          headers.add(new BasicHeader(field.getKey(), value));
        }
      }
    }
    InputStreamEntity entity = new InputStreamEntity(body == null ? new ByteArrayInputStream(new byte[0]) : body,
        body == null ? 0 : connection.getContentLengthLong());
    entity.setContentType(connection.getContentType());
    return new HttpResponse(status, headers.toArray(new HttpHeader[0]), entity);
  }

  /** Registers a user credential of a server for HTTP authentication. */
  public static void registerCredential(String baseUrl, Credential credential) throws IOException {
    if (credential instanceof UserCredential) {
      sHttpCredentials.put(AuthUtils.getServiceRoot(new URL(baseUrl)), (UserCredential) credential);
    }
  }

  /**
   * Registers the credential again after the server refused it.
   *
   * @return true if there was an HTTP credential to register
   */
  public static boolean refresh(String baseUrl, Credential credential) throws IOException {
    registerCredential(baseUrl, credential);
    return credential instanceof UserCredential;
  }

  /** Drops the TLS sessions, so that the next connections check trust again. */
  public static synchronized void refresh() throws IOException {
    sSocketFactory = null;
  }

  public static void removeServerContext(String serverContext) {
    sHttpCredentials.remove(serverContext);
  }

  public static void clearHttpAuthentication() throws IOException {
    sHttpCredentials.clear();
  }

  public static synchronized void registerCertificate(ClientCertificateCredential credential) throws IOException {
    try {
      if (sKeyStore == null) {
        sKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        sKeyStore.load(null, null);
        sKeyStorePassword = "";
      }
      if (credential.getPrivateKey() != null) {
        sKeyStore.setKeyEntry(credential.getAlias(), credential.getPrivateKey(), sKeyStorePassword.toCharArray(),
            credential.getCertificateChain());
        credential.setCredentialSetOnClientKeyStore(true);
        sSocketFactory = null;
      }
    } catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }

  public static synchronized void removeCertificate(String alias) throws IOException {
    try {
      if (sKeyStore != null && alias != null) {
        sKeyStore.deleteEntry(alias);
        sSocketFactory = null;
      }
    } catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }

  public static synchronized void deleteCertificateCredentials() throws IOException {
    sKeyStore = null;
    sSocketFactory = null;
  }

  public static synchronized void importKeyStore(KeyStore keyStore, String keyStorePassword, KeyStore sslKeyStore)
      throws IOException {
    sKeyStore = keyStore;
    sKeyStorePassword = keyStorePassword;
    sTrustStore = sslKeyStore;
    sSocketFactory = null;
  }

  public static synchronized void clearCertificates() throws IOException {
    importKeyStore(null, null, null);
  }

  private static synchronized SSLSocketFactory getSocketFactory() throws IOException {
    if (sSocketFactory == null) {
      try {
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(sKeyStore, sKeyStorePassword == null ? null : sKeyStorePassword.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), new TrustManager[] {new SslErrorUtils(sTrustStore)}, null);
        sSocketFactory = context.getSocketFactory();
      } catch (GeneralSecurityException e) {
        throw new IOException(e);
      }
    }
    return sSocketFactory;
  }
}
