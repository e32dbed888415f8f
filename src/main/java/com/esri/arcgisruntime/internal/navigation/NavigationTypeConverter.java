/*
 * Maps navigation enums one-to-one between the native Core layer and the public API. Destination
 * status and voice guidance type go from Core to public, and rerouting strategy goes from public
 * to Core. Each method is a stateless switch that assigns a final local exactly once and throws
 * UnsupportedOperationException for any constant it has no case for. A constant added to either
 * side's enum therefore needs a case here before it can be converted.
 */
package com.esri.arcgisruntime.internal.navigation;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreDestinationStatus;
import com.esri.arcgisruntime.internal.jni.CoreReroutingStrategy;
import com.esri.arcgisruntime.internal.jni.CoreVoiceGuidanceType;
import com.esri.arcgisruntime.navigation.DestinationStatus;
import com.esri.arcgisruntime.navigation.RouteTracker;
import com.esri.arcgisruntime.navigation.VoiceGuidance;

/**
 * Provides functionality to convert navigation-related types between Core and public.
 */
public final class NavigationTypeConverter {

  /**
   * Converts a Core destination status to a destination status.
   *
   * @param coreDestinationStatus the core destination status to convert
   * @return the converted destination status
   */
  public static DestinationStatus toDestinationStatus(CoreDestinationStatus coreDestinationStatus) {
    Preconditions.checkNotNull(coreDestinationStatus, "coreDestinationStatus");
    // Left final and unassigned so the compiler rejects any case that forgets to assign it; the
    // other two converters use the same pattern.
    final DestinationStatus destinationStatus;
    switch (coreDestinationStatus) {
      case NOTREACHED:
        destinationStatus = DestinationStatus.NOT_REACHED;
        break;
      case APPROACHING:
        destinationStatus = DestinationStatus.APPROACHING;
        break;
      case REACHED:
        destinationStatus = DestinationStatus.REACHED;
        break;
      // Reached by any Core status other than the three listed; the message includes the
      // unsupported constant so the failing value can be identified.
      default:
        throw new UnsupportedOperationException("Conversion from CoreDestinationStatus" + coreDestinationStatus
            + " to DestinationStatus is not supported.");
    }
    return destinationStatus;
  }

  /**
   * Converts a Core voice guidance type to a voice guidance type.
   *
   * @param coreVoiceGuidanceType the core voice guidance type to convert
   * @return the converted voice guidance type
   */
  public static VoiceGuidance.Type toVoiceGuidanceType(CoreVoiceGuidanceType coreVoiceGuidanceType) {
    Preconditions.checkNotNull(coreVoiceGuidanceType, "coreVoiceGuidanceType");
    final VoiceGuidance.Type voiceGuidanceType;
    switch (coreVoiceGuidanceType) {
      case APPROACHINGMANEUVER:
        voiceGuidanceType = VoiceGuidance.Type.APPROACHING_MANEUVER;
        break;
      case ATMANEUVER:
        voiceGuidanceType = VoiceGuidance.Type.AT_MANEUVER;
        break;
      case APPROACHINGDESTINATION:
        voiceGuidanceType = VoiceGuidance.Type.APPROACHING_DESTINATION;
        break;
      // Any Core guidance type without a case lands here and never falls back to a public value.
      default:
        throw new UnsupportedOperationException("Conversion from CoreVoiceGuidanceType" + coreVoiceGuidanceType
            + " to VoiceGuidance.Type is not supported.");
    }

    return voiceGuidanceType;
  }

  /**
   * Converts a Route Tracker's rerouting strategy to a Core Route Tracker's rerouting strategy.
   *
   * @param reroutingStrategy the re-routing strategy to convert
   * @return the converted re-routing strategy
   */
  public static CoreReroutingStrategy toCoreReroutingStrategy(RouteTracker.ReroutingStrategy reroutingStrategy) {
    final CoreReroutingStrategy coreReroutingStrategy;
    // There is no explicit null check here, unlike the other two converters; switching on a null
    // enum throws NullPointerException before any case is tested.
    switch (reroutingStrategy) {
      case TO_NEXT_STOP:
        coreReroutingStrategy = CoreReroutingStrategy.TONEXTSTOP;
        break;
      case TO_NEXT_WAYPOINT:
        coreReroutingStrategy = CoreReroutingStrategy.TONEXTWAYPOINT;
        break;
      case RESEQUENCE_STOPS_ONLY:
        coreReroutingStrategy = CoreReroutingStrategy.RESEQUENCESTOPSONLY;
        break;
      // Any public strategy without a case listed above lands here, so a new strategy cannot be
      // silently mapped to an existing Core one.
      default:
        throw new UnsupportedOperationException(
            "Conversion from RouteTracker.ReroutingStrategy " + reroutingStrategy + " to CoreReroutingStrategy not supported.");
    }
    return coreReroutingStrategy;
  }
}
