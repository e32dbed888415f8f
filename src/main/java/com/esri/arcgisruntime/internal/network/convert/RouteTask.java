/*
 * Wraps a native route solver that is loaded from a service uri, a database path with a network
 * name, or a network dataset, and then yields default parameters, parameters built from a feature
 * collection or portal item, and solved routes as futures. Two static methods read a stored route
 * result from a portal item or a feature collection without needing a task instance. Loading and
 * its listeners are forwarded to a LoadableDelegate whose request listener sends native requests
 * through handleRequest to RequestDispatcher and tracks them in a shared pending list. Task info
 * and dataset wrappers are converted on first use and cached.
 */
package com.esri.arcgisruntime.internal.network.convert;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.FeatureCollection;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.jni.ClosestFacilityRequest;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreRouteTask;
import com.esri.arcgisruntime.internal.jni.RequestListener;
import com.esri.arcgisruntime.internal.jni.RouteRequest;
import com.esri.arcgisruntime.internal.request.PendingRequest;
import com.esri.arcgisruntime.internal.request.RequestDispatcher;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteResult;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteTaskInfo;

import java.util.ArrayList;
import java.util.List;

public final class RouteTask implements RemoteResource, Loadable {
  private final CoreRouteTask mCoreRouteTask;
  /**
   * Passed by reference to each PendingRequest started from requestRequired, so all tracked
   * requests of this task share it.
   */
  private final List<PendingRequest> mPendingRequests = new ArrayList<>();
  /**
   * Assigned only by the uri constructor, so getUri returns null for tasks built from a database
   * path or a dataset.
   */
  private String mUrl;
  /**
   * Stored by the database and dataset constructors; the uri constructor leaves it null.
   */
  private LocalizedResources mLocalizedResources;
  /**
   * No constructor sets this, unlike in ClosestFacilityTask; it stays null until
   * getTransportationNetworkDataset wraps the core's dataset.
   */
  private TransportationNetworkDataset mTransportationNetworkDataset;
  private RouteTaskInfo mRouteTaskInfo;
  private Credential mCredentials;
  private RequestConfiguration mRequestConfiguration;
  private final LoadableDelegate mLoadableInner;

  /**
   * The null checks run in createCoreRouteTask before the native task exists, because the chained
   * this(...) must be the first statement.
   */
  public RouteTask(String uri, LocalizedResources localizedResources) {
    this(createCoreRouteTask(uri, localizedResources));
    mUrl = uri;
  }

  public RouteTask(String databasePath, String networkName, LocalizedResources localizedResources) {
    this(createCoreRouteTask(databasePath, networkName, localizedResources));
    mLocalizedResources = localizedResources;
  }

  public RouteTask(TransportationNetworkDataset transportationNetwork, LocalizedResources localizedResources) {
    this(createCoreRouteTask(transportationNetwork, localizedResources));
    mLocalizedResources = localizedResources;
  }

  /**
   * Each helper checks every argument it takes and gives the core the native resources object
   * rather than the wrapper.
   */
  private static CoreRouteTask createCoreRouteTask(String url, LocalizedResources localizedResources) {
    Preconditions.checkNotNull(url, "url");
    Preconditions.checkNotNull(localizedResources, "resources");
    return new CoreRouteTask(url, localizedResources.getCoreLocalizedResources());
  }

  private static CoreRouteTask createCoreRouteTask(String databasePath, String networkName, LocalizedResources localizedResources) {
    Preconditions.checkNotNull(databasePath, "databasePath");
    Preconditions.checkNotNull(networkName, "networkName");
    Preconditions.checkNotNull(localizedResources, "resources");
    return new CoreRouteTask(databasePath, networkName, localizedResources.getCoreLocalizedResources());
  }

  private static CoreRouteTask createCoreRouteTask(TransportationNetworkDataset dataset, LocalizedResources localizedResources) {
    Preconditions.checkNotNull(dataset, "dataset");
    Preconditions.checkNotNull(localizedResources, "resources");
    return new CoreRouteTask(dataset.getInternal(), localizedResources.getCoreLocalizedResources());
  }

  private RouteTask(CoreRouteTask routeTask) {
    mCoreRouteTask = routeTask;
    // Must follow the assignment above, since createLoadableInner builds the delegate from
    // mCoreRouteTask and would otherwise receive null.
    mLoadableInner = createLoadableInner();
  }

  /**
   * Static, so no RouteTask needs to exist or be loaded; a null item fails at the check before the
   * core load starts.
   */
  public static ListenableFuture<RouteResult> routeFromPortalItem(PortalItem portalItem) {
    Preconditions.checkNotNull(portalItem, "portalItem");
    return new ElementFuture<RouteResult>(CoreRouteTask.loadRouteResult(portalItem.getInternal())) {
      @Override
      protected RouteResult toResult(CoreElement element) {
        return RouteResult.createFromInternal(element.getRouteResult());
      }
    };
  }

