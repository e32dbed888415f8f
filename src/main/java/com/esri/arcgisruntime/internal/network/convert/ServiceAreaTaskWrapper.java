/*
 * Wraps a native service-area task built from a service URL, a transportation network dataset, or
 * a geodatabase path plus network name, and presents it as a loadable remote resource. Each public
 * constructor first builds the native task through a static factory that checks its arguments. The
 * private constructor then creates a LoadableDelegate whose listener routes the task's network
 * requests through handleRequest. Task info and the dataset are fetched once and cached.
 * getDefaultParameters and solveServiceArea start native async work and convert the result element
 * into a Java object through an ElementFuture.
 */
package com.esri.arcgisruntime.internal.network.convert;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaTask;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.jni.ClosestFacilityRequest;
import com.esri.arcgisruntime.internal.jni.RequestListener;
import com.esri.arcgisruntime.internal.jni.RouteRequest;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.request.PendingRequest;
import com.esri.arcgisruntime.internal.request.RequestDispatcher;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaTaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/> A wrapper for the CoreServiceAreaTask class.
 *
 */
public final class ServiceAreaTaskWrapper implements RemoteResource, Loadable {

    /**
     * The native task that every query, solve and load call is forwarded to; it is set once, in
     * the private constructor.
     */
    private final CoreServiceAreaTask mCoreServiceAreaTask;
    /**
     * Cached Java view of the task info, null until the first getServiceAreaTaskInfo call.
     */
    private ServiceAreaTaskInfo mServiceAreaTaskInfo;
    /**
     * Set up front by the dataset constructor; otherwise it is filled from the native task on the
     * first getTransportationNetworkDataset call.
     */
    private TransportationNetworkDataset mTransportationNetworkDataset;
    private LocalizedResources mLocalizedResources;
    /**
     * Only the URL constructor sets this, so getUri returns null for wrappers built from a dataset
     * or a geodatabase.
     */
    private String mUrl;

    private final LoadableDelegate mLoadableInner;
    /**
     * Shared with each PendingRequest started for a native network request.
     */
    private final List<PendingRequest> mPendingRequests = new ArrayList<>();

    /**
     * Static so that it can run as the argument of this(...), before any instance field exists;
     * the url is checked before the resources.
     */
    private static CoreServiceAreaTask createCoreTaskFromUrl(String url, LocalizedResources localizedResources) {
        Preconditions.checkNotEmpty(url, "url");
        Preconditions.checkNotNull(localizedResources, "resources");
        return new CoreServiceAreaTask(url, localizedResources.getCoreLocalizedResources());
    }

    private static CoreServiceAreaTask createCoreTaskFromDataset(TransportationNetworkDataset tnd,
            LocalizedResources localizedResources) {
        Preconditions.checkNotNull(tnd, "dataset");
        Preconditions.checkNotNull(localizedResources, "resources");
        return new CoreServiceAreaTask(tnd.getInternal(), localizedResources.getCoreLocalizedResources());
    }

    /**
     * Private constructor to initialize core class and handle requests.
     *
     * @param coreServiceAreaTask the core service area task object
     */
    private ServiceAreaTaskWrapper(CoreServiceAreaTask coreServiceAreaTask) {
        mCoreServiceAreaTask = coreServiceAreaTask;
        // Must follow the task assignment, because createLoadableInner hands mCoreServiceAreaTask
        // to the LoadableDelegate and would otherwise pass null.
        mLoadableInner = createLoadableInner();
    }

    public ServiceAreaTaskWrapper(String url, LocalizedResources localizedResources) {
        this(createCoreTaskFromUrl(url, localizedResources));
        // Fields are set only after this(...) returns, because Java requires the delegating call
        // to come first; by then the delegate already exists.
        mUrl = url;
        mLocalizedResources = localizedResources;
    }

    public ServiceAreaTaskWrapper(TransportationNetworkDataset tnd, LocalizedResources localizedResources) {
        this(createCoreTaskFromDataset(tnd, localizedResources));
        mTransportationNetworkDataset = tnd;
        mLocalizedResources = localizedResources;
    }

    public ServiceAreaTaskWrapper(String geodatabaseFilePath, String networkName,
            LocalizedResources localizedResources) {
        // Neither mUrl nor the dataset is set here; the dataset is read later from the native
        // task.
        this(createCoreTaskFromGeodatabase(geodatabaseFilePath, networkName, localizedResources));
        mLocalizedResources = localizedResources;
    }

    private static CoreServiceAreaTask createCoreTaskFromGeodatabase(String geodatabaseFilePath, String networkName,
            LocalizedResources localizedResources) {
        Preconditions.checkNotEmpty(geodatabaseFilePath, "geodatabasePath");
        Preconditions.checkNotEmpty(networkName, "networkName");
        Preconditions.checkNotNull(localizedResources, "resources");
        return new CoreServiceAreaTask(geodatabaseFilePath, networkName, localizedResources.getCoreLocalizedResources());
    }

    /**
     * Forwards to the native task, for example the provider from
     * ResourceStringProvider.getCoreResourceProvider, so that native code can request localized
     * strings.
     */
    public void setResourceProvider(CoreResourceProvider coreResourceProvider) {
        mCoreServiceAreaTask.setResourceProvider(coreResourceProvider);
    }

