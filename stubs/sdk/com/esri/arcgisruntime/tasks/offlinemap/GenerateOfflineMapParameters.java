/* Stand-in for the map SDK's GenerateOfflineMapParameters (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.tasks.offlinemap;

public class GenerateOfflineMapParameters {

  public enum DestinationTableRowFilter {
    ALL, RELATED_ONLY
  }

  public enum ReturnLayerAttachmentOption {
    ALL_LAYERS, READ_ONLY_LAYERS, EDITABLE_LAYERS, NONE
  }
}
