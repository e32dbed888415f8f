package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.mapping.view.CameraChangeRunner;
import com.esri.arcgisruntime.internal.convert.ElementUtils;
import com.esri.arcgisruntime.internal.convert.EnumConverter;
import com.esri.arcgisruntime.internal.convert.LazyCoreArrayList;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.TypeConverter;
import com.esri.arcgisruntime.internal.jni.CoreLocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEADataSource;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEASatelliteInfo;
import com.esri.arcgisruntime.internal.jni.NMEALocationListener;

import java.util.Calendar;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A location data source based on NMEA messages.
 */
public final class NmeaDataSource {
    /** Callback for when the core layer causes a location change event. */
    private final NMEALocationListener mCoreLocationChangedCallbackListener;
    /** The location data source in the core layer. */
    private final CoreNMEADataSource mCoreNmeaDataSource;
    /**
     * A list of client listeners to be notified when a location has changed.
     */
    private final List<CameraChangeRunner<LocationChangedListener, LocationChangedEvent>>
        mLocationChangedListeners =
            new CopyOnWriteArrayList<CameraChangeRunner<LocationChangedListener, LocationChangedEvent>>();

    /**
     * Constructs a NmeaDataSource core wrapped object.
     */
    public NmeaDataSource() {
        this(new CoreNMEADataSource());
    }

    /**
     * Creates the JavaObject for an existing core CoreNMEADataSource object.
     *
     * @param coreNmeaDataSource CoreNMEADataSource object to wrap.
     */
    private NmeaDataSource(CoreNMEADataSource coreNmeaDataSource) {
        mCoreNmeaDataSource = coreNmeaDataSource;

        // Create the listener callback for the core layer.
        mCoreLocationChangedCallbackListener = new NMEALocationListener() {
            @Override
            public void onLocationChanged(CoreNMEALocation coreLocation) {
                // If we are listening for location changes then handle the event.
                if (!mLocationChangedListeners.isEmpty()) {
                    // Create a new JavaObject for the location and create an event wrapper for it.
                    LocationChangedEvent geEvent =
                        new LocationChangedEvent(NmeaDataSource.this, Location.createFromInternal(coreLocation));

                    // Alert all registered listeners about the location change event.
                    for (CameraChangeRunner<LocationChangedListener, LocationChangedEvent> mapChangeRunner
                        : mLocationChangedListeners) {
                        // Dispatch the event for that listener.
                        mapChangeRunner.dispatch(geEvent);
                    }
                }
            }
        };

        // Add the listener to the core layer to handle location changes for this object.
        mCoreNmeaDataSource.setOnLocationChangedCallback(mCoreLocationChangedCallbackListener);
    }

    /**
     * Adds a location changed listener to this data source, which will be notified by callback when a location
     * change has been raised.
     *
     * @param locationChangedListener the listener which will handle location changed events
     */
    public void addLocationChangedListener(LocationChangedListener locationChangedListener) {
        Preconditions.checkNotNull(locationChangedListener, "locationChangedListener");
        mLocationChangedListeners.add(
            new CameraChangeRunner<LocationChangedListener, LocationChangedEvent>(locationChangedListener) {
                @Override
                protected void onEvent(LocationChangedEvent event) {
                    locationChangedListener.onLocationChanged(event);
                }
            });
    }

    /**
     * Removes the specified {@code locationChangedListener} from the internal list of location changed listeners
     * provided there is a match, and returns true. Otherwise returns false.
     * 
     * @param locationChangedListener location changed listener to remove
     * 
     * @return true if and only if the internal list of location changed listeners changed as a result of the call
     */
    public boolean removeLocationChangedListener(LocationChangedListener locationChangedListener) {
        return CameraChangeRunner.removeListener(mLocationChangedListeners, locationChangedListener);
    }

    /**
     * Parses a byte array of NMEA data.
     *
     * @param data byte array composed of NMEA compliant data
     */
    public void parseData(byte[] data) {
        mCoreNmeaDataSource.parseData(data);
    }

    /**
     * Returns the wrapped {@code CoreNMEADataSource}.
     *
     * @return the wrapped {@code CoreNMEADataSource}.
     */
    public CoreNMEADataSource getInternal() {
        return mCoreNmeaDataSource;
    }

