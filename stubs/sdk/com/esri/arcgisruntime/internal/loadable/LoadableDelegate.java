/*
 * Stand-in for the map SDK's loadable delegate (the SDK itself can't be had here): the loading
 * behaviour of a type over an engine object. The engine stand-in has nothing to load and asks for
 * no requests, so loading succeeds at once.
 */
package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.internal.jni.CoreLoadable;
import com.esri.arcgisruntime.internal.jni.RequestListener;
import com.esri.arcgisruntime.loadable.AbstractLoadable;
import com.esri.arcgisruntime.loadable.Loadable;

public final class LoadableDelegate extends AbstractLoadable {

  public LoadableDelegate(Loadable owner, CoreLoadable coreLoadable, RequestListener requestListener) {
  }

  @Override
  protected void onLoad() {
  }
}
