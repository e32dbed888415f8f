/*
 * Stand-in for the map SDK's callout (the SDK itself can't be had here): it holds a content view and
 * a map location, and while showing puts the content over the map view, at that location.
 */
package com.esri.arcgisruntime.mapping.view;

import android.view.View;
import android.view.ViewGroup;
import com.esri.arcgisruntime.geometry.Point;

public final class Callout {

  private final MapView mMapView;
  private View mContent;
  private Point mLocation;
  private boolean mShowing;

  Callout(MapView mapView) {
    mMapView = mapView;
  }

  public void setContent(View content) {
    boolean showing = mShowing;
    dismiss();
    mContent = content;
    if (showing) {
      show();
    }
  }

  public void setLocation(Point location) {
    mLocation = location;
    refresh();
  }

  public boolean isShowing() {
    return mShowing;
  }

  public void show() {
    if (mShowing || mContent == null || mLocation == null) {
      return;
    }
    mShowing = true;
    ViewGroup parent = (ViewGroup) mMapView.getParent();
    if (parent != null) {
      parent.addView(mContent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    refresh();
  }

  public void dismiss() {
    if (mShowing && mContent.getParent() instanceof ViewGroup) {
      ((ViewGroup) mContent.getParent()).removeView(mContent);
    }
    mShowing = false;
  }

  /** Places the content at the location's screen point again. */
  public void refresh() {
    if (mShowing) {
      android.graphics.Point screen = mMapView.locationToScreen(mLocation);
      if (screen != null) {
        mContent.setX(mMapView.getX() + screen.x);
        mContent.setY(mMapView.getY() + screen.y);
      }
      mContent.requestLayout();
    }
  }
}
