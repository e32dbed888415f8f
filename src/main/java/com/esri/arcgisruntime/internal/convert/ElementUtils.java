package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.location.NmeaDataSource;

/**
 * A collection of static methods to convert incompatible objects between
 * Java and core code.
 *
 */
public final class ElementUtils {

    /**
     * Converts a CoreElement to a Java object.
     *
     * @param coreElement The object to convert.
     * @param <E>         Instead of passing the value, pass the type you expect.
     * @return coreElement in Java object form, or null if its type is not supported.
     */
    public static <E> E fromCoreElement(CoreElement coreElement) {
        Object obj = null;
        switch (coreElement.getObjectType()) {
        case NMEASATELLITEINFO:
            obj = NmeaDataSource.Location.SatelliteInfo.createFromInternal(coreElement.getNmeaSatelliteInfo());
            break;
        default:
            break;
        }

        //noinspection unchecked
        return (E) obj;
    }

    /**
     * convert collection of NMEASATELLITEINFO's to CoreVector.
     *
     * @param javaList Collection of NMEASATELLITEINFO's to convert.
     * @return javaCollection in CoreVector form.
     */
    public static CoreVector toCoreVector(Iterable<NmeaDataSource.Location.SatelliteInfo> javaList) {
        CoreVector coreVector = new CoreVector(CoreElementType.NMEASATELLITEINFO);

        if (javaList == null) {
            return coreVector;
        }

        for (NmeaDataSource.Location.SatelliteInfo satelliteInfo : javaList) {
            if (satelliteInfo != null) {
                CoreElement elem = CoreElement.create(satelliteInfo.getInternal());
                coreVector.add(elem);
                elem.dispose();
            }
        }

        return coreVector;
    }

    /**
     * Conversion of Java objects to CoreElements is not supported; always returns null.
     *
     * @param element The object to convert.
     * @param <E>     The type of the object.
     * @return null
     */
    public static <E> CoreElement toCoreElement(E element) {
        return null;
    }

    /**
     * Conversion of Java objects to CoreElements is not supported; always returns null.
     *
     * @param element The object to convert.
     * @param type    The type of element.
     * @param <E>     The type of the object.
     * @return null
     */
    public static <E> CoreElement toCoreElementOfType(E element, CoreElementType type) {
        return null;
    }
}
