package com.esri.arcgisruntime.internal.symbol;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.ClosestFacilityRequest;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.RequestListener;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.request.PendingRequest;
import com.esri.arcgisruntime.internal.request.RequestDispatcher;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;

import java.util.ArrayList;
import java.util.List;

public final class PictureFillSymbolLayerImpl implements RemoteResource, Loadable {

    private final LoadableDelegate mLoadableInner;

    private final CorePictureFillSymbolLayer mCorePictureFillSymbolLayer;

    private final List<PendingRequest> mPendingRequests = new ArrayList<PendingRequest>();

    private Credential mCredential;

    private RequestConfiguration mRequestConfiguration;

    /**
     * Creates an instance directly from the specified core handle.
     *
     * @param coreSymbolLayer The underlying native layer instance for which a new instance is to be returned.
     * @return the new instance, or {@code null} if {@code coreSymbolLayer} is {@code null}
     */
    public static PictureFillSymbolLayerImpl fromCore(CorePictureFillSymbolLayer coreSymbolLayer) {
        return null != coreSymbolLayer ? new PictureFillSymbolLayerImpl(coreSymbolLayer) : null;
    }

    /**
     * Creates an instance based upon the specified image in the form of a URI.
     *
     * @param uri The URI of the image.
     */
    public PictureFillSymbolLayerImpl(String uri) {
        this(createCoreLayer(uri));
    }

    private static CorePictureFillSymbolLayer createCoreLayer(String uri) {
        Preconditions.checkNotEmpty(uri, "uri");
        return new CorePictureFillSymbolLayer(uri);
    }

    /**
     * Gets the image of the layer.
     * @return The core image.
     */
    public CoreImage getCoreImage() {
        return mCorePictureFillSymbolLayer.getImage();
    }

    /**
     * Gets the underlying native layer color.
     * @return The underlying native layer color.
     */
    public CoreColor getColor() {
        return mCorePictureFillSymbolLayer.getColor();
    }

    /**
     * Sets the underlying native layer color.
     */
    public void setColor(CoreColor colorValue) {
        mCorePictureFillSymbolLayer.setColor(colorValue);
    }

    @Override
    public Credential getCredential() {
        return mCredential;
    }

    @Override
    public void setCredential(Credential value) {
        this.mCredential = value;
    }

    @Override
    public RequestConfiguration getRequestConfiguration() {
        return mRequestConfiguration;
    }

    @Override
    public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        this.mRequestConfiguration = requestConfiguration;
    }

    /**
     * Gets the URI to the image file associated with the layer.
     *
     * @return string, containing the URI to the image file.
     */
    @Override
    public String getUri() {
        return mCorePictureFillSymbolLayer.getUri();
    }


    /**
     * Represents the load status of this loadable.
     *
     * @return the load status
     */
    @Override
    public LoadStatus getLoadStatus() {
        return mLoadableInner.getLoadStatus();
    }

    /**
     * Represents the error encountered when attempting to load this instance.
     *
     * @return the load error
     */
    @Override
    public ArcGISRuntimeException getLoadError() {
        return mLoadableInner.getLoadError();
    }

    /**
     * Cancels a load operation that is currently in progress.
     */
    @Override
    public void cancelLoad() {
        mLoadableInner.cancelLoad();
    }

    /**
     * Starts loading this instance.
     */
    @Override
    public void loadAsync() {
        mLoadableInner.loadAsync();
    }

    /**
     * Retries loading this instance.
     */
    @Override
    public void retryLoadAsync() {
        mLoadableInner.retryLoadAsync();
    }

    /**
     * Adds a listener to be notified when loading completes (whether the
     * load is successful, or not).
     *
     * @param listener a runnable.
     */
    @Override
    public void addDoneLoadingListener(Runnable listener) {
        mLoadableInner.addDoneLoadingListener(listener);
    }

    /**
     * Removes a previously added {@code DoneLoading} listener.
     *
     * @param listener a runnable.
     * @return {@code true} if the listener was removed
     */
    @Override
    public boolean removeDoneLoadingListener(Runnable listener) {
        return mLoadableInner.removeDoneLoadingListener(listener);
    }

    /**
     * Adds a load status changed listener to this instance.
     *
     * @param listener the listener to be added.
     */
    @Override
    public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
        mLoadableInner.addLoadStatusChangedListener(listener);
    }

    /**
     * Removes a load status changed listener from this instance.
     *
     * @param listener the load status changed listener to be removed.
     * @return {@code true} if the listener was removed
     */
    @Override
    public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
        return mLoadableInner.removeLoadStatusChangedListener(listener);
    }

    public PictureFillSymbolLayerImpl(CorePictureFillSymbolLayer corePictureFillSymbolLayer) {
        this.mCorePictureFillSymbolLayer = corePictureFillSymbolLayer;
        this.mLoadableInner = new LoadableDelegate(this, this.mCorePictureFillSymbolLayer, new RequestListener() {
            @Override
            public void requestRequired(CoreRequest request) {
                ListenableFuture<?> future = dispatchRequest(request);
                if (future == null) {
                    request.dispose();
                } else {
                    new PendingRequest(request, future, mPendingRequests).start();
                }
            }
        });
    }

    private ListenableFuture<?> dispatchRequest(CoreRequest request) {
        ListenableFuture<?> future = null;

        try {
            if (request instanceof ClosestFacilityRequest) {
                if (StringUtils.isHttpUrl(request.getUrl())) {
                    // Use the request framework
                    future = RequestDispatcher.dispatch(request, this);
                } else {
                    // Read the image bytes locally
                    ImageBytesLoader imageBytesLoader = new ImageBytesLoader(request, null);
                    future = imageBytesLoader.loadBytesAsync();
                }
            } else {
                throw new UnsupportedOperationException("Not implemented");
            }
        } catch (Exception ex) {
            request.setResponse(null, ex);
        }

        return future;
    }

    public CorePictureFillSymbolLayer getCoreLayer() {
        return mCorePictureFillSymbolLayer;
    }
}
