package com.esri.arcgisruntime.internal.symbol;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.ClosestFacilityRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.RequestListener;
import com.esri.arcgisruntime.internal.request.PendingRequest;
import com.esri.arcgisruntime.internal.request.RequestDispatcher;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;

import java.util.ArrayList;
import java.util.List;

/** Representation of a marker layer consisting of an image instead of shapes. */
public final class PictureMarkerLayer implements RemoteResource, Loadable {

  // Instance of the CorePictureMarkerSymbolLayer.
  private final CorePictureMarkerSymbolLayer mCorePictureMarkerSymbolLayer;

  /** The pending request. */
  private final List<PendingRequest> mPendingRequests = new ArrayList<PendingRequest>();

  // The PictureMarkerLayer's Credentials.
  private Credential mCredential;

  // The PictureMarkerLayer's RequestConfiguration.
  private RequestConfiguration mRequestConfiguration;

  // Loadable mInner to do loading behaviour.
  private final LoadableDelegate mLoadableInner;

  /**
   * Constructs an instance from an instance of CorePictureMarkerSymbolLayer.
   *
   * @param corePictureMarkerSymbolLayer instance of CorePictureMarkerSymbolLayer
   */
  public PictureMarkerLayer(final CorePictureMarkerSymbolLayer corePictureMarkerSymbolLayer) {
    mLoadableInner =
        new LoadableDelegate(
          this, corePictureMarkerSymbolLayer, new RequestListener() {
          @Override
          public void requestRequired(CoreRequest request) {
            final ListenableFuture<?> future = processRequest(request);
            if (future == null) {
              request.dispose();
            } else {
              new PendingRequest(request, future, mPendingRequests).start();
            }
          }
        });

    mCorePictureMarkerSymbolLayer = corePictureMarkerSymbolLayer;
  }

  /**
   * Wraps the {@link CorePictureMarkerSymbolLayer} in a {@link PictureMarkerLayer} object.
   *
   * @param corePictureMarkerSymbolLayer instance of CorePictureMarkerSymbolLayer.
   * @return instance of PictureMarkerLayer
   */
  public static PictureMarkerLayer wrap(
      final CorePictureMarkerSymbolLayer corePictureMarkerSymbolLayer) {
    if (corePictureMarkerSymbolLayer != null) {
      return new PictureMarkerLayer(corePictureMarkerSymbolLayer);
    } else {
      return null;
    }
  }

  /**
   * Creates an instance of PictureMarkerLayer using the specified uri.
   *
   * @param uri the specified uri
   */
  public PictureMarkerLayer(final String uri) {
    this(createCoreLayer(uri));
  }

  /**
   * Creates an instance of the Core PictureMarkerSymbolLayer with the specified Uri.
   *
   * @param uri a uri to create the layer
   * @return instance of Core PictureMarkerSymbolLayer
   */
  private static CorePictureMarkerSymbolLayer createCoreLayer(String uri) {
    Preconditions.checkNotNull(uri, "uri");
    return new CorePictureMarkerSymbolLayer(uri);
  }

  /**
   * Get the CoreImage object.
   *
   * @return instance of CoreImage
   */
  public CoreImage getImage() {
    return mCorePictureMarkerSymbolLayer.getImage();
  }

  /**
   * Gets the color the layer is tinted with.
   *
   * @return the CoreColor
   */
  public CoreColor getColor() {
    return mCorePictureMarkerSymbolLayer.getColor();
  }

  /**
   * Takes a color and tints the layer with that color.
   *
   * @param color the color
   */
  public void setColor(CoreColor color) {
    mCorePictureMarkerSymbolLayer.setColor(color);
  }

  @Override
  public Credential getCredential() {
    return mCredential;
  }

  @Override
  public void setCredential(final Credential credential) {
    mCredential = credential;
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override
  public void setRequestConfiguration(final RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  /**
   * Gets the Uri of this marker layer.
   *
   * @return the Uri where to load the marker layer resources
   */
  @Override
  public String getUri() {
    return mCorePictureMarkerSymbolLayer.getUri();
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  @Override
  public void addDoneLoadingListener(Runnable runnable) {
    mLoadableInner.addDoneLoadingListener(runnable);
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable runnable) {
    return mLoadableInner.removeDoneLoadingListener(runnable);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadableInner.addLoadStatusChangedListener(listener);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

  /** Processes the request accordingly. */
  private ListenableFuture<?> processRequest(final CoreRequest request) {
    ListenableFuture<?> loading = null;
    try {
      if (request instanceof ClosestFacilityRequest) {
        if (StringUtils.isHttpUrl(request.getUrl())) {
          loading = RequestDispatcher.dispatch(request, this);
        } else {
          ImageBytesLoader bytesLoader = new ImageBytesLoader(request, null);
          loading = bytesLoader.loadBytesAsync();
        }
      } else {
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e) {
      request.setResponse(null, e);
    }
    return loading;
  }

  /**
   * Get an instance of CorePictureMarkerSymbolLayer.
   *
   * @return an instance of CorePictureMarkerSymbolLayer
   */
  public CorePictureMarkerSymbolLayer getInternal() {
    return mCorePictureMarkerSymbolLayer;
  }
}
