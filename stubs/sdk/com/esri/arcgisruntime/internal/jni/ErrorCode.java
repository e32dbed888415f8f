/* Stand-in for the map engine's error codes (the engine itself can't be had here): a plain stand-in. */
package com.esri.arcgisruntime.internal.jni;

public enum ErrorCode {
  LICENSINGUNLICENSEDFEATURE(1),
  COMMONUSERDEFINEDFAILURE(2);

  private final int mValue;

  ErrorCode(int value) {
    mValue = value;
  }

  public int getValue() {
    return mValue;
  }
}
