/*
 * Runs core requests on the Java side and feeds their results back to them. Raw POSTs, key/value
 * requests, arbitrary callables and file downloads each start a future. Each future gets a done
 * listener that reads the outcome with get() and passes the bytes or converted throwable to
 * complete(). complete() writes the response into the core request unless that request was
 * cancelled.
 */
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExceptionConverter;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.internal.convert.ElementConverter;
import com.esri.arcgisruntime.internal.jni.CoreFileRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreStringDictionary;
import com.esri.arcgisruntime.internal.jni.RequestMethod;
import com.esri.arcgisruntime.internal.network.download.FileDownloadTask;
import com.esri.arcgisruntime.internal.network.auth.AuthenticatedRequest;
import com.esri.arcgisruntime.internal.network.auth.BinaryPostRequest;
import com.esri.arcgisruntime.internal.network.auth.BytesRequest;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.JsonEmbeddedException;
import com.esri.arcgisruntime.io.RemoteResource;

import java.util.Map;
import java.util.concurrent.Callable;

public final class RequestDispatcher {

    /**
     * Downloads never report bytes to the core request. Only success, with a null throwable, or
     * the converted failure is passed on.
     */
    public static ListenableFuture<?> dispatchFileRequest(CoreFileRequest fileRequest, FileDownloadTask task) {
        final ListenableFuture<?> future = task.downloadAsync();
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {
                Throwable throwable = null;
                try {
                    // The future is already done here, so get() returns at once or throws the
                    // task's exception.
                    future.get();
                } catch (Exception e) {
                    throwable = ExceptionConverter.toThrowable(e);
                }
                complete(fileRequest, null, throwable);
            }
        });
        return future;
    }

    public static ListenableFuture<?> dispatch(CoreRequest request, RemoteResource resource) {
        return dispatchInternal(request, resource, false);
    }

    public static ListenableFuture<?> dispatchWithAuthToken(CoreRequest request, RemoteResource resource) {
        return dispatchInternal(request, resource, true);
    }

    /**
     * A RAWPOST request sends its body bytes with its own content type. Other methods send the
     * parameter map, as a POST only when the method is POST.
     */
    private static ListenableFuture<?> dispatchInternal(CoreRequest request,
                                                        RemoteResource portal,
                                                        boolean authRequest) {
        if (request.getMethod() == RequestMethod.RAWPOST) {
            // raw request body
            BinaryPostRequest post = new BinaryPostRequest(portal,
                                                           request.getUrl(),
                                                           request.getBody().getBytes(),
                                                           request.getContentType());
            return dispatchRequest(request, post);
        } else {
            // key/value request parameters
            CoreStringDictionary coreParams = request.getParameters();
            // The native dictionary is disposed once its entries are copied into a Java map, so it
            // is not used after this point.
            Map<String, String> params = ElementConverter.toStringMap(coreParams);
            if (coreParams != null) {
                coreParams.dispose();
            }
            BytesRequest builder = new BytesRequest(portal,
                                                    request.getUrl(),
                                                    params,
                                                    request.getMethod() == RequestMethod.POST);
            builder.setUseAuthTypeToken(authRequest);
            return dispatchRequest(request, builder);
        }
    }

    public static ListenableFuture<byte[]> dispatchRequest(final CoreRequest request,
                                                           AuthenticatedRequest<byte[]> authRequest) {
        // The request starts before the completion listener is attached, and the same future is
        // returned to the caller.
        final ListenableFuture<byte[]> future = authRequest.executeAsync();
        attachCompletion(future, request);
        return future;
    }

    public static TaskFuture<byte[]> dispatchCallable(CoreRequest request,
                                                      Callable<byte[]> callable) {
        // Completion is attached before the task is handed to the executor, so the listener is
        // registered before the work can finish.
        TaskFuture<byte[]> future = new TaskFuture<>(callable);
        attachCompletion(future, request);
        TaskExecutor.getInstance().execute(future);
        return future;
    }

    private static void attachCompletion(final ListenableFuture<byte[]> future,
                                         final CoreRequest request) {
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = null;
                Throwable throwable = null;
                try {
                    bytes = future.get();
                } catch (Exception e) {
                    throwable = ExceptionConverter.toThrowable(e);
                }
                complete(request, bytes, throwable);
            }
        });
    }

    /**
     * Writes the outcome into the core request unless it was cancelled, in which case the result
     * is dropped. On success the throwable is null and the bytes pass through unchanged.
     */
    public static void complete(CoreRequest request, byte[] bytes, Throwable throwable) {
        if (!request.isCanceled()) {
            // on error, pass the server's response body along with the error
            if (throwable instanceof HttpResponseException) {
                bytes = ((HttpResponseException) throwable).getResponseData();
            } else if (throwable instanceof JsonEmbeddedException) {
                bytes = ((JsonEmbeddedException) throwable).getResponseData();
            }
            request.setResponse(bytes, throwable);
        }
    }

}
