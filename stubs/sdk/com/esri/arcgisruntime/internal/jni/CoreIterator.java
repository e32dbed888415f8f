/* Stand-in for the map engine's CoreIterator (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreIterator {

  public void dispose() {
  }

  public boolean hasNext() {
    return false;
  }

  public void invalidate() {
  }

  public CoreElement next() {
    return null;
  }
}
