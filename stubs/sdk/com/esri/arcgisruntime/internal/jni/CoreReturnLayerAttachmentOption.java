/* Stand-in for the map engine's CoreReturnLayerAttachmentOption (the native engine can't be had here). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreReturnLayerAttachmentOption {
  ALLLAYERS, READONLYLAYERS, EDITABLELAYERS, NONE
}