    /**
     * Creates the {@code JavaObject} for passed in {@code CoreNMEADataSource} object.
     *
     * @param coreNmeaDataSource CoreNMEADataSource object to wrap.
     *
     * @return NmeaDataSource object containing the supplied CoreNMEADataSource instance.
     */
    public static NmeaDataSource createFromInternal(CoreNMEADataSource coreNmeaDataSource) {
        return coreNmeaDataSource != null ? new NmeaDataSource(coreNmeaDataSource) : null;
    }

    /**
     * Contains the LocationChangedEvent data that can be extracted through its methods.
     */
    public static final class LocationChangedEvent extends EventObject {
        /**
         * An identifier that can be used during object serialization.
         */
        private static final long serialVersionUID = 1;

        /** Reference to the source location data source. */
        private final NmeaDataSource mNmeaDataSource;
        /** Reference to the location contained in this event. */
        private final Location mLocation;

        /**
         * Creates a LocationChangedEvent with the specified {@code source} and {@code location}.
         *
         * @param nmeaDataSource NMEA data source sending the event
         * @param location location to include in the event
         */
        public LocationChangedEvent(NmeaDataSource nmeaDataSource, Location location) {
            super(nmeaDataSource);
            mNmeaDataSource = nmeaDataSource;
            mLocation = location;
        }

        /**
         * Gets the location data source associated with this event.
         *
         * @return the source of this event
         */
        @Override
        public NmeaDataSource getSource() {
            return mNmeaDataSource;
        }

        /**
         * Gets the location for this event.
         *
         * @return the location for this event
         */
        public Location getLocation() {
            return mLocation;
        }
    }

    /**
     * A NMEA location.
     */
    public static final class Location extends LocationDataSource.Location {
        /** The wrapped NMEA location. */
        private final CoreNMEALocation mCoreNmeaLocation;
        /** The list of satellite information. */
        private List<SatelliteInfo> mSatellites;

        /**
         * Creates new {@code Location} based on the given {@code CoreNMEALocation} object.
         *
         * @param coreNmeaLocation The CoreNMEALocation upon which to base this {@code Location}
         */
        private Location(CoreNMEALocation coreNmeaLocation) {
            super(coreNmeaLocation);
            mCoreNmeaLocation = coreNmeaLocation;
        }

        /**
         * Creates a {@code Location} with the given properties
         *
         * @param timeStamp The time at which location is acquired
         * @param position The latitude, longitude, altitude point of this location
         * @param course The direction of travel (clockwise from true north)
         * @param speed The horizontal rate of travel
         * @param horizontalAccuracy The horizontal accuracy of this location
         * @param verticalAccuracy The vertical accuracy of this location
         * @param hasVerticalAccuracy Indicates whether vertical accuracy values are supported
         * @param pdop The positional dilution of precision of this location
         * @param hdop The horizontal dilution of precision of this location
         * @param vdop The vertical dilution of precision of this location
         * @param dgpsAge The age of differential correction of this location
         * @param referenceStationId The differential correction station ID of this location
         * @param fixType The fix type of this location
         * @param satelliteInfoList The list of satellite information to be included in this location
         * @param accuracyType The accuracy type of this location
         * @param geoidSeparation The geoidal heights of this location
         */
        public Location(Calendar timeStamp,
                        Point position,
                        double course,
                        double speed,
                        double horizontalAccuracy,
                        double verticalAccuracy,
                        boolean hasVerticalAccuracy,
                        double pdop,
                        double hdop,
                        double vdop,
                        double dgpsAge,
                        int referenceStationId,
                        FixType fixType,
                        Iterable<SatelliteInfo> satelliteInfoList,
                        AccuracyType accuracyType,
                        double geoidSeparation) {
            this(toCoreLocation(timeStamp, position, course, speed, horizontalAccuracy, verticalAccuracy,
                    hasVerticalAccuracy, pdop, hdop, vdop, dgpsAge, referenceStationId, fixType, satelliteInfoList,
                    accuracyType, geoidSeparation));
        }

