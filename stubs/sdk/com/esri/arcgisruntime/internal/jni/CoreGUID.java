/*
 * Stand-in for the map engine's GUID (the native engine can't be had here): keeps the value it is
 * given and writes it as the engine does, in braces.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreGUID {

  private final String mValue;

  public CoreGUID(String value) {
    mValue = value;
  }

  public void dispose() {
  }

  @Override
  public String toString() {
    return "{" + mValue + "}";
  }
}