  /**
   * Passed straight to the core task; nothing is kept on the Java side.
   */
  public void setResourceProvider(CoreResourceProvider resourceProvider) {
    mCoreRouteTask.setResourceProvider(resourceProvider);
  }

  public ListenableFuture<RouteParameters> fetchDefaultParameters() {
    return new ElementFuture<RouteParameters>(mCoreRouteTask.createDefaultParameters()) {
      @Override
      protected RouteParameters toResult(CoreElement element) {
        return RouteParameters.createFromInternal(element.getRouteParameters());
      }
    };
  }

  /**
   * Both parameter builders go through the core's createParametersFrom, picked by argument type,
   * and convert the resulting element into RouteParameters when the future completes.
   */
  public ListenableFuture<RouteParameters> generateRouteParameters(FeatureCollection featureCollection) {
    Preconditions.checkNotNull(featureCollection, "featureCollection");
    return new ElementFuture<RouteParameters>(mCoreRouteTask.createParametersFrom(featureCollection.getInternal())) {
      @Override
      protected RouteParameters toResult(CoreElement element) {
        return RouteParameters.createFromInternal(element.getRouteParameters());
      }
    };
  }

  public ListenableFuture<RouteParameters> generateRouteParametersFromPortalItem(PortalItem portalItem) {
    Preconditions.checkNotNull(portalItem, "portalItem");
    return new ElementFuture<RouteParameters>(mCoreRouteTask.createParametersFrom(portalItem.getInternal())) {
      @Override
      protected RouteParameters toResult(CoreElement element) {
        return RouteParameters.createFromInternal(element.getRouteParameters());
      }
    };
  }


  /**
   * Same as routeFromPortalItem, but reads the stored result from a feature collection's internal
   * object.
   */
  public static ListenableFuture<RouteResult> routeFromFeatureCollection(FeatureCollection featureCollection) {
    Preconditions.checkNotNull(featureCollection, "featureCollection");
    return new ElementFuture<RouteResult>(CoreRouteTask.loadRouteResult(featureCollection.getInternal())) {
      @Override
      protected RouteResult toResult(CoreElement element) {
        return RouteResult.createFromInternal(element.getRouteResult());
      }
    };
  }

  /**
   * Converts the core route info once and caches the wrapper, so later calls return the same
   * object.
   */
  public RouteTaskInfo getRouteTaskInfo() {
    if (mRouteTaskInfo == null) {
      mRouteTaskInfo = RouteTaskInfo.createFromInternal(mCoreRouteTask.getRouteTaskInfo());
    }
    return mRouteTaskInfo;
  }

  public TransportationNetworkDataset getTransportationNetworkDataset() {
    if (mTransportationNetworkDataset == null) {
      // Once set, the same wrapper is returned on every later call.
      mTransportationNetworkDataset = TransportationNetworkDataset.createFromInternal(mCoreRouteTask.getTransportationNetworkDataset());
    }
    return mTransportationNetworkDataset;
  }


  /**
   * Unlike the other converters here, toResult checks the element, so a solve that yields no
   * element completes with a null RouteResult instead of calling getRouteResult on null.
   */
  public ListenableFuture<RouteResult> solveRoute(RouteParameters routeParameters) {
    return new ElementFuture<RouteResult>(mCoreRouteTask.solveRoute(routeParameters.getInternal())) {
      @Override
      protected RouteResult toResult(CoreElement element) {
        if (element == null) {
          return null;
        }
        return RouteResult.createFromInternal(element.getRouteResult());
      }
    };
  }

  /**
   * Load status, errors and listeners live in mLoadableInner; this method and the ones through
   * removeLoadStatusChangedListener only forward to it.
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
   * Credential and request configuration are stored as given with no checks; null is accepted.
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
   * Dispatches only ClosestFacilityRequest and RouteRequest; any other type, or an exception from
   * dispatch, is answered on the core request with setResponse(null, e), and the method then
   * returns null.
   */
  private ListenableFuture<?> handleRequest(CoreRequest coreRequest) {
    ListenableFuture<?> future = null;
    try {
      if (coreRequest instanceof ClosestFacilityRequest || coreRequest instanceof RouteRequest) {
        future = RequestDispatcher.dispatch(coreRequest, this);
      } else {
        // Thrown only so the catch below reports it back to the core request.
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e) {
      coreRequest.setResponse(null, e);
    }
    return future;
  }

  /**
   * Gets the underlying CoreRouteTask.
   */
  public CoreRouteTask getCoreRouteTask() {
    // Callers holding this object share the same native task that this wrapper and its delegate
    // use.
    return mCoreRouteTask;
  }

  /**
   * A null future from handleRequest means the request was already answered with an error or gave
   * nothing to track, so it is disposed right away; otherwise a PendingRequest over
   * mPendingRequests is started for it.
   */
  private LoadableDelegate createLoadableInner() {
    return new LoadableDelegate(this, mCoreRouteTask, new RequestListener() {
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
