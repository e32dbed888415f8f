/*
 * Translates network-analysis settings and inputs between the public task types and their JNI Core
 * counterparts, one constant at a time through switch statements. Each enum method takes one value
 * and returns the matching constant; a few types are converted only from core to public, and the
 * rest both ways. The last group wraps stops, facilities, incidents and barriers as CoreElement
 * objects built from each object's getInternal() value. Every method is static and keeps no state,
 * so calls can come in any order and from any caller. Two error styles appear: an explicit null
 * check plus UnsupportedOperationException, and ConversionExceptions reporting.
 */
package com.esri.arcgisruntime.internal.network.convert;

import com.esri.arcgisruntime.internal.convert.ConversionExceptions;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreAttributeUnit;
import com.esri.arcgisruntime.internal.jni.CoreBarrierType;
import com.esri.arcgisruntime.internal.jni.CoreCurbApproach;
import com.esri.arcgisruntime.internal.jni.CoreDirectionManeuverType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionMessageType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionsStyle;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreLocationStatus;
import com.esri.arcgisruntime.internal.jni.CoreRouteShapeType;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail;
import com.esri.arcgisruntime.internal.jni.CoreStartTimeUsage;
import com.esri.arcgisruntime.internal.jni.CoreStopType;
import com.esri.arcgisruntime.internal.jni.CoreTravelDirection;
import com.esri.arcgisruntime.internal.jni.CoreUTurnPolicy;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeUnit;
import com.esri.arcgisruntime.tasks.networkanalysis.BarrierType;
import com.esri.arcgisruntime.tasks.networkanalysis.CurbApproach;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuverType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessageType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionsStyle;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.LocationStatus;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteShapeType;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail;
import com.esri.arcgisruntime.tasks.networkanalysis.StartTimeUsage;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelDirection;
import com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy;

/**
 * Holds only static conversion methods and no fields, so nothing needs to be set up or shared
 * before use; the final modifier stops subclasses from adding state or overriding behaviour.
 */
public final class NetworkTypeConverter {

	/**
	 * Maps each public route shape to the core constant whose name drops the underscores, for
	 * example STRAIGHT_LINE becomes STRAIGHTLINE and TRUE_SHAPE_WITH_MEASURES becomes
	 * TRUESHAPEWITHMEASURES; NONE keeps its name.
	 */
	public static CoreRouteShapeType toCoreRouteShapeType(RouteShapeType routeShapeType) {
        // The check runs before the switch because switching on a null enum reference would itself
        // throw a NullPointerException, without the argument name passed here.
        Preconditions.checkNotNull(routeShapeType, "routeShapeType");

        CoreRouteShapeType coreRouteShapeType;
        switch (routeShapeType) {
        case NONE:
        	coreRouteShapeType = CoreRouteShapeType.NONE;
            break;
        case STRAIGHT_LINE:
        	coreRouteShapeType = CoreRouteShapeType.STRAIGHTLINE;
            break;
        case TRUE_SHAPE_WITH_MEASURES:
        	coreRouteShapeType = CoreRouteShapeType.TRUESHAPEWITHMEASURES;
            break;
        // Reached only for a RouteShapeType constant not named above, so a new constant needs a
        // case both here and in fromCoreRouteShapeType or conversion fails at run time.
        default:
            throw new UnsupportedOperationException("Conversion from RouteShapeType" + routeShapeType
                    + " to CoreRouteShapeType is not supported.");
        }
        return coreRouteShapeType;
    }

    /**
     * Inverse of toCoreRouteShapeType: each of the three cases undoes the mapping there, so
     * STRAIGHT_LINE sent to core as STRAIGHTLINE comes back as STRAIGHT_LINE.
     */
    public static RouteShapeType fromCoreRouteShapeType(CoreRouteShapeType coreRouteShapeType) {
        Preconditions.checkNotNull(coreRouteShapeType, "coreRouteShapeType");

        RouteShapeType routeShapeType;
        switch (coreRouteShapeType) {
        case NONE:
        	routeShapeType = RouteShapeType.NONE;
            break;
        case STRAIGHTLINE:
        	routeShapeType = RouteShapeType.STRAIGHT_LINE;
            break;
        case TRUESHAPEWITHMEASURES:
        	routeShapeType = RouteShapeType.TRUE_SHAPE_WITH_MEASURES;
            break;
        default:
            throw new UnsupportedOperationException("Conversion from CoreRouteShapeType"
                    + coreRouteShapeType + " to RouteShapeType is not supported.");
        }
        return routeShapeType;
    }

