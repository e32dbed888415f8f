package com.esri.arcgisruntime.internal.convert;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for working with lists of files string representation.
 * <p>
 * Intended to be used as a helper class for passing native set of file names (native strings) to be brought in as Java
 * strings to be consumed in Java public interfaces
 *
 */
public final class FileListUtils {

  /**
   * Converts a collection of native strings to a Java list of strings
   * @param nativeList collection of native strings representing a list of file names
   * @return list of file names as java strings
   * @throws IllegalArgumentException if one of the files does not exist
   */
  public static List<String> requireExistingFiles(Iterable<String> nativeList) {
    List<String> list;
    if (nativeList != null) {
      for (String path : nativeList) {
        if (!new File(path).exists()) {
          throw new IllegalArgumentException("File does not exist: " + path);
        }
      }
      list = CollectionUtils.toList(nativeList.iterator());
    } else {
      list = new ArrayList<>();
    }
    return list;
  }

}
