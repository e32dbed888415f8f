/* Stand-in for the map SDK's future type (the SDK itself can't be had here). */
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.Future;

/**
 * A Future whose done listeners run on the main thread once it completes.
 */
public interface ListenableFuture<V> extends Future<V> {

  void addDoneListener(Runnable listener);
}