    /**
     * Get service area task information.
     *
     * @return the service area task information
     */
    public ServiceAreaTaskInfo getServiceAreaTaskInfo() {

        if (mServiceAreaTaskInfo == null) {
            // Converted once; later calls return the same cached object.
            mServiceAreaTaskInfo = ServiceAreaTaskInfo.createFromInternal(mCoreServiceAreaTask.getServiceAreaTaskInfo());
        }
        return mServiceAreaTaskInfo;
    }

    /**
     * Request default service area parameters from core.
     *
     * @return a future for the default ServiceAreaParameters
     */
    public ListenableFuture<ServiceAreaParameters> getDefaultParameters() {
        // Each call starts new native work and nothing is cached, so two calls yield two
        // independent futures.
        CoreTask coreTask = mCoreServiceAreaTask.createDefaultParametersAsync();
        return new ElementFuture<ServiceAreaParameters>(coreTask) {

            @Override
            protected ServiceAreaParameters toResult(CoreElement coreElement) {
                return toServiceAreaParameters(coreElement);
            }

            protected ServiceAreaParameters toServiceAreaParameters(CoreElement coreElement) {
                return ServiceAreaParameters.createFromInternal(coreElement.getServiceAreaParameters());
            }

        };
    }

    /**
     * Solves the service area task.
     *
     * @param serviceAreaParameters the inputs for the service area task
     * @return a future for the ServiceAreaResult
     */
    public ListenableFuture<ServiceAreaResult> solveServiceArea(
          ServiceAreaParameters serviceAreaParameters) {
        // Checked before getInternal is called, so a null argument fails here rather than inside
        // the native call.
        Preconditions.checkNotNull(serviceAreaParameters, "serviceAreaParameters");
        CoreTask coreTask = mCoreServiceAreaTask.solveServiceAreaAsync(serviceAreaParameters.getInternal());
        return new ElementFuture<ServiceAreaResult>(coreTask) {

            @Override
            protected ServiceAreaResult toResult(CoreElement coreElement) {
                return toServiceAreaResult(coreElement);
            }

            protected ServiceAreaResult toServiceAreaResult(CoreElement coreElement) {
                return ServiceAreaResult.createFromInternal(coreElement.getServiceAreaResult());
            }

        };
    }

    /**
     * Gets the TransportationNetworkDataset of the core task.
     *
     * @return TransportationNetworkDataset
     */
    public TransportationNetworkDataset getTransportationNetworkDataset() {
        if (mTransportationNetworkDataset == null) {
            // Reached only for URL and geodatabase wrappers, because the dataset constructor fills
            // the field up front; the result is cached.
            mTransportationNetworkDataset = TransportationNetworkDataset
                  .createFromInternal(mCoreServiceAreaTask.getTransportationNetworkDataset());
        }
        return mTransportationNetworkDataset;
    }

    /**
     * Load state, retries, cancellation and listeners are all handled by the delegate built in the
     * constructor.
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
    public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
        mLoadableInner.addLoadStatusChangedListener(listener);
    }

    @Override
    public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
        return mLoadableInner.removeLoadStatusChangedListener(listener);
    }

    /**
     * Plain storage for the RemoteResource contract; setting it does not touch the native task.
     */
    private Credential mCredential;

    @Override
    public Credential getCredential() {
        return mCredential;
    }

    @Override
    public void setCredential(Credential credential) {
        mCredential = credential;
    }

    private RequestConfiguration mRequestConfiguration;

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
     * Both supported request types go to RequestDispatcher with this wrapper as the resource. Any
     * other type raises UnsupportedOperationException, which is caught below just like a dispatch
     * failure.
     */
    private ListenableFuture<?> handleRequest(CoreRequest coreRequest) {
        ListenableFuture<?> response = null;
        try {
            if (coreRequest instanceof ClosestFacilityRequest) {
                response = RequestDispatcher.dispatch(coreRequest, this);
            } else if (coreRequest instanceof RouteRequest) {
                response = RequestDispatcher.dispatch(coreRequest, this);
            } else {
                throw new UnsupportedOperationException("Not implemented");
            }
        } catch (Exception e) {
            // The error is reported on the native request instead of propagating out of the
            // listener callback, and null is returned.
            coreRequest.setResponse(null, e);
        }
        return response;
    }

    /**
     * Builds the delegate over this wrapper and the native task, and wires in a listener that
     * answers the requests the native side raises.
     */
    private LoadableDelegate createLoadableInner() {
        // listen for requests
        RequestListener requestListener = new RequestListener() {
            @Override
            public void requestRequired(CoreRequest coreRequest) {
                ListenableFuture<?> future = handleRequest(coreRequest);
                // A null future means either that the error was already set on the request or that
                // dispatch gave no future; either way, the native request is released here.
                if (future == null) {
                    coreRequest.dispose();
                } else {
                    // Otherwise the request, its future and the shared pending list go to a
                    // PendingRequest, which is started at once.
                    new PendingRequest(coreRequest, future, mPendingRequests).start();
                }
            }

        };

        return new LoadableDelegate(this, mCoreServiceAreaTask, requestListener);
    }

}