    /**
     * Converts only from core to public here; no toCore counterpart exists in this class, so
     * location status is read from core results and never sent back through this converter.
     */
    public static LocationStatus
    fromCoreLocationStatus(CoreLocationStatus coreLocationStatus) {
        Preconditions
                .checkNotNull(coreLocationStatus, "coreLocationStatus");

        LocationStatus locationStatus;
        // Four statuses are mapped, for example ONCLOSESTNOTRESTRICTED becomes
        // ON_CLOSEST_NOT_RESTRICTED; any other core constant falls to the default and throws.
        switch (coreLocationStatus) {
        case NOTLOCATED:
        	locationStatus = LocationStatus.NOT_LOCATED;
            break;
        case ONCLOSEST:
        	locationStatus = LocationStatus.ON_CLOSEST;
            break;
        case ONCLOSESTNOTRESTRICTED:
        	locationStatus = LocationStatus.ON_CLOSEST_NOT_RESTRICTED;
            break;
        case NOTREACHED:
        	locationStatus = LocationStatus.NOT_REACHED;
            break;
        default:
            throw new UnsupportedOperationException(
                    "Conversion from CoreLocationStatus" + coreLocationStatus
                            + " to LocationStatus is not supported.");
        }
        return locationStatus;
    }

    /**
     * One-way mapping of fifteen core message types to public ones, splitting the joined core
     * names with underscores, for example ESTIMATEDARRIVALTIME becomes ESTIMATED_ARRIVAL_TIME;
     * LENGTH, TIME, SUMMARY, BRANCH, TOWARD and EXIT keep their names.
     */
    public static DirectionMessageType fromCoreDirectionMessageType(CoreDirectionMessageType coreDirectionMessageType) {
        Preconditions.checkNotNull(coreDirectionMessageType, "CoreDirectionMessageType");
        DirectionMessageType directionMessageType;
        switch (coreDirectionMessageType) {
            case LENGTH:
                directionMessageType = DirectionMessageType.LENGTH;
                break;
            case TIME:
                directionMessageType = DirectionMessageType.TIME;
                break;
            case SUMMARY:
                directionMessageType = DirectionMessageType.SUMMARY;
                break;
            case TIMEWINDOW:
                directionMessageType = DirectionMessageType.TIME_WINDOW;
                break;
            case VIOLATIONTIME:
                directionMessageType = DirectionMessageType.VIOLATION_TIME;
                break;
            case WAITTIME:
                directionMessageType = DirectionMessageType.WAIT_TIME;
                break;
            case SERVICETIME:
                directionMessageType = DirectionMessageType.SERVICE_TIME;
                break;
            case ESTIMATEDARRIVALTIME:
                directionMessageType = DirectionMessageType.ESTIMATED_ARRIVAL_TIME;
                break;
            case CUMULATIVELENGTH:
                directionMessageType = DirectionMessageType.CUMULATIVE_LENGTH;
                break;
            case STREETNAME:
                directionMessageType = DirectionMessageType.STREET_NAME;
                break;
            case ALTERNATIVENAME:
                directionMessageType = DirectionMessageType.ALTERNATIVE_NAME;
                break;
            case BRANCH:
                directionMessageType = DirectionMessageType.BRANCH;
                break;
            case TOWARD:
                directionMessageType = DirectionMessageType.TOWARD;
                break;
            case CROSSSTREET:
                directionMessageType = DirectionMessageType.CROSS_STREET;
                break;
            case EXIT:
                directionMessageType = DirectionMessageType.EXIT;
                break;
            // Any core message type outside the fifteen cases ends here and throws, so a caller
            // iterating core messages must handle UnsupportedOperationException or the core must
            // only send listed types.
            default:
                throw new UnsupportedOperationException(
                        "Conversion from CoreDirectionMessageType" + coreDirectionMessageType
                                + " to DirectionStringType is not supported.");
        }
        return directionMessageType;
    }

