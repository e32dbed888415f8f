/*
 * Links a core request to the future doing its work and keeps itself in a shared collection while
 * that future runs. start() adds it to the collection, makes a core cancel cancel the future, and
 * registers a done listener that removes it again. Every access to the collection locks on the
 * collection itself, so other code reading it must lock on the same object.
 */
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.RequestCancelListener;

import java.util.Collection;

public final class PendingRequest implements RequestCancelListener {

    private final CoreRequest mPendingRequest;
    private final ListenableFuture<?> mFuture;
    private final Collection<PendingRequest> mOwningCollection;
    /**
     * Kept in a field so that a single Runnable instance is the one registered on the future.
     */
    private final Runnable mFutureDoneListener = new Runnable() {
        @Override
        public void run() {
            removeFromCollection();
        }
    };
    /**
     * Guards against a second start(). The flag is not synchronized, so start() must be called
     * from one thread.
     */
    private boolean mInitialized = false;

    public PendingRequest(CoreRequest pendingRequest,
                          ListenableFuture<?> future,
                          Collection<PendingRequest> owningCollection) {
        if (pendingRequest == null || future == null || owningCollection == null) {
            throw new IllegalArgumentException(String.format("Parameter %s must not be null", "pendingRequest or future or owningCollection"));
        }
        this.mPendingRequest = pendingRequest;
        this.mFuture = future;
        this.mOwningCollection = owningCollection;
    }

    /**
     * The entry is added to the collection before the done listener is attached. If the future has
     * already finished, the removal then finds the entry instead of leaving it stranded.
     */
    public void start() {
        if (mInitialized) {
            throw new IllegalStateException("RequestDisposer has already been initialized");
        }
        mInitialized = true;
        synchronized (mOwningCollection) {
            mOwningCollection.add(this);
        }
        mPendingRequest.setCancelListener(this);
        mFuture.addDoneListener(mFutureDoneListener);
    }

    // the core request was canceled, so cancel the running future
    @Override
    public void onCancel() {
        // The true argument asks for the running task to be interrupted.
        mFuture.cancel(true);
    }

    private void removeFromCollection() {
        synchronized (mOwningCollection) {
            mOwningCollection.remove(this);
        }
    }

}
