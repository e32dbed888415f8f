/*
 * Fans out native camera-change notifications for distance, heading offset and pitch offset to
 * registered Java listeners of one controller type. The constructor builds three core callbacks,
 * and the getters hand them out for the native side to invoke. Each callback builds one event for
 * the controller and passes it to every runner in its matching list. Adding a listener wraps it in
 * a runner whose onEvent calls that listener's method, so each list serves one listener interface.
 * Removal is delegated to CameraChangeRunner.removeListener.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreCameraDistanceChangedCallback;
import com.esri.arcgisruntime.internal.jni.CoreCameraHeadingOffsetChangedCallback;
import com.esri.arcgisruntime.internal.jni.CoreCameraPitchOffsetChangedCallback;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.CameraDistanceChangedEvent;
import com.esri.arcgisruntime.mapping.view.CameraDistanceChangedListener;
import com.esri.arcgisruntime.mapping.view.CameraHeadingOffsetChangedEvent;
import com.esri.arcgisruntime.mapping.view.CameraHeadingOffsetChangedListener;
import com.esri.arcgisruntime.mapping.view.CameraPitchOffsetChangedEvent;
import com.esri.arcgisruntime.mapping.view.CameraPitchOffsetChangedListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraListenerRegistry<T extends CameraController> {

	/**
	 * Copy-on-write lists let a callback iterate a snapshot while listeners are added or removed
	 * from other threads. A change made during dispatch takes effect from the next event and
	 * causes no ConcurrentModificationException.
	 */
	private final List<CameraChangeRunner<CameraDistanceChangedListener<T>, CameraDistanceChangedEvent<T>>> mDistanceChangedRunners =
			new CopyOnWriteArrayList<>();

	private final List<CameraChangeRunner<CameraHeadingOffsetChangedListener<T>, CameraHeadingOffsetChangedEvent<T>>> mHeadingOffsetChangedRunners =
			new CopyOnWriteArrayList<>();

	private final List<CameraChangeRunner<CameraPitchOffsetChangedListener<T>, CameraPitchOffsetChangedEvent<T>>> mPitchOffsetChangedRunners =
			new CopyOnWriteArrayList<>();

	/**
	 * Each callback is created once in the constructor and never replaced, so a getter returns the
	 * same object on every call.
	 */
	private final CoreCameraDistanceChangedCallback mCoreDistanceChangedCallback;
	private final CoreCameraHeadingOffsetChangedCallback mCoreHeadingOffsetChangedCallback;
	private final CoreCameraPitchOffsetChangedCallback mCorePitchOffsetChangedCallback;

	/**
	 * All three callbacks capture the controller, and it becomes the source of every event this
	 * registry sends.
	 */
	public CameraListenerRegistry(final T controller) {
		mCoreDistanceChangedCallback = new CoreCameraDistanceChangedCallback() {
			@Override
			public void onCameraDistanceChanged() {
				// Returning early when no runner is registered avoids allocating an event that
				// nobody would receive.
				if (!mDistanceChangedRunners.isEmpty()) {
					// All runners for this change share one event object, so every listener sees
					// the same instance.
					final CameraDistanceChangedEvent<T> event = new CameraDistanceChangedEvent<>(controller);
					for (CameraChangeRunner<CameraDistanceChangedListener<T>, CameraDistanceChangedEvent<T>> runner : mDistanceChangedRunners) {
						runner.dispatch(event);
					}
				}
			}
		};

		mCoreHeadingOffsetChangedCallback = new CoreCameraHeadingOffsetChangedCallback() {
			@Override
			public void onCameraHeadingOffsetChanged() {
				if (!mHeadingOffsetChangedRunners.isEmpty()) {
					final CameraHeadingOffsetChangedEvent<T> event = new CameraHeadingOffsetChangedEvent<>(controller);
					for (CameraChangeRunner<CameraHeadingOffsetChangedListener<T>, CameraHeadingOffsetChangedEvent<T>> runner : mHeadingOffsetChangedRunners) {
						runner.dispatch(event);
					}
				}
			}
		};

		mCorePitchOffsetChangedCallback = new CoreCameraPitchOffsetChangedCallback() {
			@Override
			public void onCameraPitchOffsetChanged() {
				if (!mPitchOffsetChangedRunners.isEmpty()) {
					final CameraPitchOffsetChangedEvent<T> event = new CameraPitchOffsetChangedEvent<>(controller);
					for (CameraChangeRunner<CameraPitchOffsetChangedListener<T>, CameraPitchOffsetChangedEvent<T>> runner : mPitchOffsetChangedRunners) {
						runner.dispatch(event);
					}
				}
			}
		};
	}

	public CoreCameraDistanceChangedCallback getCoreDistanceChangedCallback() {
		return mCoreDistanceChangedCallback;
	}

	public CoreCameraHeadingOffsetChangedCallback getCoreHeadingOffsetChangedCallback() {
		return mCoreHeadingOffsetChangedCallback;
	}

	public CoreCameraPitchOffsetChangedCallback getCorePitchOffsetChangedCallback() {
		return mCorePitchOffsetChangedCallback;
	}

	/**
	 * A null listener is rejected before the list changes. Each call adds a new runner, so adding
	 * the same listener twice stores two runners and that listener is called twice per change.
	 */
	public void addDistanceChangedListener(final CameraDistanceChangedListener<T> listener) {
		Preconditions.checkNotNull(listener, "listener");
		mDistanceChangedRunners.add(new CameraChangeRunner<CameraDistanceChangedListener<T>, CameraDistanceChangedEvent<T>>(listener) {
			@Override
			protected void onEvent(CameraDistanceChangedEvent<T> event) {
				listener.cameraDistanceChanged(event);
			}
		});
	}

	/**
	 * Returns whatever CameraChangeRunner.removeListener reports for the distance list; the
	 * heading and pitch removers do the same on their own lists.
	 */
	public boolean removeDistanceChangedListener(final CameraDistanceChangedListener<T> listener) {
		return CameraChangeRunner.removeListener(mDistanceChangedRunners, listener);
	}

	public void addHeadingOffsetChangedListener(final CameraHeadingOffsetChangedListener<T> listener) {
		Preconditions.checkNotNull(listener, "listener");
		mHeadingOffsetChangedRunners.add(new CameraChangeRunner<CameraHeadingOffsetChangedListener<T>, CameraHeadingOffsetChangedEvent<T>>(listener) {
			@Override
			protected void onEvent(CameraHeadingOffsetChangedEvent<T> event) {
				listener.cameraHeadingOffsetChanged(event);
			}
		});
	}

	public boolean removeHeadingOffsetChangedListener(final CameraHeadingOffsetChangedListener<T> listener) {
		return CameraChangeRunner.removeListener(mHeadingOffsetChangedRunners, listener);
	}

	public void addPitchOffsetChangedListener(final CameraPitchOffsetChangedListener<T> listener) {
		Preconditions.checkNotNull(listener, "listener");
		mPitchOffsetChangedRunners.add(new CameraChangeRunner<CameraPitchOffsetChangedListener<T>, CameraPitchOffsetChangedEvent<T>>(listener) {
			@Override
			protected void onEvent(CameraPitchOffsetChangedEvent<T> event) {
				listener.cameraPitchOffsetChanged(event);
			}
		});
	}

	public boolean removePitchOffsetChangedListener(final CameraPitchOffsetChangedListener<T> listener) {
		return CameraChangeRunner.removeListener(mPitchOffsetChangedRunners, listener);
	}
}
