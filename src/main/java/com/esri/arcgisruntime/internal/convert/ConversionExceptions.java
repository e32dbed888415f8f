package com.esri.arcgisruntime.internal.convert;

/**
 * Utility class for throwing type conversion exceptions
 *
 */
public final class ConversionExceptions {

  /**
   * Common message for unsupported conversions
   */
  private static final String MSG_UNSUPPORTED_CONVERSION = "Conversion from %1$s %2$s to %3$s is not supported.";

  /**
   * Common message for unsupported conversions from Core type to Java type
   */
  private static final String MSG_UNSUPPORTED_CONVERSION_TO_PUBLIC = "Conversion from Core%1$s %2$s to %1$s is not supported.";

  /**
   * Common message for unsupported conversions from Java type to Core type
   */
  private static final String MSG_UNSUPPORTED_CONVERSION_TO_INTERNAL = "Conversion from %1$s %2$s to Core%1$s is not supported.";

  /**
   * Utility method to be used when a public conversion is not supported and to provide a useful error message
   *
   * @param coreType   the class type of the CoreType that could not be converted
   * @param coreObject the CoreType object that could not be converted to a public object
   */
  public static void reportPublicConversionError(Class<?> coreType, Object coreObject) throws UnsupportedOperationException{
    if (coreType == null) {
      return;
    }
    throw new UnsupportedOperationException(
        String.format(MSG_UNSUPPORTED_CONVERSION_TO_PUBLIC, coreType.getSimpleName(), coreObject));
  }

  /**
   * Utility method to be used when an internal conversion is not supported and to provide a useful error message
   *
   * @param type   the class type of the public object that could not be converted
   * @param object the public object that could not be converted to a CoreType object
   */
  public static void reportInternalConversionError(Class<?> type, Object object) throws UnsupportedOperationException {
    if (type == null) {
      return;
    }
    throw new UnsupportedOperationException(
        String.format(MSG_UNSUPPORTED_CONVERSION_TO_INTERNAL, type.getSimpleName(), object));
  }

  /**
   * Utility method to be used when a conversion is not supported and to provide a useful error message
   *
   * @param fromType   the name of the type for the source object
   * @param fromObject the source object
   * @param toType     the name of the type for the expected target object
   */
  public static void reportConversionError(String fromType, Object fromObject, String toType) {
    throw new UnsupportedOperationException(String.format(MSG_UNSUPPORTED_CONVERSION, fromType, fromObject, toType));
  }
}
