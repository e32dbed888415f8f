/*
 * Takes a native request handle, wraps it in a CoreRequest and, for a fixed set of request types,
 * dispatches it through RequestDispatcher with a FederatedAuthRequest carrying only the URL. A
 * successful dispatch hands the request and its future to a PendingRequest that shares the static
 * list. On any failure the request is completed with the error and released here.
 */
package com.esri.arcgisruntime.internal.auth.trust;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.auth2.FederatedAuthRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequestType;
import com.esri.arcgisruntime.internal.request.PendingRequest;
import com.esri.arcgisruntime.internal.request.RequestDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A utility class that dispatches requests via {@link RequestDispatcher}.
 */
public final class GlobalRequestHandler {
  
  /**
   * The same list is passed to every PendingRequest started below.
   */
  private static final List<PendingRequest> sPendingRequests = new ArrayList<>();
  
  public static void handleRequest(long requestPtr) {
    CoreRequest request = CoreRequest.createFromHandle(requestPtr);
    ListenableFuture<?> future;
    try {
      try {
        String url = request.getUrl();
        CoreRequestType type = request.getRequestType();
        // Only these five types are dispatched. Any other type throws, and the catch below reports
        // that error on the request.
        switch (type) {
          case OTHER:
          case UNKNOWNLAYER:
          case PICTUREMARKERSYMBOL:
          case MODELSYMBOL:
          case PICTUREFILLSYMBOL:
            future = RequestDispatcher.dispatch(request,
                new FederatedAuthRequest(url, null, null));
            break;
          default:
            throw new UnsupportedOperationException("Not implemented in GlobalRequestHandler, url="
                + url);
        }
      } catch (Exception e) {
        // Exceptions from dispatch or from an unsupported type are reported on the request, and
        // the null future leads to release below.
        request.setResponse(null, e);
        future = null;
      }
    } catch (Throwable t) {
      // If setResponse itself throws, or an Error escapes, the request is released before rethrowing.
      request.dispose();
      throw t;
    }
    // the request is released here only when nothing was dispatched
    if (future == null) {
      request.dispose();
      return;
    }
    // Reached only after a dispatch, so the request is not released here and is passed with its
    // future to PendingRequest.
    new PendingRequest(request, future, sPendingRequests).start();
  }  
}
