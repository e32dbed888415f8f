/* Stand-in for the map SDK's text HTTP body (the SDK itself can't be had here); UTF-8 unless a charset is given. */
package com.esri.arcgisruntime.internal.http.entity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StringEntity extends ByteArrayEntity {

  public StringEntity(String text, Charset charset) {
    super(text.getBytes(charset == null ? StandardCharsets.UTF_8 : charset));
    setContentType("text/plain; charset=" + (charset == null ? StandardCharsets.UTF_8 : charset).name());
  }
}
