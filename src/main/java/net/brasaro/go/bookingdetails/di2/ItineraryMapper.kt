/*
 * Turns a pair of an optional fare name and an itinerary config into an ItineraryV3. Legs go
 * through the leg mapper and pricing options through the pricing option mapper, while emissions
 * info, score and carrier safety get fixed neutral values. Pricing options come from the named
 * fare family when a name is given, otherwise from the itinerary's own list.
 */
package net.brasaro.go.bookingdetails.di2

import net.brasaro.flights.config.entity.ItineraryConfig
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.ItineraryEmissionsInfo

/**
 * Builds an [ItineraryV3] from an optional selected fare name and an itinerary config.
 */
class ItineraryMapper(
    private val pricingOptionMapper: PricingOptionMapper,
    private val legMapper: FlightLegMapper,
) : (Pair<String?, ItineraryConfig>) -> ItineraryV3 {
    /**
     * Throws IllegalArgumentException when the chosen source has no options; a null list and an
     * empty list both count as missing.
     */
    private fun pricingOptionsFor(selectedFareName: String?, itineraryConfig: ItineraryConfig): List<PricingOptionV3> {
        if (selectedFareName != null) {
            // Only the first fare family with a matching name is used, and an unknown name fails
            // the same way as an empty family.
            return itineraryConfig.itinerary
                .fareFamilies
                .firstOrNull { it.name == selectedFareName }
                ?.pricingOptions
                ?.takeIf { it.isNotEmpty() }
                ?.map(pricingOptionMapper::invoke)
                ?: throw IllegalArgumentException("Missing $selectedFareName Fare options")
        } else {
            return itineraryConfig.itinerary.pricingOptions
                ?.takeIf { it.isNotEmpty() }
                ?.map(pricingOptionMapper::invoke)
                ?: throw IllegalArgumentException("Missing No-Fare options")
        }
    }

    override fun invoke(from: Pair<String?, ItineraryConfig>): ItineraryV3 {
        val (fareName, config) = from

        val legs = config.itinerary.legs.map(legMapper::invoke)

        val pricingOptions = pricingOptionsFor(fareName, config)

        val emissionsInfo = ItineraryEmissionsInfo(isEcoContender = false, ecoContenderDelta = 0f)

        return ItineraryV3(
            legs = legs,
            pricingOptions = pricingOptions,
            itineraryEmissionsInfo = emissionsInfo,
            score = 0f,
            carriersSafety = emptyMap()
        )
    }
}
