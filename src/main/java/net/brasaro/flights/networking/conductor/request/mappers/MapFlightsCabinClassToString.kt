/*
 * Converts a CabinClass to the request's lowercase cabin string: PREMIUMECONOMY becomes
 * "premium_economy", and any unlisted value becomes "unknown".
 */
package net.brasaro.flights.networking.conductor.request.mappers

import app.flights.cabin.CabinClass

class MapFlightsCabinClassToString : (CabinClass) -> String {

    override fun invoke(from: CabinClass): String = when (from) {
        CabinClass.FIRST -> "first"
        CabinClass.BUSINESS -> "business"
        CabinClass.ECONOMY -> "economy"
        CabinClass.PREMIUMECONOMY -> "premium_economy"
        else -> "unknown"
    }
}
