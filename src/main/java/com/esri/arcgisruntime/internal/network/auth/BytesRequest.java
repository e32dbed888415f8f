package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

/**
 * Performs an HTTP request for bytes.
 */
public final class BytesRequest extends AuthenticatedRequest<byte[]> {

    private final Map<String, String> mParams;
    private final boolean mForcePost;

    /**
     * Execute request and return bytes.
     *
     * @return response bytes
     * @throws IOException When error during execution.
     */
    @Override
    public byte[] getResult() throws IOException {
        return fetchServerRestInfo();
    }

    /**
     * Constructs a request for bytes.
     *
     * @param remoteResource Resource
     * @param url            URL
     * @param forcePost      HTTP method override
     */
    public BytesRequest(RemoteResource remoteResource, String url, Map<String, String> params, boolean forcePost) {
        super(remoteResource, url);
        mParams = params;
        mForcePost = forcePost;
    }

    /**
     * Execute request and return bytes.
     *
     * @return response bytes
     */
    public byte[] fetchServerRestInfo() throws IOException {
		return this.getBytes();
    }

    @Override protected HttpRequest buildRequest() throws IOException {
        return createRequest(toParams(mParams), mForcePost);
    }

    @Override
    protected String getPath() {
        return url;
    }

}
