/* Stand-in for the map engine's CoreVector (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

public class CoreVector {

  public CoreVector(CoreElementType objectType) {
  }

  public void add(CoreElement elem) {
  }

  public long addAll(CoreVector vector) {
    return 0;
  }

  public CoreElement at(int index) {
    return null;
  }

  public void dispose() {
  }

  public CoreElementType getElementType() {
    return null;
  }

  public int getSize() {
    return 0;
  }

  public void insert(int index, CoreElement el) {
  }

  public void removeAll() {
  }

  public void removeAt(int index) {
  }

  public void setElementAddedCallback(CoreElementAddedListener mCoreElementAddedCallbackListener) {
  }
}