        /**
         * Returns a {@code CoreNMEALocation} object based on the given inputs.
         *
         * @param timeStamp The time at which location is acquired
         * @param position The latitude, longitude, altitude point of this location
         * @param course The direction of travel (clockwise from true north)
         * @param speed The horizontal rate of travel
         * @param horizontalAccuracy The horizontal accuracy of this location
         * @param verticalAccuracy The vertical accuracy of this location
         * @param hasVerticalAccuracy Indicates whether vertical accuracy values are supported
         * @param pdop The positional dilution of precision of this location
         * @param hdop The horizontal dilution of precision of this location
         * @param vdop The vertical dilution of precision of this location
         * @param dgpsAge The age of differential correction of this location
         * @param referenceStationId The differential correction station ID of this location
         * @param fixType The fix type of this location
         * @param satelliteInfoList The list of satellite information to be included in this location
         * @param accuracyType The accuracy type of this location
         * @param geoidSeparation The geoidal heights of this location
         *
         * @return {@code CoreNMEALocation} object
         */
        private static CoreNMEALocation toCoreLocation(Calendar timeStamp,
                                                       Point position,
                                                       double course,
                                                       double speed,
                                                       double horizontalAccuracy,
                                                       double verticalAccuracy,
                                                       boolean hasVerticalAccuracy,
                                                       double pdop,
                                                       double hdop,
                                                       double vdop,
                                                       double dgpsAge,
                                                       int referenceStationId,
                                                       FixType fixType,
                                                       Iterable<SatelliteInfo> satelliteInfoList,
                                                       AccuracyType accuracyType,
                                                       double geoidSeparation) {
            Preconditions.checkNotNull(timeStamp, "timeStamp");
            Preconditions.checkNotNull(position, "position");
            Preconditions.checkNotNull(fixType, "fixType");
            Preconditions.checkNotNull((Object) satelliteInfoList, "satelliteInfoList");
            Preconditions.checkNotNull(accuracyType, "accuracyType");
            return new CoreNMEALocation(TypeConverter.toCoreDateTime(timeStamp), position.getInternal(), course, speed,
                    horizontalAccuracy, verticalAccuracy, hasVerticalAccuracy, pdop, hdop, vdop, dgpsAge,
                    referenceStationId, EnumConverter.toCoreFixType(fixType),
                    ElementUtils.toCoreVector(satelliteInfoList),
                    EnumConverter.toCoreAccuracyType(accuracyType), geoidSeparation);
        }

        /**
         * Gets the positional dilution of precision of this location.
         *
         * @return the positional dilution of precision
         */
        public double getPdop() {
            return mCoreNmeaLocation.getPdop();
        }

        /**
         * Gets the horizontal dilution of precision of this location.
         *
         * @return the horizontal dilution of precision
         */
        public double getHdop() {
            return mCoreNmeaLocation.getHdop();
        }

        /**
         * Gets the vertical dilution of precision of this location.
         *
         * @return the vertical dilution of precision
         */
        public double getVdop() {
            return mCoreNmeaLocation.getVdop();
        }

        /**
         * Gets the age of differential correction of this location.
         *
         * @return the age of differential correction
         */
        public double getDgpsAge() {
            return mCoreNmeaLocation.getDgpsAge();
        }

        /**
         * Gets the differential correction station ID of this location.
         *
         * @return the differential correction station ID
         */
        public int getReferenceStationId() {
            return mCoreNmeaLocation.getReferenceStationId();
        }

        /**
         * Gets the fix type of this location.
         *
         * @return the fix type
         */
        public FixType getFixType() {
            return EnumConverter.toFixType(mCoreNmeaLocation.getFixType());
        }

        /**
         * Gets the list of satellite information of this location.
         *
         * @return the list of satellite information
         */
        public List<SatelliteInfo> getSatellites() {
            if (mSatellites == null) {
                mSatellites = LazyCoreArrayList.wrap(mCoreNmeaLocation.getSatelliteInfos());
            }
            return mSatellites;
        }

        /**
         * Gets the accuracy type of this location.
         *
         * @return the accuracy type
         */
        public AccuracyType getAccuracyType() {
            return EnumConverter.toAccuracyType(mCoreNmeaLocation.getAccuracyType());
        }

        /**
         * Gets the geoidal heights of this location.
         *
         * @return the geoidal heights
         */
        public double getGeoidSeparation() {
            return mCoreNmeaLocation.getGeoidSeparation();
        }

        /**
         * Returns the wrapped {@code CoreNMEALocation} object.
         *
         * @return the wrapped {@code CoreNMEALocation} object
         */
        @Override
        public CoreLocation getInternal() {
            return mCoreNmeaLocation;
        }

        /**
         * Returns a new {@code NmeaDataSource.Location} object based on the given
         * {@code CoreNMEALocation}.
         *
         * @param coreNmeaLocation the {@code CoreNMEALocation}
         * @return a new {@code NmeaDataSource.Location} object
         */
        public static Location createFromInternal(CoreNMEALocation coreNmeaLocation) {
            return coreNmeaLocation != null ? new Location(coreNmeaLocation) : null;
        }

