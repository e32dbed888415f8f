package com.esri.arcgisruntime.internal.symbol;

/**
 * Represents an image that can be converted to a raw byte[].
 */
public interface RawImageSource {

	/**
	 * Gets an array of bytes representing the raw image source.
	 * @return byte array
	 */
	byte[] getRawBytes();
}
