/* Stand-in for the map SDK's file helpers (the SDK itself can't be had here). */
package com.esri.arcgisruntime.internal.convert;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
}
