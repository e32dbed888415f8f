/*
 * Each public method sends its request through CredentialRefresher.execute, then checkResponse
 * turns small error responses into exceptions, and only then is the body returned as bytes, a
 * string, a stream or a ResponseBody. checkResponse maps the status codes 404, 400, 498, 499, 301
 * and 302 to HttpResponseException. For text or json bodies it looks for html error patterns with
 * AuthUtils.checkHttpError or a json error with AuthUtils.throwIfJsonError. Reading a body reads
 * the entity's content, so readBytes and readString put an in-memory copy with the same content
 * type back on the response; that way checkResponse can inspect the text and the caller can still
 * read it afterwards.
 */
package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.http.entity.ByteArrayEntity;
import com.esri.arcgisruntime.internal.http.entity.ContentType;
import com.esri.arcgisruntime.internal.http.entity.StringEntity;
import com.esri.arcgisruntime.internal.http.util.EntityUtils;
import com.esri.arcgisruntime.internal.httpclient.ContentInfo;
import com.esri.arcgisruntime.internal.httpclient.HttpHeader;
import com.esri.arcgisruntime.internal.httpclient.HttpResponse;
import com.esri.arcgisruntime.internal.network.http.CredentialRefresher;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.io.HttpResponseException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class HttpFetcher {

    private static final String PAGE_NOT_FOUND_MESSAGE = "Page not found.";
    /**
     * Bodies whose declared length is 1500 or more skip every status and body check in
     * checkResponse, so a large 404 or json error page reaches the caller as ordinary data.
     */
    private static final long JSON_ERROR_CONTENT_LENGTH_THRESHOLD = 1500;

    public byte[] fetchBytes(HttpRequest httpRequest) throws IOException {
        HttpResponse response = CredentialRefresher.execute(httpRequest);
        checkResponse(response);
        return readBytes(response);
    }

    public String fetchString(HttpRequest httpRequest) throws IOException {
        HttpResponse response = CredentialRefresher.execute(httpRequest);
        checkResponse(response);
        return readString(response);
    }

    public InputStream openStream(HttpRequest httpRequest, ResponseHandler responseHandler)
            throws IOException {
        HttpResponse response = CredentialRefresher.execute(httpRequest);
        checkResponse(response);
        if (responseHandler != null) {
            // The handler sees the response after the error checks and before the stream is
            // opened.
            responseHandler.handle(response);
        }
        // The content info is fetched again here because checkResponse may have replaced it with
        // an in-memory copy, and that copy still holds the whole body.
        return response.getContentInfo().openInputStream();
    }

    public ResponseBody fetchResponse(HttpRequest httpRequest) throws IOException {
        HttpResponse response = CredentialRefresher.execute(httpRequest);
        checkResponse(response);
        return new ResponseBody(response.getAllHeaders(), readBytes(response));
    }

    private static void checkResponse(HttpResponse response) throws IOException {
        ContentInfo entity = response.getContentInfo();
        try {
            if (entity == null) {
                throw new IOException("No message entity in HTTP response");
            }

            if (entity.getContentLength() < JSON_ERROR_CONTENT_LENGTH_THRESHOLD) { //only inspect small responses for errors
                int responseCode = response.getStatusCode();
                if (responseCode == 404) {
                    throw new HttpResponseException(responseCode, PAGE_NOT_FOUND_MESSAGE);
                } else if (responseCode == 400) {
                    // The body is read before throwing so the server's text travels with the
                    // exception as its data; an empty or null body gives null data.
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
                    // The first non-empty location header becomes the exception's reason phrase,
                    // which AuthUtils.resolveRedirect reads as the redirect target; with no such
                    // header the phrase is null.
                    for (HttpHeader h : response.getHeaders("location")) {
                        if (StringUtils.isNotEmpty(h.getValue())) {
                            url = h.getValue();
                            break;
                        }
                    }
                    throw new HttpResponseException(responseCode, url);
                }

                //imperfect mime type test
                final HttpHeader header = entity.getContentType();
                if (header != null) {
                    final String mimeType = header.getValue();
                    // Only text or json types are read. For example, a 200 text/html page
                    // containing "403 - Forbidden" becomes a 403 error, while an application/json
                    // body starting with an error key is thrown as that json error.
                    if (mimeType != null && (mimeType.contains("text") || mimeType.contains("json"))) {
                        String message = readString(response);
                        // An empty body is reported as 404 whatever the status code was.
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
            // The content info is looked up again because readString may have swapped it;
            // consuming it releases the body before the error propagates.
            ContentInfo opEntity = response.getContentInfo();
            if (opEntity != null) {
                EntityUtils.consume(opEntity);
            }
            throw ioe;
        }
    }

    private static byte[] readBytes(HttpResponse response) throws IOException {
        byte[] data = null;
        ContentInfo entity = response.getContentInfo();
        if (entity != null) {
            //text content too is read as the raw bytes sent by the server
            data = EntityUtils.toByteArray(entity);
            // The original entity has now been read, so this copy is what later reads and callers
            // see.
            ByteArrayEntity copy = new ByteArrayEntity(data);
            //keep the content type on the replacement entity
            copy.setContentType(ContentType.getOrDefault(entity).toString());
            response.setContentInfo(copy);
        }
        return data;
    }


    private static String readString(HttpResponse response) throws IOException {
        ContentInfo entity = response.getContentInfo();
        String responseMessage = null;
        if (entity != null) {
            responseMessage = EntityUtils.toString(entity);
            // The copy is encoded with the original charset, so the string reads back the same way
            // later.
            StringEntity copy = new StringEntity(responseMessage, ContentType.getOrDefault(entity).getCharset());
            //keep the content type on the replacement entity
            copy.setContentType(ContentType.getOrDefault(entity).toString());
            response.setContentInfo(copy);
        }
        return responseMessage;
    }

}
