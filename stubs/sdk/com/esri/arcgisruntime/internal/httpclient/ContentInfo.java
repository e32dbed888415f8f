/* Stand-in for the map SDK's HTTP message body (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.httpclient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ContentInfo {

  HttpHeader getContentType();

  InputStream openInputStream() throws IOException, IllegalStateException;

  void writeTo(OutputStream out) throws IOException;

  boolean isRepeatable();

  boolean isChunked();

  long getContentLength();

  HttpHeader getContentEncoding();

  boolean isStreaming();
}
