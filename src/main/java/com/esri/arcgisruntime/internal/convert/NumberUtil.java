package com.esri.arcgisruntime.internal.convert;

public final class NumberUtil {

	/**
	 * Returns true if the given object is a Number or parses to a double.
	 */
	public static boolean isNumeric(Object o) {
		if (o instanceof Number) {
			return true;
		} else if (o instanceof String) {
			try {
				Double.parseDouble((String) o);
				return true;
			} catch (NumberFormatException ignored) {}
		}
		return false;
	}

	public static double toDouble(Object o) {
		double value = 0;
		if (o instanceof Number) {
			value = ((Number) o).doubleValue();
		} else if (o instanceof String) {
			value = Double.parseDouble((String) o);
		}
		return value;
	}

	/**
	 * Compare two doubles within a defined tolerance. Two NaN values are considered equal.
	 * 
	 * @param a first value
	 * @param b second value
	 * @param tolerance maximum allowed absolute difference
	 * 
	 * @return boolean - returns true if a is equal to b within the tolerance value passed in.
	 */
	public static boolean nearlyEquals(double a, double b, double tolerance) {
		if (Double.isNaN(a) && Double.isNaN(b)) {
			return true;
		} else {
			return Math.abs(a - b) <= tolerance;
		}
	}

}
