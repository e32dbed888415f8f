/*
 * Stand-in for the map SDK's default touch handling of a map view (the SDK itself can't be had here):
 * gestures reach the overridable callbacks; a drag pans the map.
 */
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class DefaultMapViewOnTouchListener implements View.OnTouchListener {

  protected final MapView mMapView;
  private final GestureDetector mGestureDetector;

  public DefaultMapViewOnTouchListener(Context context, MapView mapView) {
    mMapView = mapView;
    // Only taps, flings and drags are detected here, and a fling moves nothing, whereas the SDK's
    // listener also zooms on pinch and double tap and lets a fling glide the map.
    mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent event) {
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent event) {
        return DefaultMapViewOnTouchListener.this.onSingleTapConfirmed(event);
      }

      @Override
      public boolean onFling(MotionEvent from, MotionEvent to, float velocityX, float velocityY) {
        return DefaultMapViewOnTouchListener.this.onFling(from, to, velocityX, velocityY);
      }

      @Override
      public boolean onScroll(MotionEvent from, MotionEvent to, float distanceX, float distanceY) {
        return DefaultMapViewOnTouchListener.this.onScroll(from, to, distanceX, distanceY);
      }
    });
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return mGestureDetector.onTouchEvent(event);
  }

  public boolean onSingleTapConfirmed(MotionEvent event) {
    return true;
  }

  public boolean onFling(MotionEvent from, MotionEvent to, float velocityX, float velocityY) {
    return true;
  }

  /** Pans the map by the dragged distance. */
  public boolean onScroll(MotionEvent from, MotionEvent to, float distanceX, float distanceY) {
    com.esri.arcgisruntime.geometry.Point center = mMapView.screenToLocation(new android.graphics.Point(
        Math.round(mMapView.getWidth() / 2f + distanceX), Math.round(mMapView.getHeight() / 2f + distanceY)));
    if (center != null) {
      mMapView.setViewpointCenterAsync(center);
    }
    return true;
  }
}
