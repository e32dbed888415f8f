package com.esri.arcgisruntime.internal.symbol;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.jni.ClosestFacilityRequest;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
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
import com.esri.arcgisruntime.symbology.FillSymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * A fill symbol that displays an image. The image source is specified by the {@link #getUri URI}.
 * <p>
 * The {@link #getLoadStatus} and {@link #getLoadError} methods and {@link #addDoneLoadingListener} method may be used
 * to monitor the asynchronous load operation.
 * </p>
 */
public final class ImagePictureFillSymbol extends FillSymbol implements RemoteResource, Loadable {

    private final LoadableDelegate mLoadableInner;
    private final CorePictureFillSymbol mCorePictureFillSymbol;
    private final List<PendingRequest> mPendingRequests = new ArrayList<>();
    private Credential mCredential;
    private RequestConfiguration mRequestConfiguration;
    private RawImageSource mImageToRawByteConverter;

    /**
     * Creates an instance directly from the specified core handle.
     *
     * @param coreSymbol The underlying native symbol instance for which a new instance is to be returned.
     * @return the new instance, or {@code null} if {@code coreSymbol} is {@code null}
     */
    public static ImagePictureFillSymbol fromCore(CorePictureFillSymbol coreSymbol) {
        return null != coreSymbol ? new ImagePictureFillSymbol(coreSymbol) : null;
    }

    /**
     * Creates an instance based on the specified {@code uri}.
     *
     * @param uri The URI of the image.
     */
    public ImagePictureFillSymbol(String uri) {
        this(createCoreSymbol(uri));
    }

    private static CorePictureFillSymbol createCoreSymbol(String uri) {
        Preconditions.checkNotEmpty(uri, "url");
        return new CorePictureFillSymbol(uri);
    }

	/**
	 * Gets the access credential (may be {@code null} indicating no explicit credential is set).
	 */
	@Override
	public Credential getCredential() {
		return mCredential;
	}

	/**
	 * Sets the access credential (may be {@code null} indicating no explicit credential is set).
	 */
	@Override
	public void setCredential(Credential value) {
		this.mCredential = value;
	}

	/**
	 * Gets the request configuration (may be {@code null} indicating no explicit configuration is set).
	 */
	@Override
	public RequestConfiguration getRequestConfiguration() {
		return mRequestConfiguration;
	}

	/**
	 * Sets the request configuration (may be {@code null} indicating no explicit configuration is set).
	 */
	@Override
	public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
		this.mRequestConfiguration = requestConfiguration;
	}

	/**
     * Gets the core image.
     */
    public CoreImage getCoreImage() {
        return mCorePictureFillSymbol.getImage();
    }


    /**
     * Sets the height of the symbol.
     */
    public void setHeight(float height) {
		Preconditions.checkValid(height, "height");
		mCorePictureFillSymbol.setHeight(height);
	}

    /**
     * Gets the width of the symbol.
     */
    public float getWidth() {
        return mCorePictureFillSymbol.getWidth();
    }

    /**
     * Sets the width of the symbol.
     */
    public void setWidth(float width) {
		Preconditions.checkValid(width, "width");
		mCorePictureFillSymbol.setWidth(width);
	}

    /**
     * Gets the height of the symbol.
     */
    public float getHeight() {
        return mCorePictureFillSymbol.getHeight();
    }

    /**
     * The image source URI used to define this symbol.
     */
    @Override
    public String getUri() {
        return mCorePictureFillSymbol.getUri();
	}

	/**
	 * Gets the opacity, which is a number between 0 (fully transparent) and 1 (fully opaque).
	 */
	public float getOpacity() {
		return mCorePictureFillSymbol.getOpacity();
	}

	/**
	 * Sets the opacity, which is a number between 0 (fully transparent) and 1 (fully opaque).
	 */
    public void setOpacity(float value) {
        Preconditions.checkInRange(value, "opacity", 0d, 1d);
		mCorePictureFillSymbol.setOpacity(value);
	}

	/**
	 * Sets the rotation angle of the symbol.
	 */
	public void setAngle(double angle) {
		mCorePictureFillSymbol.setAngle(angle);
	}

	/**
	 * Gets the rotation angle of the symbol.
	 */
	public double getAngle() {
		return mCorePictureFillSymbol.getAngle();
	}

	/**
	 * Sets the scale factor for X coordinates.
	 */
    public void setScaleX(double scale) {
        Preconditions.checkValid(scale, "scaleX");
		mCorePictureFillSymbol.setScaleX(scale);
	}

	/**
	 * Gets the scale factor for X coordinates.
	 */
	public double getScaleX() {
		return mCorePictureFillSymbol.getScaleX();
	}

	/**
	 * Sets the scale factor for Y coordinates.
	 */
    public void setScaleY(double scale) {
        Preconditions.checkValid(scale, "scaleY");
		mCorePictureFillSymbol.setScaleY(scale);
	}

	/**
	 * Gets the scale factor for Y coordinates.
	 */
	public double getScaleY() {
		return mCorePictureFillSymbol.getScaleY();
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
     * Removes a previously added DoneLoading listener.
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

    public ImagePictureFillSymbol(CorePictureFillSymbol symbol) {
        super(symbol);
        mCorePictureFillSymbol = symbol;
        mLoadableInner = new LoadableDelegate(this, mCorePictureFillSymbol, new RequestListener() {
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
					ImageBytesLoader imageBytesLoader = new ImageBytesLoader(request, mImageToRawByteConverter);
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
}
