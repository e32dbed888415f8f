package com.esri.arcgisruntime.internal.symbol;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.ClosestFacilityRequest;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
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
import com.esri.arcgisruntime.symbology.MarkerSymbol;

import java.util.ArrayList;
import java.util.List;

/** Represents a 2D marker symbol that uses a picture. */
public final class PictureMarker extends MarkerSymbol implements RemoteResource, Loadable {

  // Instance of the Core PictureMarkerSymbol.
  private final CorePictureMarkerSymbol mCorePictureMarkerSymbol;

  /** The pending request. */
  private final List<PendingRequest> mPendingRequests = new ArrayList<PendingRequest>();

  // Loadable mInner to do loading behaviour.
  private final LoadableDelegate mLoadableInner;

  // The PictureMarker's Credentials.
  private Credential mCredential;

  // The PictureMarker's RequestConfiguration.
  private RequestConfiguration mRequestConfiguration;

  // The byte converter.
  private RawImageSource mImageToRawByteConverter;

  /**
   * Constructs an instance from an instance of Core PictureMarkerSymbol.
   *
   * @param corePictureMarkerSymbol instance of CorePictureMarkerSymbol.
   */
  public PictureMarker(final CorePictureMarkerSymbol corePictureMarkerSymbol) {
    super(corePictureMarkerSymbol);
    mLoadableInner =
        new LoadableDelegate(this, corePictureMarkerSymbol, new RequestListener() {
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

    mCorePictureMarkerSymbol = corePictureMarkerSymbol;
  }

  /**
   * Wraps the {@link CorePictureMarkerSymbol} in a {@link PictureMarker} object.
   *
   * @param corePictureMarkerSymbol instance of CorePictureMarkerSymbol.
   * @return instance of PictureMarker
   */
  public static PictureMarker wrap(final CorePictureMarkerSymbol corePictureMarkerSymbol) {
    if (corePictureMarkerSymbol != null) {
      return new PictureMarker(corePictureMarkerSymbol);
    } else {
      return null;
    }
  }

  /**
   * Creates an instance of PictureMarker using the specified uri.
   *
   * @param uri the specified uri
   */
  public PictureMarker(final String uri) {
    this(uri, null);
  }

  /**
   * Creates an instance of PictureMarker using the specified uri and request configuration.
   *
   * @param uri the specified uri
   * @param requestConfiguration the request configuration to use when loading the image
   */
  public PictureMarker(final String uri, RequestConfiguration requestConfiguration) {
    this(createCoreSymbolFromUrl(uri));
    mRequestConfiguration = requestConfiguration;
  }

  /**
   * Creates an instance of PictureMarker from class: rawImageSource.
   *
   * @param rawImageSource an instance of RawImageSource
   */
  public PictureMarker(RawImageSource rawImageSource) {
    this(createCoreSymbolFromConverter(rawImageSource));

    mImageToRawByteConverter = rawImageSource;
  }

  /**
   * Creates an instance of the Core PictureMarkerSymbol with the specified Uri.
   *
   * @param uri the specified uri to create the Core Symbol from
   * @return instance of Core PictureMarker
   */
  private static CorePictureMarkerSymbol createCoreSymbolFromUrl(String uri) {
    Preconditions.checkNotNull(uri, "url");
    return new CorePictureMarkerSymbol(uri);
  }

  /**
   * Creates the Core PictureMarkerSymbol used by another instance of the PictureMarker class.
   *
   * @param imageToByteConverter an implementation of the RawImageSource interface.
   * @return instance of the Core PictureMarkerSymbol
   */
  private static CorePictureMarkerSymbol createCoreSymbolFromConverter(
      final RawImageSource imageToByteConverter) {
    // Check for null parameter.
    if (imageToByteConverter == null) {
      throw new IllegalArgumentException(
          String.format("Parameter %s must not be null", "imageToByteConverter"));
    }

    // Create a prefix for the converter's hash code.
    final String rawPrefix = "raw" + imageToByteConverter.hashCode();

    return new CorePictureMarkerSymbol(rawPrefix);
  }

  /**
   * Check if a float value is out of range according to the given range.
   *
   * @param value a float value to be tested.
   * @param paramName parameter name.
   */
  private static void checkRange(final float value, final String paramName) {
    if (value < 0 || value > 1) {
      throw new IllegalArgumentException(String.format("Parameter %s is out of range", paramName));
    }
  }

  @Override
  public void setCredential(final Credential credential) {
    mCredential = credential;
  }

  @Override
  public Credential getCredential() {
    return mCredential;
  }

  @Override
  public void setRequestConfiguration(final RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  /**
   * Gets the image that this symbol uses.
   *
   * @return an image
   */
  public CoreImage getImage() {
    return mCorePictureMarkerSymbol.getImage();
  }

  /**
   * Sets the Height of the symbol.
   *
   * @param height the height
   * @throws IllegalArgumentException if trying to set negative heights
   */
  public void setHeight(float height) {
    if (height < 0) {
      throw new IllegalArgumentException("Height can't be less than 0.");
    }
    mCorePictureMarkerSymbol.setHeight(height);
  }

  /**
   * Get the Height of the symbol.
   *
   * @return the height
   */
  public float getHeight() {
    return mCorePictureMarkerSymbol.getHeight();
  }

  /**
   * Sets the width of the symbol.
   *
   * @param width the width
   * @throws IllegalArgumentException if trying to set negative widths
   */
  public void setWidth(float width) {
    if (width < 0) {
      throw new IllegalArgumentException("Width can't be less than 0.");
    }
    mCorePictureMarkerSymbol.setWidth(width);
  }

  /**
   * Gets the width of the symbol.
   *
   * @return the width
   */
  public float getWidth() {
    return mCorePictureMarkerSymbol.getWidth();
  }

  /**
   * Gets the Uri of this marker symbol.
   *
   * @return the Uri where to load the marker symbol resources
   */
  @Override
  public String getUri() {
    return mCorePictureMarkerSymbol.getUri();
  }

  /**
   * Gets the opacity of the marker symbol.
   *
   * @return opacity switch between 0.0 (transparent) and 1.0 (opaque)
   */
  public float getOpacity() {

    return mCorePictureMarkerSymbol.getOpacity();
  }

  /**
   * Sets the opacity of the marker symbol.
   *
   * @param opacity switch between 0.0 (transparent) and 1.0 (opaque)
   */
  public void setOpacity(final float opacity) {
    checkRange(opacity, "opacity");
    mCorePictureMarkerSymbol.setOpacity(opacity);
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
          ImageBytesLoader bytesLoader =
              new ImageBytesLoader(request, mImageToRawByteConverter);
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
}
