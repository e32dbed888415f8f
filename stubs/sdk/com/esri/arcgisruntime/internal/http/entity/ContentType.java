/* Stand-in for the map SDK's content type helper (the SDK itself can't be had here): MIME type and charset of a body. */
package com.esri.arcgisruntime.internal.http.entity;

import com.esri.arcgisruntime.internal.httpclient.ContentInfo;

import java.nio.charset.Charset;
import java.util.Locale;

public final class ContentType {

  private final String mValue;
  private final Charset mCharset;

  private ContentType(String value) {
    mValue = value;
    int index = value.toLowerCase(Locale.ROOT).indexOf("charset=");
    mCharset = index < 0 ? null : Charset.forName(value.substring(index + 8).split(";")[0].trim());
  }

  /** The body's content type, or application/octet-stream when it has none. */
  public static ContentType getOrDefault(ContentInfo entity) {
    return new ContentType(entity.getContentType() == null
        ? "application/octet-stream" : entity.getContentType().getValue());
  }

  /** The declared charset, or null. */
  public Charset getCharset() {
    return mCharset;
  }

  @Override
  public String toString() {
    return mValue;
  }
}
