/* Stand-in for the map engine's CoreKMLListItemType (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLListItemType {
  CHECK, RADIOFOLDER, CHECKHIDECHILDREN
}
