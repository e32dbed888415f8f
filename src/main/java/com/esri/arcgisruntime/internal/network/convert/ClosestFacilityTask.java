/*
 * Wraps a native closest-facility solver so callers can load it, read its task info and default
 * parameters, and solve for nearest facilities through futures. Each public constructor checks its
 * arguments in a static helper, builds the core task from a service url, a geodatabase path and
 * network name, or a network dataset, and then chains into the private constructor that attaches a
 * LoadableDelegate. Load status, errors and listeners are forwarded to that delegate. When the
 * core task needs a network request, the delegate's listener sends it through handleRequest to
 * RequestDispatcher, passing this task as the resource, and tracks it with a PendingRequest in the
 * task's shared list.
 */
package com.esri.arcgisruntime.internal.network.convert;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.jni.ClosestFacilityRequest;
import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityTask;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.RequestListener;
import com.esri.arcgisruntime.internal.jni.RouteRequest;
import com.esri.arcgisruntime.internal.request.PendingRequest;
import com.esri.arcgisruntime.internal.request.RequestDispatcher;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityTaskInfo;

import java.util.ArrayList;
import java.util.List;

public final class ClosestFacilityTask implements RemoteResource, Loadable {
  private final CoreClosestFacilityTask mCoreClosestFacilityTask;
  /**
   * Belongs to this task and is handed by reference to each PendingRequest started from
   * requestRequired, so every tracked request of this task shares the one list.
   */
  private final List<PendingRequest> mPendingRequests = new ArrayList<>();
  /**
   * Assigned only by the url constructor, so getUri returns null for tasks built from a
   * geodatabase path or a network dataset.
   */
  private String mUrl;
  private LocalizedResources mLocalizedResources;
  /**
   * Set up front by the dataset constructor; for the other two constructors it stays null until
   * getTransportationNetworkDataset fills it.
   */
  private TransportationNetworkDataset mTransportationNetworkDataset;
  /**
   * Cache for getTaskInfo; null until the first call converts the core info.
   */
  private ClosestFacilityTaskInfo mClosestFacilityTaskInfo;
  private Credential mCredentials;
  private RequestConfiguration mRequestConfiguration;
  private final LoadableDelegate mLoadableInner;

  /**
   * The null checks run inside createCoreTask because the chained this(...) must be the first
   * statement; a null url or resources therefore fails before any core task is created.
   */
  public ClosestFacilityTask(String url, LocalizedResources localizedResources) {
    this(createCoreTask(url, localizedResources));
    mUrl = url;
    mLocalizedResources = localizedResources;
  }

  /**
   * Stores resources but no url, so this task reports a null uri.
   */
  public ClosestFacilityTask(String geodatabasePath, String networkName, LocalizedResources localizedResources) {
    this(createCoreTask(geodatabasePath, networkName, localizedResources));
    mLocalizedResources = localizedResources;
  }

  public ClosestFacilityTask(TransportationNetworkDataset transportationNetwork, LocalizedResources localizedResources) {
    this(createCoreTask(transportationNetwork, localizedResources));
    mTransportationNetworkDataset = transportationNetwork;
    mLocalizedResources = localizedResources;
  }

  /**
   * Each helper checks every argument it is given before building the core task, and hands the
   * core the native object behind the LocalizedResources rather than the wrapper.
   */
  private static CoreClosestFacilityTask createCoreTask(String url, LocalizedResources localizedResources) {
    Preconditions.checkNotNull(url, "url");
    Preconditions.checkNotNull(localizedResources, "resources");
    return new CoreClosestFacilityTask(url, localizedResources.getCoreLocalizedResources());
  }

  private static CoreClosestFacilityTask createCoreTask(String geodatabasePath, String networkName, LocalizedResources localizedResources) {
    Preconditions.checkNotNull(geodatabasePath, "geodatabasePath");
    Preconditions.checkNotNull(networkName, "networkName");
    Preconditions.checkNotNull(localizedResources, "resources");
    return new CoreClosestFacilityTask(geodatabasePath, networkName, localizedResources.getCoreLocalizedResources());
  }

  private static CoreClosestFacilityTask createCoreTask(TransportationNetworkDataset dataset, LocalizedResources localizedResources) {
    Preconditions.checkNotNull(dataset, "dataset");
    Preconditions.checkNotNull(localizedResources, "resources");
    return new CoreClosestFacilityTask(dataset.getInternal(), localizedResources.getCoreLocalizedResources());
  }