    /**
     * Only two barrier kinds are handled: RESTRICTION keeps its name and COST_ADJUSTMENT becomes
     * COSTADJUSTMENT; any other constant throws in the default branch.
     */
    public static CoreBarrierType toCoreBarrierType(BarrierType barrierType) {
        Preconditions.checkNotNull(barrierType, "barrierType");

        CoreBarrierType coreBarrierType;
        switch (barrierType) {
        case RESTRICTION:
        	coreBarrierType = CoreBarrierType.RESTRICTION;
            break;
        case COST_ADJUSTMENT:
        	coreBarrierType = CoreBarrierType.COSTADJUSTMENT;
            break;

        default:
            throw new UnsupportedOperationException("Conversion from BarrierType" + barrierType
                    + " to CoreBarrierType is not supported.");
        }
        return coreBarrierType;
    }

    /**
     * Reverses toCoreBarrierType case for case, so a barrier type survives a round trip to core
     * and back unchanged.
     */
    public static BarrierType fromCoreBarrierType(CoreBarrierType coreBarrierType) {
        Preconditions.checkNotNull(coreBarrierType, "coreBarrierType");

        BarrierType barrierType;
        switch (coreBarrierType) {
        case RESTRICTION:
        	barrierType = BarrierType.RESTRICTION;
            break;
        case COSTADJUSTMENT:
        	barrierType = BarrierType.COST_ADJUSTMENT;
            break;
        default:
            throw new UnsupportedOperationException("Conversion from CoreBarrierType"
                    + coreBarrierType + " to BarrierType is not supported.");
        }
        return barrierType;
    }

    /**
     * Maps the four U-turn policies, for example ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS becomes
     * ALLOWEDATDEADENDSANDINTERSECTIONS; a null policy is rejected by the check before the switch
     * is reached.
     */
    public static CoreUTurnPolicy toCoreUTurnPolicy(UTurnPolicy uturnPolicy) {
        Preconditions.checkNotNull(uturnPolicy, "uturnPolicy");

        CoreUTurnPolicy coreUTurnPolicy;
        switch (uturnPolicy) {
        case NOT_ALLOWED:
        	coreUTurnPolicy = CoreUTurnPolicy.NOTALLOWED;
            break;
        case ALLOWED_AT_DEAD_ENDS:
        	coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATDEADENDS;
            break;
        case ALLOWED_AT_INTERSECTIONS:
        	coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATINTERSECTIONS;
            break;
        case ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS:
        	coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATDEADENDSANDINTERSECTIONS;
            break;
        default:
            throw new UnsupportedOperationException("Conversion from UturnPolicy" + uturnPolicy
                    + " to CoreUTurnPolicy is not supported.");
        }
        return coreUTurnPolicy;
    }

    /**
     * Inverse of toCoreUTurnPolicy; each core constant returns the public constant that produced
     * it, for example NOTALLOWED gives NOT_ALLOWED.
     */
    public static UTurnPolicy fromCoreUTurnPolicy(CoreUTurnPolicy coreUTurnPolicy) {
        Preconditions.checkNotNull(coreUTurnPolicy, "CoreUTurnPolicy");

        UTurnPolicy uturnPolicy;
        switch (coreUTurnPolicy) {
        case NOTALLOWED:
        	uturnPolicy = UTurnPolicy.NOT_ALLOWED;
            break;
        case ALLOWEDATDEADENDS:
        	uturnPolicy = UTurnPolicy.ALLOWED_AT_DEAD_ENDS;
            break;
        case ALLOWEDATINTERSECTIONS:
        	uturnPolicy = UTurnPolicy.ALLOWED_AT_INTERSECTIONS;
            break;
        case ALLOWEDATDEADENDSANDINTERSECTIONS:
        	uturnPolicy = UTurnPolicy.ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS;
            break;
        default:
            throw new UnsupportedOperationException(
                    "Conversion from CoreUTurnPolicy" + coreUTurnPolicy
                            + " to UturnPolicy is not supported.");
        }
        return uturnPolicy;
    }

