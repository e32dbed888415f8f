package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.d.e_2;
import com.esri.arcgisruntime.internal.d.k_2;
import com.esri.arcgisruntime.internal.d.s;
import com.esri.arcgisruntime.internal.network.http.CredentialRefresher;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.io.HttpResponseException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class HttpFetcher {

    private static final String PAGE_NOT_FOUND_MESSAGE = "Page not found.";
    private static final long JSON_ERROR_CONTENT_LENGTH_THRESHOLD = 1500;

    public byte[] fetchBytes(HttpRequest httpRequest) throws IOException {
        s response = CredentialRefresher.execute(httpRequest);
        checkResponse(response);
        return readBytes(response);
    }

    public String fetchString(HttpRequest httpRequest) throws IOException {
        s response = CredentialRefresher.execute(httpRequest);
        checkResponse(response);
        return readString(response);
    }

    public InputStream openStream(HttpRequest httpRequest, ResponseHandler responseHandler)
            throws IOException {
        s response = CredentialRefresher.execute(httpRequest);
        checkResponse(response);
        if (responseHandler != null) {
            responseHandler.handle(response);
        }
        return response.b().f();
    }

    public ResponseBody fetchResponse(HttpRequest httpRequest) throws IOException {
        s response = CredentialRefresher.execute(httpRequest);
        checkResponse(response);
        return new ResponseBody(response.d(), readBytes(response));
    }

    private static void checkResponse(s response) throws IOException {
        k_2 entity = response.b();
        try {
            if (entity == null) {
                throw new IOException("No message entity in HTTP response");
            }

            if (entity.c() < JSON_ERROR_CONTENT_LENGTH_THRESHOLD) { //only inspect small responses for errors
                int responseCode = response.a().b();
                if (responseCode == 404) {
                    throw new HttpResponseException(responseCode, PAGE_NOT_FOUND_MESSAGE);
                } else if (responseCode == 400) {
                    String responseMessage = readString(response);
                    final byte[] data = StringUtils.isNotEmpty(responseMessage) ? responseMessage.getBytes("UTF-8") : null;
                    throw new HttpResponseException(HttpURLConnection.HTTP_BAD_REQUEST, "Bad Request.", data);
                } else if (responseCode == 499) {
                    String responseMessage = readString(response);
                    final byte[] data = StringUtils.isNotEmpty(responseMessage) ? responseMessage.getBytes("UTF-8") : null;
                    throw new HttpResponseException(499, "Token Required.", data);
                } else if (responseCode == 498) {
                    String responseMessage = readString(response);
                    final byte[] data = StringUtils.isNotEmpty(responseMessage) ? responseMessage.getBytes("UTF-8") : null;
                    throw new HttpResponseException(498, "Invalid Token.", data);
                } else if (responseCode == 301 || responseCode == 302) {
                    String url = null;
                    for (e_2 h : response.b("location")) {
                        if (StringUtils.isNotEmpty(h.e())) {
                            url = h.e();
                            break;
                        }
                    }
                    throw new HttpResponseException(responseCode, url);
                }

                //imperfect mime type test
                final e_2 header = entity.d();
                if (header != null) {
                    final String mimeType = header.e();
                    if (mimeType != null && (mimeType.contains("text") || mimeType.contains("json"))) {
                        String message = readString(response);
                        if (StringUtils.isNullOrEmpty(message)) {
                            //an empty text response is treated as not found
                            throw new HttpResponseException(HttpURLConnection.HTTP_NOT_FOUND, PAGE_NOT_FOUND_MESSAGE);
                        }

                        if (mimeType.contains("html")) {
                            //look for a known http error pattern in the html
                            AuthUtils.checkHttpError(responseCode, message);
                        } else {
                            //look for json error to throw otherwise
                            AuthUtils.throwIfJsonError(message);
                        }
                    }
                }
            }
        } catch (IOException ioe) {
            k_2 opEntity = response.b();
            if (opEntity != null) {
                com.esri.arcgisruntime.internal.d.p.f.a(opEntity);
            }
            throw ioe;
        }
    }

    private static byte[] readBytes(s response) throws IOException {
        byte[] data = null;
        k_2 entity = response.b();
        if (entity != null) {
            e_2 header = entity.d();
            //text content is read as a string and re-encoded as UTF-8
            if (header != null && header.e().toLowerCase(Locale.ROOT).startsWith("text/")) {
                String text = com.esri.arcgisruntime.internal.d.p.f.d(entity);
                data = text.getBytes(StandardCharsets.UTF_8);
            } else {
                data = com.esri.arcgisruntime.internal.d.p.f.c(entity);
            }
            com.esri.arcgisruntime.internal.d.g.d copy = new com.esri.arcgisruntime.internal.d.g.d(data);
            //keep the content type on the replacement entity
            copy.a(com.esri.arcgisruntime.internal.d.g.f.b(copy).toString());
            response.a(copy);
        }
        return data;
    }


    private static String readString(s response) throws IOException {
        k_2 entity = response.b();
        String responseMessage = null;
        if (entity != null) {
            responseMessage = com.esri.arcgisruntime.internal.d.p.f.d(entity);
            com.esri.arcgisruntime.internal.d.g.h copy = new com.esri.arcgisruntime.internal.d.g.h(responseMessage,
                    com.esri.arcgisruntime.internal.d.g.f.b(entity).b());
            //keep the content type on the replacement entity
            copy.a(com.esri.arcgisruntime.internal.d.g.f.b(copy).toString());
            response.a(copy);
        }
        return responseMessage;
    }

}
