/*
 * Supplies Java-side number, date and time formatting to the native layer. The constructor builds
 * three callbacks and registers them on a CorePlatformHelpersProvider, which
 * getPlatformHelpersProvider returns. Each callback formats its input with a java.text formatter
 * for the default locale, wraps the resulting string in a CoreElement, and stores it in the
 * reference it was given. Afterwards it disposes the native objects it received or created.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreConvertDateCallback;
import com.esri.arcgisruntime.internal.jni.CoreConvertNumberCallback;
import com.esri.arcgisruntime.internal.jni.CoreConvertTimeCallback;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementReference;
import com.esri.arcgisruntime.internal.jni.CorePlatformHelpersProvider;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;

/**
 * Helper class for implementing platform-specific formatting of values.
 */
public final class PlatformFormatHelpers {
	/** Listener for Number conversions. */
	private final CoreConvertNumberCallback mCoreConvertNumberCallbackListener;
	/** Listener for Date conversions. */
	private final CoreConvertDateCallback mCoreConvertDateCallbackListener;
	/** Listener for Time conversions. */
	private final CoreConvertTimeCallback mCoreConvertTimeCallbackListener;
	/** JavaProxy object to allow C++ to bind callbacks to the above methods on Java. */
	private final CorePlatformHelpersProvider mCorePlatformHelpersProvider;

	public PlatformFormatHelpers() {
		mCoreConvertNumberCallbackListener = new CoreConvertNumberCallback() {
			@Override
			public void convert(double dNumber, short precision,
					CoreElementReference cvalue) {
				CoreElement javaValue = null;
				try {
					// A new formatter is made on every call, so the callback keeps no formatter
					// state between calls.
					final NumberFormat nf = DecimalFormat.getInstance();
					nf.setRoundingMode(RoundingMode.HALF_UP);
					// Setting both the maximum and the minimum fraction digits to precision fixes
					// the digit count exactly: 2.0 with precision 2 gives "2.00", and 1.25 with
					// precision 1 rounds HALF_UP to "1.3".
					nf.setMaximumFractionDigits(precision);
					nf.setMinimumFractionDigits(precision);
					String value = nf.format(dNumber);
					javaValue = CoreElement.create(value);
					cvalue.setElement(javaValue);
				} finally {
					// The finally block disposes the created element and the incoming reference
					// even if formatting throws, so each call releases its native handles.
					if (javaValue != null) {
						javaValue.dispose();
					}
					if (cvalue != null) {
						cvalue.dispose();
					}
				}
			}
		};
		mCoreConvertDateCallbackListener = new CoreConvertDateCallback() {
			@Override
			public void convert(CoreDateTime inputDate, boolean shortFormat,
					CoreElementReference value) {
				final DateFormat df;
				// shortFormat picks SHORT style, otherwise LONG style; the time callback below
				// makes the same choice.
				if (shortFormat) {
					df = DateFormat.getDateInstance(DateFormat.SHORT);
				} else {
					df = DateFormat.getDateInstance(DateFormat.LONG);
				}
				formatAndReply(df, inputDate, value);
			}
		};
		mCoreConvertTimeCallbackListener = new CoreConvertTimeCallback() {
			@Override
			public void convert(CoreDateTime inputTime, boolean shortFormat,
					CoreElementReference value) {
				final DateFormat df;
				if (shortFormat) {
					df = DateFormat.getTimeInstance(DateFormat.SHORT);
				} else {
					df = DateFormat.getTimeInstance(DateFormat.LONG);
				}
				formatAndReply(df, inputTime, value);
			}
		};

		// The provider is created only after all three callbacks exist, so each setter receives a
		// non-null listener.
		mCorePlatformHelpersProvider = new CorePlatformHelpersProvider();
		mCorePlatformHelpersProvider
				.setNumberConvertCallback(mCoreConvertNumberCallbackListener);
		mCorePlatformHelpersProvider
				.setDateConvertCallback(mCoreConvertDateCallbackListener);
		mCorePlatformHelpersProvider
				.setTimeConvertCallback(mCoreConvertTimeCallbackListener);
	}

	/**
	 * Returns a JavaProxy for accessing formatting/conversion functions on Java.
	 * 
	 * @return the CorePlatformHelpersProvider instance
	 */
	public CorePlatformHelpersProvider getPlatformHelpersProvider() {
		return mCorePlatformHelpersProvider;
	}

	private static void formatAndReply(DateFormat df, CoreDateTime dateTime,
			CoreElementReference value) {
		// The value is formatted only when the formatter, the date and the reply reference are all
		// present; otherwise the else branch just disposes whichever inputs were passed and sets
		// no result.
		if ((df != null) && (dateTime != null) && (value != null)) {
			CoreElement cvalue = null;
			try {
				// The native date is read as milliseconds and turned into a java.util.Date, which
				// the DateFormat then formats.
				String dateString = df.format(new Date(dateTime.toMilliseconds()));
				cvalue = CoreElement.create(dateString);
				value.setElement(cvalue);
			} finally {
				if (dateTime != null) {
					dateTime.dispose();
				}
				if (value != null) {
					value.dispose();
				}
				if (cvalue != null) {
					cvalue.dispose();
				}
			}
		} else {
			if (dateTime != null) {
				dateTime.dispose();
			}
			if (value != null) {
				value.dispose();
			}
		}
	}
}
