package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.d.s;

public interface ResponseHandler {
    void handle(s response);
}
