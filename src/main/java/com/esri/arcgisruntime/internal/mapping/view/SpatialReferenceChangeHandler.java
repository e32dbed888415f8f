/*
 * Holds a SpatialReferenceChangedListener, set once at construction, and leaves to subclasses how
 * onSpatialReferenceChanged handles each change event.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;

public abstract class SpatialReferenceChangeHandler {

    /**
     * Protected and final, so subclasses can read it but never replace it; the constructor does
     * not check it for null.
     */
    protected final SpatialReferenceChangedListener listener;

    public SpatialReferenceChangeHandler(SpatialReferenceChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the exact listener passed to the constructor.
     */
    public SpatialReferenceChangedListener getListener() {
        return listener;
    }

    /**
     * Invoked when the spatial reference changes.
     *
     * @param spatialReferenceChangedEvent The event
     */
    public abstract void onSpatialReferenceChanged(SpatialReferenceChangedEvent spatialReferenceChangedEvent);
}
