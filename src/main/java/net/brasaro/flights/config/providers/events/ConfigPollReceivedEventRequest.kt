/*
 * Carries the inputs of one received config poll for event tracking. toPassengerGroup reads its
 * adult, child and infant counts.
 */
package net.brasaro.flights.config.providers.events

import net.brasaro.flights.config.entity.ItineraryConfig
import net.brasaro.flights.config.fares.ui.FareSelectionState
import net.brasaro.flights.config.providers.FlightsConfigEventTracker.LandingEntryKind
import net.brasaro.schemas.DalneVanCommon

/**
 * As a data class it has value equality, so two requests with equal fields compare equal.
 */
data class ConfigPollReceivedEventRequest(
    val itineraryConfig: ItineraryConfig,
    val previousPollFareState: FareSelectionState,
    val type: LandingEntryKind,
    val adults: Int,
    val children: Int,
    val infants: Int,
    val cabinClass: DalneVanCommon.CabinClass,
    val pollNo: Int
)
