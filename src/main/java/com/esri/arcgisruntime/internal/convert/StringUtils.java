/*
 * Small string helpers for null-or-empty tests, URL trimming and checks, and numeric comparison of
 * dotted version strings.
 */
package com.esri.arcgisruntime.internal.convert;

public class StringUtils {
  public static boolean isNullOrEmpty(String s) {
    return s == null ? true : s.isEmpty();
  }

  public static boolean isNotEmpty(final String text) {
    return !isNullOrEmpty(text);
  }

  public static String stripTrailingSlash(String str) {
    Preconditions.checkNotNull(str, "str");
    if (str.endsWith("/")) {
      // Only one slash is dropped, so "a//" becomes "a/".
      return str.substring(0, str.length() - 1);
    } else {
      return str;
    }
  }

  public static boolean isHttpUrl(String uri) {
    Preconditions.checkNotNull(uri, "uri");
    return uri.toLowerCase().startsWith("http");
  }

  public static int compareVersions(String version1, String version2) {
    Preconditions.checkNotEmpty(version1, "version1");
    Preconditions.checkNotEmpty(version2, "version2");
    String[] vals1 = version1.split("\\.");
    String[] vals2 = version2.split("\\.");
    int i = 0;
    while (i < vals1.length || i < vals2.length) {
      // Missing parts count as 0 and parts compare as numbers, so "1.2" equals "1.2.0" and "1.10"
      // is greater than "1.9"; a non-numeric part makes parseInt throw.
      int num1 = i < vals1.length ? Integer.parseInt(vals1[i]) : 0;
      int num2 = i < vals2.length ? Integer.parseInt(vals2[i]) : 0;
      int diff = Integer.valueOf(num1).compareTo(num2);
      if (diff != 0) {
        return diff;
      }
      i++;
    }
    return 0;
  }

}
