/* Stand-in for the map engine's CoreDictionary (the native engine can't be had here): plain Java, neutral results. */
package com.esri.arcgisruntime.internal.jni;

/**
 * Nothing is stored: insert and replace keep nothing, at and getKeys give null, getSize gives 0,
 * yet isEmpty gives false.
 */
public class CoreDictionary {

  public CoreDictionary(CoreElementType keyCoreValueType, CoreElementType valueCoreValueType) {
  }

  public CoreElement at(CoreElement keyElement) {
    return null;
  }

  public boolean containsKey(CoreElement keyElement) {
    return false;
  }

  public void dispose() {
  }

  public CoreElementType getKeyType() {
    return null;
  }

  public CoreArray getKeys() {
    return null;
  }

  public int getSize() {
    return 0;
  }

  public CoreElementType getValueType() {
    return null;
  }

  public void insert(CoreElement keyElement, CoreElement valueElement) {
  }

  public boolean isEmpty() {
    return false;
  }

  public void remove(CoreElement keyElement) {
  }

  public void removeAll() {
  }

  public void replace(CoreElement keyElement, CoreElement valueElement) {
  }
}
