/* Stand-in for the map SDK's loadable contract (the SDK itself can't be had here). */
package com.esri.arcgisruntime.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;

/**
 * A resource that loads asynchronously; done-loading listeners run on the main thread,
 * also when they are added after loading has finished.
 */
public interface Loadable {

  LoadStatus getLoadStatus();

  ArcGISRuntimeException getLoadError();

  void cancelLoad();

  void loadAsync();

  void retryLoadAsync();

  void addDoneLoadingListener(Runnable listener);

  boolean removeDoneLoadingListener(Runnable listener);

  void addLoadStatusChangedListener(LoadStatusChangedListener listener);

  boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener);
}