    /**
     * Style names match on both sides, so DESKTOP, NAVIGATION and CAMPUS map to the same-named
     * core constants; the switch still lists each one so that an added constant fails loudly
     * instead of mapping silently.
     */
    public static CoreDirectionsStyle toCoreDirectionsStyle(DirectionsStyle directionsStyle) {
        Preconditions.checkNotNull(directionsStyle, "directionsStyle");

        CoreDirectionsStyle coreDirectionsStyle;
        switch (directionsStyle) {
        case DESKTOP:
        	coreDirectionsStyle = CoreDirectionsStyle.DESKTOP;
            break;
        case NAVIGATION:
        	coreDirectionsStyle = CoreDirectionsStyle.NAVIGATION;
            break;
        case CAMPUS:
        	coreDirectionsStyle = CoreDirectionsStyle.CAMPUS;
            break;
        default:
            throw new UnsupportedOperationException("Conversion from DirectionsStyle"
                    + directionsStyle + " to CoreDirectionsStyle is not supported.");
        }
        return coreDirectionsStyle;
    }

    /**
     * Reverses toCoreDirectionsStyle; each of the three cases returns the public constant of the
     * same name.
     */
    public static DirectionsStyle fromCoreDirectionsStyle(CoreDirectionsStyle coreDirectionsStyle) {
        Preconditions.checkNotNull(coreDirectionsStyle, "coreDirectionsStyle");

        DirectionsStyle directionsStyle;
        switch (coreDirectionsStyle) {
        case DESKTOP:
        	directionsStyle = DirectionsStyle.DESKTOP;
            break;
        case NAVIGATION:
        	directionsStyle = DirectionsStyle.NAVIGATION;
            break;
        case CAMPUS:
        	directionsStyle = DirectionsStyle.CAMPUS;
            break;
        default:
            throw new UnsupportedOperationException("Conversion from CoreDirectionsStyle"
                    + coreDirectionsStyle + " to DirectionsStyle is not supported.");
        }
        return directionsStyle;
    }

    /**
     * Maps five curb approaches, for example NO_UTURN becomes NOUTURN and LEFT_SIDE becomes
     * LEFTSIDE; UNKNOWN is passed through as a real value and does not throw.
     */
    public static CoreCurbApproach toCoreCurbApproach(CurbApproach curbApproach) {
        Preconditions.checkNotNull(curbApproach, "curbApproach");

        CoreCurbApproach coreCurbApproach;
        switch (curbApproach) {
        case EITHER_SIDE:
        	coreCurbApproach = CoreCurbApproach.EITHERSIDE;
            break;
        case LEFT_SIDE:
        	coreCurbApproach = CoreCurbApproach.LEFTSIDE;
            break;
        case RIGHT_SIDE:
        	coreCurbApproach = CoreCurbApproach.RIGHTSIDE;
            break;
        case NO_UTURN:
        	coreCurbApproach = CoreCurbApproach.NOUTURN;
            break;
        case UNKNOWN:
        	coreCurbApproach = CoreCurbApproach.UNKNOWN;
            break;
        default:
            throw new UnsupportedOperationException("Conversion from CurbApproach" + curbApproach
                    + " to CoreCurbApproach is not supported.");
        }
        return coreCurbApproach;
    }

    /**
     * Inverse of toCoreCurbApproach, including UNKNOWN, so an unknown curb approach from core
     * reaches callers as CurbApproach.UNKNOWN rather than an exception.
     */
    public static CurbApproach
    fromCoreCurbApproach(CoreCurbApproach coreCurbApproach) {
        Preconditions.checkNotNull(coreCurbApproach, "coreCurbApproach");

        CurbApproach curbApproach;
        switch (coreCurbApproach) {
        case EITHERSIDE:
        	curbApproach = CurbApproach.EITHER_SIDE;
            break;
        case LEFTSIDE:
        	curbApproach = CurbApproach.LEFT_SIDE;
            break;
        case RIGHTSIDE:
        	curbApproach = CurbApproach.RIGHT_SIDE;
            break;
        case NOUTURN:
        	curbApproach = CurbApproach.NO_UTURN;
            break;
        case UNKNOWN:
        	curbApproach = CurbApproach.UNKNOWN;
            break;
        default:
            throw new UnsupportedOperationException("Conversion from CoreCurbApproach"
                    + coreCurbApproach + " to CurbApproach is not supported.");
        }
        return curbApproach;
    }

