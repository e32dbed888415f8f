/*
 * Adapts a core time-aware object to the public TimeAware interface: the full time extent,
 * interval and offset are converted once and cached, while the filtering flags are read and
 * written straight through to the core. The constructor registers a core callback. When the core
 * reports an extent change, the callback clears the cached full extent so the next getter call
 * converts it again. It then notifies every registered runner with one event whose source is the
 * wrapping component. Listeners are stored wrapped in handler runners, so each one is notified on
 * the thread rule that runner applies.
 */
package com.esri.arcgisruntime.internal.timeaware;

import com.esri.arcgisruntime.arcgisservices.FullTimeExtentChangedEvent;
import com.esri.arcgisruntime.arcgisservices.FullTimeExtentChangedListener;
import com.esri.arcgisruntime.arcgisservices.TimeAware;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreTimeAware;
import com.esri.arcgisruntime.internal.jni.CoreTimeExtentChangedCallbackListener;
import com.esri.arcgisruntime.mapping.TimeExtent;
import com.esri.arcgisruntime.mapping.TimeValue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TimeAwareAdapter implements TimeAware {
    private final CoreTimeAware mCoreTimeAware;
    private final TimeAware mTimeAware;
    /**
     * Copy-on-write lets the notify loop and the removal loop iterate a snapshot, so listeners
     * added or removed meanwhile do not disturb them.
     */
    private final List<FullTimeExtentChangedRunner> mFullTimeExtentChangedRunners = new CopyOnWriteArrayList<>();
    private TimeExtent mFullTimeExtent;
    private TimeValue mTimeInterval;
    private TimeValue mTimeOffset;
    private final CoreTimeExtentChangedCallbackListener mCoreTimeExtentChangedCallBackListener = new CoreTimeExtentChangedCallbackListener() {
        @Override
        public void onTimeExtentChanged() {
            // Only the full extent is invalidated here; cached interval and offset values survive
            // an extent change.
            mFullTimeExtent = null;
            // only notify if we have listeners
            if (!mFullTimeExtentChangedRunners.isEmpty()) {
                FullTimeExtentChangedEvent event = new FullTimeExtentChangedEvent(mTimeAware);
                for (FullTimeExtentChangedRunner listener : mFullTimeExtentChangedRunners) {
                    listener.notifyChanged(event);
                }
            }
        }
    };

    /**
     * Exposes a core time aware object through the {@link TimeAware} API, forwarding values set by the user to it.
     * @param from Time aware component reported as the source of change events.
     * @param coreTimeAware Core object that receives the values set and reports time extent changes.
     */
    public TimeAwareAdapter(TimeAware from, CoreTimeAware coreTimeAware) {
        Preconditions.checkNotNull(from, "timeAware");
        Preconditions.checkNotNull(coreTimeAware, "coreTimeAware");
        mCoreTimeAware = coreTimeAware;
        mTimeAware = from;
        mCoreTimeAware.setTimeExtentChangedCallbackListener(mCoreTimeExtentChangedCallBackListener);
    }

    @Override
    public TimeExtent getFullTimeExtent() {
        // Null means either not yet fetched or cleared by the core callback.
        if (mFullTimeExtent == null) {
            mFullTimeExtent = TimeExtent.createFromInternal(mCoreTimeAware.getFullTimeExtent());
        }
        return mFullTimeExtent;
    }

    @Override
    public TimeValue getTimeInterval() {
        // Nothing in this class clears this cache, so the interval is fetched from the core at
        // most once while it converts to a non-null value.
        if (mTimeInterval == null) {
            mTimeInterval = TimeValue.createFromInternal(mCoreTimeAware.getTimeInterval());
        }
        return mTimeInterval;
    }

    @Override
    public TimeValue getTimeOffset() {
        if (mTimeOffset == null) {
            mTimeOffset = TimeValue.createFromInternal(mCoreTimeAware.getTimeOffset());
        }
        return mTimeOffset;
    }

    @Override
    public boolean isTimeFilteringEnabled() {
        return mCoreTimeAware.isTimeFilteringEnabled();
    }

    @Override
    public void setIsTimeFilteringEnabled(boolean value) {
        mCoreTimeAware.setTimeFilteringEnabled(value);
    }

    @Override
    public boolean isTimeFilteringSupported() {
        return mCoreTimeAware.isTimeFilteringSupported();
    }

    @Override
    public void setTimeOffset(TimeValue timeOffset) {
        // A null offset is forwarded to the core as null.
        mCoreTimeAware.setTimeOffset(timeOffset != null ? timeOffset.getInternal() : null);
        // keep the cached value in step with the value set, so the getter returns it
        mTimeOffset = timeOffset;
    }

    @Override
    public void addFullTimeExtentChangedListener(FullTimeExtentChangedListener listener) {
        Preconditions.checkNotNull(listener, "listener");
        // Each call creates a new runner, so adding the same listener twice registers it twice and
        // it is notified twice per change.
        mFullTimeExtentChangedRunners.add(new HandlerFullTimeExtentChangedRunner(listener));
    }

    @Override
    public boolean removeFullTimeExtentChangedListener(FullTimeExtentChangedListener listener) {
        if (listener == null) {
            return false;
        }
        boolean succeeded = false;
        for (FullTimeExtentChangedRunner runner : mFullTimeExtentChangedRunners) {
            // Matching is by identity, and only the first match is removed, so a listener added
            // twice needs two removals.
            if (runner.getListener() == listener) {
                succeeded = mFullTimeExtentChangedRunners.remove(runner);
                break;
            }
        }
        return succeeded;
    }
}