        /**
         * Contains information relating to a satellite position.
         */
        public static final class SatelliteInfo {
            /** The wrapped NMEA satellite info. */
            private final CoreNMEASatelliteInfo mCoreNmeaSatelliteInfo;

            /**
             * Creates new {@code SatelliteInfo} based on the given {@code CoreNMEASatelliteInfo} object.
             *
             * @param coreNmeaSatelliteInfo The CoreNMEASatelliteInfo upon which to base this {@code SatelliteInfo}
             */
            private SatelliteInfo(CoreNMEASatelliteInfo coreNmeaSatelliteInfo) {
                mCoreNmeaSatelliteInfo = coreNmeaSatelliteInfo;
            }

            /**
             * Creates a NMEA satellite information.
             *
             * @param id The Pseudo Random Noise (PRN) code of the satellite
             * @param elevation The elevation angle above the horizon, in degrees
             * @param azimuth The degrees east of true north
             * @param inUse True if the satellite is used in the fix, otherwise false
             */
            public SatelliteInfo(int id,
                                 double elevation,
                                 double azimuth,
                                 boolean inUse) {
                this(toCoreSatelliteInfo(id, elevation, azimuth, inUse));
            }

            /**
             * Returns a {@code CoreNMEASatelliteInfo} object for the given satellite information.
             *
             * @param id The Pseudo Random Noise (PRN) code of the satellite
             * @param elevation The elevation angle above the horizon, in degrees
             * @param azimuth The degrees east of true north
             * @param inUse True if the satellite is used in the fix, otherwise false
             *
             * @return {@code CoreNMEASatelliteInfo} object
             */
            private static CoreNMEASatelliteInfo toCoreSatelliteInfo(int id,
                                                                     double elevation,
                                                                     double azimuth,
                                                                     boolean inUse) {
                return new CoreNMEASatelliteInfo(id, elevation, azimuth, inUse);
            }

            /**
             * Gets the Pseudo Random Noise (PRN) code of the satellite.
             *
             * @return the Pseudo Random Noise (PRN) code of the satellite
             */
            public int getId() {
                return mCoreNmeaSatelliteInfo.getId();
            }

            /**
             * Gets the elevation  above the horizon of the satellite.
             *
             * @return the elevation of the satellite, in degrees
             */
            public double getElevation() {
                return mCoreNmeaSatelliteInfo.getElevation();
            }

            /**
             * Gets the azimuth of the satellite.
             *
             * @return the azimuth of the satellite, in degrees
             */
            public double getAzimuth() {
                return mCoreNmeaSatelliteInfo.getAzimuth();
            }

            /**
             * Gets a flag indicating whether the satellite is used in the fix.
             *
             * @return true if the satellite is used in the fix, otherwise false
             */
            public boolean isInUse() {
                return mCoreNmeaSatelliteInfo.isInUse();
            }

            /**
             * Returns the wrapped {@code CoreNMEASatelliteInfo} object.
             *
             * @return the wrapped {@code CoreNMEASatelliteInfo} object
             */
            public CoreNMEASatelliteInfo getInternal() {
                return mCoreNmeaSatelliteInfo;
            }

            /**
             * Returns a new {@code SatelliteInfo} object based on the given
             * {@code CoreNMEASatelliteInfo}.
             *
             * @param coreNmeaSatelliteInfo the {@code CoreNMEASatelliteInfo}
             * @return a new {@code SatelliteInfo} object
             */
            public static SatelliteInfo createFromInternal(CoreNMEASatelliteInfo coreNmeaSatelliteInfo) {
                return coreNmeaSatelliteInfo != null ? new SatelliteInfo(coreNmeaSatelliteInfo) : null;
            }
        }

        /**
         * The different types of fix supported by this location.
         */
        public enum FixType {
            INVALID,
            STANDARD,
            DGPS,
            PPS,
            RTK,
            FRTK,
            ESTIMATED,
            MANUAL,
            SIMULATION
        }

        /**
         * The different types accuracy type supported by this location.
         */
        public enum AccuracyType {
            GST,
            GSA,
            GGA,
        }
    }

    /**
     * Describes an object for handling location change events for the {@link NmeaDataSource}.
     */
    public interface LocationChangedListener {
        /**
         * Handles location changed events.
         *
         * @param event the event to handle
         */
        void onLocationChanged(LocationChangedEvent event);
    }
}