    /**
     * One-way mapping of nine core units covering distance, angle and time units; NAUTICALMILES
     * becomes NAUTICAL_MILES, DECIMALDEGREES becomes DECIMAL_DEGREES, and core UNKNOWN maps to
     * public UNKNOWN instead of throwing.
     */
    public static AttributeUnit fromCoreAttributeUnit(CoreAttributeUnit coreAttributeUnit) {
        Preconditions.checkNotNull(coreAttributeUnit, "coreAttributeUnit");

        AttributeUnit attributeUnit;
        switch (coreAttributeUnit) {
        case FEET:
        	attributeUnit = AttributeUnit.FEET;
            break;
        case MILES:
        	attributeUnit = AttributeUnit.MILES;
            break;
        case METERS:
        	attributeUnit = AttributeUnit.METERS;
            break;
        case KILOMETERS:
        	attributeUnit = AttributeUnit.KILOMETERS;
            break;
        case NAUTICALMILES:
        	attributeUnit = AttributeUnit.NAUTICAL_MILES;
            break;
        case DECIMALDEGREES:
        	attributeUnit = AttributeUnit.DECIMAL_DEGREES;
            break;
        case MINUTES:
        	attributeUnit = AttributeUnit.MINUTES;
            break;
        case HOURS:
        	attributeUnit = AttributeUnit.HOURS;
            break;
        case UNKNOWN:
        	attributeUnit = AttributeUnit.UNKNOWN;
            break;
        default:
            throw new UnsupportedOperationException("Conversion from CoreAttributeUnit"
                    + coreAttributeUnit + " to AttributeUnit is not supported.");
        }
        return attributeUnit;
    }

    /**
     * One-way mapping of thirty-two core maneuver types, inserting underscores between words, for
     * example UTURN becomes U_TURN, ENDOFFERRY becomes END_OF_FERRY and TURNLEFTRIGHT becomes
     * TURN_LEFT_RIGHT; UNKNOWN passes through.
     */
    public static DirectionManeuverType
    fromCoreDirectionManeuverType(CoreDirectionManeuverType coreDirectionManeuverType) {
        Preconditions.checkNotNull(coreDirectionManeuverType,
                "coreDirectionManeuverType");

        DirectionManeuverType directionManeuverType;
        switch (coreDirectionManeuverType) {
        case STOP:
        	directionManeuverType = DirectionManeuverType.STOP;
            break;
        case STRAIGHT:
        	directionManeuverType = DirectionManeuverType.STRAIGHT;
            break;
        case BEARLEFT:
        	directionManeuverType = DirectionManeuverType.BEAR_LEFT;
            break;
        case BEARRIGHT:
        	directionManeuverType = DirectionManeuverType.BEAR_RIGHT;
            break;
        case TURNLEFT:
        	directionManeuverType = DirectionManeuverType.TURN_LEFT;
            break;
        case TURNRIGHT:
        	directionManeuverType = DirectionManeuverType.TURN_RIGHT;
            break;
        case SHARPLEFT:
        	directionManeuverType = DirectionManeuverType.SHARP_LEFT;
            break;
        case SHARPRIGHT:
        	directionManeuverType = DirectionManeuverType.SHARP_RIGHT;
            break;
        case UTURN:
        	directionManeuverType = DirectionManeuverType.U_TURN;
            break;
        case FERRY:
        	directionManeuverType = DirectionManeuverType.FERRY;
            break;
        case ROUNDABOUT:
        	directionManeuverType = DirectionManeuverType.ROUNDABOUT;
            break;
        case HIGHWAYMERGE:
        	directionManeuverType = DirectionManeuverType.HIGHWAY_MERGE;
            break;
        case HIGHWAYEXIT:
        	directionManeuverType = DirectionManeuverType.HIGHWAY_EXIT;
            break;
        case HIGHWAYCHANGE:
        	directionManeuverType = DirectionManeuverType.HIGHWAY_CHANGE;
            break;
        case FORKCENTER:
        	directionManeuverType = DirectionManeuverType.FORK_CENTER;
            break;
        case FORKLEFT:
        	directionManeuverType = DirectionManeuverType.FORK_LEFT;
            break;
        case FORKRIGHT:
        	directionManeuverType = DirectionManeuverType.FORK_RIGHT;
            break;
        case DEPART:
        	directionManeuverType = DirectionManeuverType.DEPART;
            break;
        case TRIPITEM:
        	directionManeuverType = DirectionManeuverType.TRIP_ITEM;
            break;
        case ENDOFFERRY:
        	directionManeuverType = DirectionManeuverType.END_OF_FERRY;
            break;
        case RAMPRIGHT:
        	directionManeuverType = DirectionManeuverType.RAMP_RIGHT;
            break;
        case RAMPLEFT:
        	directionManeuverType = DirectionManeuverType.RAMP_LEFT;
            break;
        case TURNLEFTRIGHT:
        	directionManeuverType = DirectionManeuverType.TURN_LEFT_RIGHT;
            break;
        case TURNRIGHTLEFT:
        	directionManeuverType = DirectionManeuverType.TURN_RIGHT_LEFT;
            break;
        case TURNRIGHTRIGHT:
        	directionManeuverType = DirectionManeuverType.TURN_RIGHT_RIGHT;
            break;
        case TURNLEFTLEFT:
        	directionManeuverType = DirectionManeuverType.TURN_LEFT_LEFT;
            break;
        case PEDESTRIANRAMP:
        	directionManeuverType = DirectionManeuverType.PEDESTRIAN_RAMP;
            break;
        case ELEVATOR:
        	directionManeuverType = DirectionManeuverType.ELEVATOR;
            break;
        case ESCALATOR:
        	directionManeuverType = DirectionManeuverType.ESCALATOR;
            break;
        case STAIRS:
        	directionManeuverType = DirectionManeuverType.STAIRS;
            break;
        case DOORPASSAGE:
        	directionManeuverType = DirectionManeuverType.DOOR_PASSAGE;
            break;
        case UNKNOWN:
        	directionManeuverType = DirectionManeuverType.UNKNOWN;
            break;
        // Any core maneuver outside the listed cases throws, so a maneuver type added on the core
        // side needs a case here before directions containing it can be converted.
        default:
            throw new UnsupportedOperationException("Conversion from CoreDirectionManeuverType"
                    + coreDirectionManeuverType + " to DirectionManeuverType is not supported.");
        }
        return directionManeuverType;
    }

