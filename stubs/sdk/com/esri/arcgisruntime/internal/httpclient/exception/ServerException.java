/* Stand-in for the map SDK's HTTP client exception (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.httpclient.exception;

import java.io.IOException;

public class ServerException extends IOException {
}
