/*
 * Supplies a fallback for an Rx chain: whatever error arrives, it returns placeholder
 * booking-details parameters instead of failing.
 */
package net.brasaro.go.booking

import io.reactivex.functions.Function
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsNavigationParam

internal class BookingDetailsErrorFallback(private val navigationParam: FlightsBookingDetailsNavigationParam)
    : Function<Throwable, BookingDetailsParameters> {
    /**
     * The throwable is ignored. Only the sponsored-itinerary flag survives from the navigation
     * parameter, alongside a default search and an itinerary with no legs, pricing options or
     * carrier safety data.
     */
    override fun apply(it: Throwable): BookingDetailsParameters =
            BookingDetailsParameters(SearchConfig.defaultSearch(), ItineraryV3(emptyList(), emptyList(), carriersSafety = emptyMap()), null,
                    navigationParam.isNavigatedFromSponsoredItinerary)
}
