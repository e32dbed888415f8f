/*
 * Base for portal requests whose response body is JSON: getResult fetches the body as a string and
 * Gson converts it into jsonClass. The constructors capture the portal and, from its PortalInfo,
 * the OAuth flag and currentVersion. Subclasses supply the path, may replace the Gson instance,
 * and fold caller maps into their parameters with addParams.
 */
package com.esri.arcgisruntime.internal.portal.content;

import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.httpclient.message.BasicParam;
import com.esri.arcgisruntime.internal.json.GsonUtils;
import com.esri.arcgisruntime.internal.network.auth.AuthenticatedRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The base request class for all requests having the basic json deserialization behavior
 *
 * @param <T> The generic type of the response result
 */
public abstract class PortalRequest<T> extends AuthenticatedRequest<T> {

    protected final Portal portal;
    protected final Class<T> jsonClass;
    private final String mPortalVersion;
    private final boolean mSupportsOauth;
    /**
     * Plain Gson by default; subclasses replace it through setGson before getResult runs, as
     * ItemSearchRequest does in its constructor.
     */
    private Gson mGson = GsonUtils.gsonBuilder().create();

    public PortalRequest(Portal portal, String portalPath, Class<T> typeResponse) {
        super(portal, portalPath);
        this.portal = portal;
        jsonClass = typeResponse;
        // A portal whose info is not loaded counts as having no OAuth support and no version.
        PortalInfo pi = portal.getPortalInfo();
        if (pi == null) {
            mSupportsOauth = false;
            mPortalVersion = null;
        } else {
            mSupportsOauth = pi.isSupportsOAuth();
            // currentVersion is read from the JSON keys that PortalInfo did not map and converted
            // with toString.
            if (pi.getUnknownJson().containsKey("currentVersion")) {
                mPortalVersion = pi.getUnknownJson().get("currentVersion").toString();
            } else {
                mPortalVersion = null;
            }
        }
    }

    /**
     * For resources that are not a Portal: portal stays null and no version is recorded.
     */
    public PortalRequest(RemoteResource resource, String url, boolean supportsOauth, Class<T> typeResponse) {
        super(resource, url);
        this.portal = null;
        this.jsonClass = typeResponse;
        this.mSupportsOauth = supportsOauth;
        this.mPortalVersion = null;
    }

    /**
     * Delegates with a null path.
     */
    public PortalRequest(Portal portal, Class<T> typeResponse) {
        this(portal, null, typeResponse);
    }

    protected void setGson(Gson gson) {
        mGson = gson;
    }

    @Override
    public T getResult() throws IOException {
        // Subclasses built without a response class must override getResult, as UpdateItemRequest
        // does.
        if (jsonClass == null) {
            throw new IllegalStateException(
                    "You must either pass a jsonClass to the PortalRequest " + "constructor or override " +
                            "PortalRequest.execute()");
        }
        String json = getString();
        return mGson.fromJson(json, jsonClass);
    }

    /**
     * Copies only entries whose key is non-empty and whose value is non-null; a null map adds
     * nothing. For example, {q: "x", "": "y", f: null} adds only q=x.
     */
    protected void addParams(Map<String, String> searchParams, List<HttpParam> params) {
        if (searchParams != null) {
            for (Map.Entry<String, String> e : searchParams.entrySet()) {
                String key = e.getKey();
                String value = e.getValue();
                if (StringUtils.isNotEmpty(key) && value != null) {
                    params.add(new BasicParam(key, value));
                }
            }
        }
    }

    @Override
    protected String getPath() {
        return url;
    }

    /**
     * Returns true for every portal request.
     */
    @Override
	protected boolean shouldCacheToken() {
		return true;
	}

    /**
     * Returns the OAuth support flag captured at construction.
     */
    public boolean isUseAuthTypeToken() {
        return mSupportsOauth;
    }

    /**
     * Returns the currentVersion string captured at construction, or null.
     */
    public String isPortalUrl() {
        return mPortalVersion;
    }
}