	/**
	 * Uses the second error style: there is no explicit null check, so a null argument fails in
	 * the switch with a NullPointerException, and each case returns directly instead of assigning
	 * a local.
	 */
	public static CoreStartTimeUsage toCoreStartTimeUsage(StartTimeUsage usage) {
		switch (usage) {
		case DEPARTURE_TIME:
			return CoreStartTimeUsage.DEPARTURETIME;
		case ARRIVAL_TIME:
			return CoreStartTimeUsage.ARRIVALTIME;

		// An unmatched public value is handed to reportInternalConversionError with the public
		// enum class; null is returned only if that call returns normally.
		default:
			ConversionExceptions.reportInternalConversionError(StartTimeUsage.class, usage);
			return null;
		}
	}
	
	/**
	 * Reverses toCoreStartTimeUsage, for example ARRIVALTIME gives ARRIVAL_TIME; conversions from
	 * core use reportPublicConversionError, while those toward core use the internal report.
	 */
	public static StartTimeUsage fromCoreStartTimeUsage(CoreStartTimeUsage coreType) {
		switch (coreType) {
		case DEPARTURETIME:
			return StartTimeUsage.DEPARTURE_TIME;
		case ARRIVALTIME:
			return StartTimeUsage.ARRIVAL_TIME;

		default:
			ConversionExceptions.reportPublicConversionError(StartTimeUsage.class, coreType);
			return null;
		}
	}

	/**
	 * Two directions are mapped, FROM_FACILITY to FROMFACILITY and TO_FACILITY to TOFACILITY; null
	 * input fails in the switch since no check precedes it.
	 */
	public static CoreTravelDirection toCoreTravelDirection(TravelDirection direction) {
		switch (direction) {
		case FROM_FACILITY:
			return CoreTravelDirection.FROMFACILITY;
		case TO_FACILITY:
			return CoreTravelDirection.TOFACILITY;

		default:
			ConversionExceptions.reportInternalConversionError(TravelDirection.class, direction);
			return null;
		}
	}
	
