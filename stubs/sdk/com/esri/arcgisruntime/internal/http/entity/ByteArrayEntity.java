/* Stand-in for the map SDK's in-memory HTTP body (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.http.entity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ByteArrayEntity extends AbstractHttpEntity {

  private final byte[] mContent;

  public ByteArrayEntity(byte[] content) {
    mContent = content;
  }

  @Override
  public InputStream openInputStream() {
    return new ByteArrayInputStream(mContent);
  }

  @Override
  public void writeTo(OutputStream out) throws IOException {
    out.write(mContent);
    out.flush();
  }

  @Override
  public boolean isRepeatable() {
    return true;
  }

  @Override
  public long getContentLength() {
    return mContent.length;
  }

  @Override
  public boolean isStreaming() {
    return false;
  }
}
