/* Stand-in for the map SDK's body helpers (the SDK itself can't be had here): read a body whole or discard it. */
package com.esri.arcgisruntime.internal.http.util;

import com.esri.arcgisruntime.internal.http.entity.ContentType;
import com.esri.arcgisruntime.internal.httpclient.ContentInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class EntityUtils {

  private EntityUtils() {
  }

  /** Closes the body's stream, leaving what was not read. */
  public static void consume(ContentInfo entity) throws IOException {
    entity.openInputStream().close();
  }

  public static byte[] toByteArray(ContentInfo entity) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (InputStream in = entity.openInputStream()) {
      byte[] buffer = new byte[4096];
      for (int count = in.read(buffer); count != -1; count = in.read(buffer)) {
        out.write(buffer, 0, count);
      }
    }
    return out.toByteArray();
  }

  /** The body as text in its declared charset, UTF-8 when it declares none. */
  public static String toString(ContentInfo entity) throws IOException {
    Charset charset = ContentType.getOrDefault(entity).getCharset();
    return new String(toByteArray(entity), charset == null ? StandardCharsets.UTF_8 : charset);
  }
}
