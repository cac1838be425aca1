/*
 * Works as a function from config navigation args to checkout navigation parameters, copying
 * redirectId, selected, pollStart and fragment unchanged and converting the itinerary, search
 * config and booking items through the three injected mappers.
 */
package net.brasaro.go.checkout

import app.valteVel.ConfigNavigationArgs
import net.brasaro.go.factories.navigation.SearchConfigMapper
import net.brasaro.go.bookingdetails.di2.ItineraryMapper
import net.brasaro.go.bookingdetails.di2.BookingItemMapper as LegacyBookingItemMapper

class CheckoutParamsMapper(
    private val mapItineraryConfigToItineraryV3: ItineraryMapper,
    private val mapConfigBookingItemToLegacyBookingItem: LegacyBookingItemMapper,
    private val mapFlightsConfigNavParamToSearchConfig: SearchConfigMapper
) : (ConfigNavigationArgs) -> CheckoutNavigationParams {
    override fun invoke(from: ConfigNavigationArgs): CheckoutNavigationParams {
        // The itinerary mapper receives fareName and itinerary as a pair. Items keep their order,
        // so selected still points at the same item, and sponsoredRedirectUrl keeps its default.
        return CheckoutNavigationParams(
            redirectId = from.redirectId,
            itinerary = mapItineraryConfigToItineraryV3(from.fareName to from.itinerary),
            config = mapFlightsConfigNavParamToSearchConfig(from.configNavigationParam),
            items = from.items.map(mapConfigBookingItemToLegacyBookingItem),
            selected = from.selected,
            pollStart = from.pollStart,
            fragment = from.fragment
        )
    }
}
