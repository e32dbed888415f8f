/* Stand-in for the map SDK's file helpers (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.convert;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {

  private FileUtils() {
  }

  /** Opens the file for writing, creating its missing parent folders. */
  public static FileOutputStream openOutputStream(File file) throws IOException {
    File parent = file.getParentFile();
    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
      throw new IOException("Cannot create the folder " + parent);
    }
    return new FileOutputStream(file);
  }

  /** Reads the stream to its end. */
  public static byte[] readBytes(InputStream inputStream) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int count;
    while ((count = inputStream.read(buffer)) != -1) {
      bytes.write(buffer, 0, count);
    }
    return bytes.toByteArray();
  }

  /** Reads the whole file at the given path. */
  public static byte[] readBytes(String path) throws IOException {
    try (InputStream inputStream = new FileInputStream(path)) {
      return readBytes(inputStream);
    }
  }

  /** Closes the stream, if there is one; a failure to close is of no interest to the caller. */
  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        // nothing left to do with the stream
      }
    }
  }
}