	/**
	 * Inverse of toCoreTravelDirection; an unmatched core value goes to
	 * reportPublicConversionError with TravelDirection.class, and null is returned if that call
	 * returns.
	 */
	public static TravelDirection fromCoreTravelDirection(CoreTravelDirection coreType) {
		switch (coreType) {
		case FROMFACILITY:
			return TravelDirection.FROM_FACILITY;
		case TOFACILITY:
			return TravelDirection.TO_FACILITY;

		default:
			ConversionExceptions.reportPublicConversionError(TravelDirection.class, coreType);
			return null;
		}
	}

	/**
	 * Converts the nested Stop.Type enum; STOP and WAYPOINT keep their names and REST_BREAK
	 * becomes RESTBREAK.
	 */
	public static CoreStopType toCoreStopType(Stop.Type stopType) {
		switch (stopType) {
		case STOP:
			return CoreStopType.STOP;
		case WAYPOINT:
			return CoreStopType.WAYPOINT;
		case REST_BREAK:
			return CoreStopType.RESTBREAK;

		default:
			ConversionExceptions.reportInternalConversionError(Stop.Type.class, stopType);
			return null;
		}
	}
	
	/**
	 * Reverses toCoreStopType case for case, so RESTBREAK comes back as REST_BREAK and a stop type
	 * round-trips unchanged.
	 */
	public static Stop.Type fromCoreStopType(CoreStopType coreType) {
		switch (coreType) {
		case STOP:
			return Stop.Type.STOP;
		case WAYPOINT:
			return Stop.Type.WAYPOINT;
		case RESTBREAK:
			return Stop.Type.REST_BREAK;

		default:
			ConversionExceptions.reportPublicConversionError(Stop.Type.class, coreType);
			return null;
		}
	}

	/**
	 * Detail levels GENERALIZED, STANDARD and HIGH share names on both sides; the class passed to
	 * the error report is the public type even though the input is the core type.
	 */
	public static ServiceAreaPolygonDetail fromCoreServiceAreaPolygonDetail(CoreServiceAreaPolygonDetail coreType) {
		switch (coreType) {
		case GENERALIZED:
			return ServiceAreaPolygonDetail.GENERALIZED;
		case STANDARD:
			return ServiceAreaPolygonDetail.STANDARD;
		case HIGH:
			return ServiceAreaPolygonDetail.HIGH;

		default:
			ConversionExceptions.reportPublicConversionError(ServiceAreaPolygonDetail.class, coreType);
			return null;
		}
	}
	
	/**
	 * Mirror of fromCoreServiceAreaPolygonDetail toward core; an unmatched value is reported as an
	 * internal conversion error.
	 */
	public static CoreServiceAreaPolygonDetail toCoreServiceAreaPolygonDetail(ServiceAreaPolygonDetail type) {
		switch (type) {
		case GENERALIZED:
			return CoreServiceAreaPolygonDetail.GENERALIZED;
		case STANDARD:
			return CoreServiceAreaPolygonDetail.STANDARD;
		case HIGH:
			return CoreServiceAreaPolygonDetail.HIGH;

		default:
			ConversionExceptions.reportInternalConversionError(ServiceAreaPolygonDetail.class, type);
			return null;
		}
	}	
	
	/**
	 * OVERLAP, DISSOLVE and SPLIT map by identical names; an unmatched core value is reported as a
	 * public conversion error.
	 */
	public static ServiceAreaOverlapGeometry fromCoreServiceAreaOverlapGeometry(CoreServiceAreaOverlapGeometry coreType) {
		switch (coreType) {
		case OVERLAP:
			return ServiceAreaOverlapGeometry.OVERLAP;
		case DISSOLVE:
			return ServiceAreaOverlapGeometry.DISSOLVE;
		case SPLIT:
			return ServiceAreaOverlapGeometry.SPLIT;

		default:
			ConversionExceptions.reportPublicConversionError(ServiceAreaOverlapGeometry.class, coreType);
			return null;
		}
	}
	
