/*
 * Receives the checked response in openStream before its stream opens.
 */
package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.httpclient.HttpResponse;

public interface ResponseHandler {
    void handle(HttpResponse response);
}
