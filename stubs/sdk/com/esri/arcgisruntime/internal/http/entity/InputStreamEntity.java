/* Stand-in for the map SDK's streamed HTTP body (the SDK itself can't be had here): a response body read once. */
package com.esri.arcgisruntime.internal.http.entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InputStreamEntity extends AbstractHttpEntity {

  private final InputStream mContent;
  private final long mLength;

  public InputStreamEntity(InputStream content, long length) {
    mContent = content;
    mLength = length;
  }

  @Override
  public InputStream openInputStream() {
    return mContent;
  }

  @Override
  public void writeTo(OutputStream out) throws IOException {
    byte[] buffer = new byte[4096];
    for (int count = mContent.read(buffer); count != -1; count = mContent.read(buffer)) {
      out.write(buffer, 0, count);
    }
    out.flush();
  }

  @Override
  public boolean isRepeatable() {
    return false;
  }

  @Override
  public long getContentLength() {
    return mLength;
  }

  @Override
  public boolean isStreaming() {
    return true;
  }
}