	/**
	 * Mirror of fromCoreServiceAreaOverlapGeometry; each public constant returns the core constant
	 * of the same name.
	 */
	public static CoreServiceAreaOverlapGeometry toCoreServiceAreaOverlapGeometry(ServiceAreaOverlapGeometry type) {
		switch (type) {
		case OVERLAP:
			return CoreServiceAreaOverlapGeometry.OVERLAP;
		case DISSOLVE:
			return CoreServiceAreaOverlapGeometry.DISSOLVE;
		case SPLIT:
			return CoreServiceAreaOverlapGeometry.SPLIT;
		default:
			ConversionExceptions.reportInternalConversionError(ServiceAreaOverlapGeometry.class, type);
			return null;
		}
	}
	
	/**
	 * Only RINGS and DISKS are mapped; any other core constant reaches the public error report.
	 */
	public static ServiceAreaPolygonCutoffGeometry fromCoreServiceAreaPolygonCutoffGeometry(CoreServiceAreaPolygonCutoffGeometry coreType) {
		switch (coreType) {
		case RINGS:
			return ServiceAreaPolygonCutoffGeometry.RINGS;
		case DISKS:
			return ServiceAreaPolygonCutoffGeometry.DISKS;

		default:
			ConversionExceptions.reportPublicConversionError(ServiceAreaPolygonCutoffGeometry.class, coreType);
			return null;
		}
	}
	
	/**
	 * Mirror of fromCoreServiceAreaPolygonCutoffGeometry, reporting unmatched public values as
	 * internal conversion errors.
	 */
	public static CoreServiceAreaPolygonCutoffGeometry toCoreServiceAreaPolygonCutoffGeometry(ServiceAreaPolygonCutoffGeometry type) {
		switch (type) {
		case RINGS:
			return CoreServiceAreaPolygonCutoffGeometry.RINGS;
		case DISKS:
			return CoreServiceAreaPolygonCutoffGeometry.DISKS;

		default:
			ConversionExceptions.reportInternalConversionError(ServiceAreaPolygonCutoffGeometry.class, type);
			return null;
		}
	}
	
	/**
	 * Null passes through as null instead of failing, so optional stops can be converted without a
	 * caller-side check; otherwise the stop's getInternal() value is wrapped by
	 * CoreElement.create.
	 */
	public static CoreElement toCoreStop(Stop stop) {
		return stop != null ? CoreElement.create(stop.getInternal()) : null;
	}
	
	/**
	 * Same null-tolerant wrapping as toCoreStop, applied to a facility's getInternal() value.
	 */
	public static CoreElement toCoreFacility(Facility facility) {
		return facility != null ? CoreElement.create(facility.getInternal()) : null;
	}
	
	/**
	 * Same null-tolerant wrapping for an incident: null in gives null out, and any other incident
	 * is wrapped through CoreElement.create.
	 */
	public static CoreElement toCoreIncident(Incident incident) {
		return incident != null ? CoreElement.create(incident.getInternal()) : null;
	}
	
	/**
	 * Wraps a service area facility the same way; it is a separate method from toCoreFacility
	 * because it takes the ServiceAreaFacility type.
	 */
	public static CoreElement toCoreServiceAreaFacility(ServiceAreaFacility facility) {
		return facility != null ? CoreElement.create(facility.getInternal()) : null;
	}

	/**
	 * Point barriers are wrapped like stops; a null barrier returns null without touching
	 * CoreElement.
	 */
	public static CoreElement toCorePointBarrier(PointBarrier pointBarrier) {
		return pointBarrier != null ? CoreElement.create(pointBarrier.getInternal()) : null;
	}

	/**
	 * Polyline barriers use the same null check and CoreElement.create call on getInternal().
	 */
	public static CoreElement toCorePolylineBarrier(PolylineBarrier polylineBarrier) {
		return polylineBarrier != null ? CoreElement.create(polylineBarrier.getInternal()) : null;
	}

	/**
	 * Polygon barriers follow the same pattern, returning null for null input and a new
	 * CoreElement otherwise.
	 */
	public static CoreElement toCorePolygonBarrier(PolygonBarrier polygonBarrier) {
		return polygonBarrier != null ? CoreElement.create(polygonBarrier.getInternal()) : null;
	}
}
