/* Stand-in for the map SDK's TransportationNetworkDataset (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreTransportationNetworkDataset;

public class TransportationNetworkDataset {

  public static TransportationNetworkDataset createFromInternal(CoreTransportationNetworkDataset coreTransportationNetworkDataset) {
    return null;
  }

  public CoreTransportationNetworkDataset getInternal() {
    return null;
  }
}