  private ClosestFacilityTask(CoreClosestFacilityTask coreClosestFacilityTask) {
    mCoreClosestFacilityTask = coreClosestFacilityTask;
    // Must follow the assignment above, because createLoadableInner builds the delegate from
    // mCoreClosestFacilityTask; swapping the two lines would hand the delegate null.
    mLoadableInner = createLoadableInner();
  }

  /**
   * Passed straight to the core task; nothing is kept on the Java side.
   */
  public void setResourceProvider(CoreResourceProvider resourceProvider) {
    mCoreClosestFacilityTask.setResourceProvider(resourceProvider);
  }

  /**
   * Converts the core task info once and caches the wrapper, so repeated calls return the same
   * object.
   */
  public ClosestFacilityTaskInfo getTaskInfo() {
    if (mClosestFacilityTaskInfo == null) {
      mClosestFacilityTaskInfo = ClosestFacilityTaskInfo.createFromInternal(mCoreClosestFacilityTask.getClosestFacilityTaskInfo());
    }
    return mClosestFacilityTaskInfo;
  }

  public ListenableFuture<ClosestFacilityParameters> fetchDefaultParameters() {
    // ElementFuture wraps the core's asynchronous result, and toResult turns the CoreElement it
    // yields into a public ClosestFacilityParameters.
    return new ElementFuture<ClosestFacilityParameters>(mCoreClosestFacilityTask.createDefaultParameters()) {
      @Override
      protected ClosestFacilityParameters toResult(CoreElement element) {
        return ClosestFacilityParameters.createFromInternal(element.getClosestFacilityParameters());
      }
    };
  }

  public ListenableFuture<ClosestFacilityResult> solveAsync(ClosestFacilityParameters closestFacilityParameters) {
    // A null parameters object fails here, before the core solve is started.
    Preconditions.checkNotNull(closestFacilityParameters, "closestFacilityParameters");
    return new ElementFuture<ClosestFacilityResult>(
        mCoreClosestFacilityTask.solveClosestFacility(closestFacilityParameters.getInternal())) {
      @Override
      protected ClosestFacilityResult toResult(CoreElement element) {
        return ClosestFacilityResult.createFromInternal(element.getClosestFacilityResult());
      }
    };
  }

  public TransportationNetworkDataset getTransportationNetworkDataset() {
    // Same lazy pattern as getTaskInfo; when built from a dataset, the field already holds that
    // dataset, so the caller gets back the object it passed in rather than a new wrapper.
    if (mTransportationNetworkDataset == null) {
      mTransportationNetworkDataset =
          TransportationNetworkDataset.createFromInternal(mCoreClosestFacilityTask.getTransportationNetworkDataset());
    }
    return mTransportationNetworkDataset;
  }

  /**
   * Load status, load errors and both listener kinds are held by mLoadableInner; this method and
   * the ones through removeLoadStatusChangedListener only forward to it.
   */
  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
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
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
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
  public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    return mLoadableInner.removeLoadStatusChangedListener(loadStatusChangedListener);
  }

  /**
   * Credential and request configuration are plain stored values with no checks, so null is
   * accepted and returned as is.
   */
  @Override
  public Credential getCredential() {
    return mCredentials;
  }

  @Override
  public void setCredential(Credential credential) {
    mCredentials = credential;
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  @Override
  public String getUri() {
    return mUrl;
  }

  /**
   * Only ClosestFacilityRequest and RouteRequest are dispatched; any other type, or an exception
   * thrown by dispatch, is reported to the core request as an error response through
   * setResponse(null, e), and null is returned.
   */
  private ListenableFuture<?> handleRequest(CoreRequest coreRequest) {
    ListenableFuture<?> future = null;
    try {
      if (coreRequest instanceof ClosestFacilityRequest || coreRequest instanceof RouteRequest) {
        future = RequestDispatcher.dispatch(coreRequest, this);
      } else {
        // Thrown only so the catch below answers the core request with this error.
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e) {
      coreRequest.setResponse(null, e);
    }
    return future;
  }

  /**
   * In the listener, a null future from handleRequest means the request was already answered with
   * an error or produced nothing to track, so it is disposed at once; otherwise it is started as a
   * PendingRequest over mPendingRequests.
   */
  private LoadableDelegate createLoadableInner() {
    return new LoadableDelegate(this, mCoreClosestFacilityTask, new RequestListener() {
      @Override
      public void requestRequired(final CoreRequest request) {
        final ListenableFuture<?> future = handleRequest(request);
        if (future == null) {
          request.dispose();
          return;
        }
        new PendingRequest(request, future, mPendingRequests).start();
      }
    });
  }
}
