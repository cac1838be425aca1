/*
 * Builds analytics parameters for save and remove flight events from the first leg of a saved
 * flight reference. Returns null when the reference has no legs, so callers skip logging.
 */
package net.brasaro.trips.savedflights.booking

import android.annotation.SuppressLint
import net.brasaro.trips.savedflights.analytics.SaveFlightParams
import net.brasaro.trips.savedflights.contract.SavedFlightReference

/**
 * Collects properties for save flight events
 */
@SuppressLint("NoDateUsage")
fun SavedFlightReference.getSaveFlightsProperties(
    currencyCode: String
): SaveFlightParams? =
    legs.firstOrNull()?.run {
        // Dates, codes and stops come from the first leg, but the amount comes from the whole
        // reference and is null when it has no price.
        SaveFlightParams(
            /* departureDate = */ departureDate,
            /* arrivalDate = */ arrivalDate,
            /* originCode = */ departureCode,
            /* placeId = */ arrivalCode,
            /* amount = */ this@getSaveFlightsProperties.priceAmount?.toLong(),
            /* currencyCode = */ currencyCode,
            /* stops = */ numberOfStops
        )
    }
