/*
 * Builds the navigation parameter for the flight booking details screen from a selected itinerary
 * and its search parameters. Legs are converted one by one by LegToBookingDetailsLegMapper and
 * keep the itinerary's order. The cabin class is converted by CabinClassMapper, and passenger
 * counts come from the search parameters.
 */
package net.brasaro.hokkaido.features.commons.view.bookingdetails.mapping

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.searchparams.childCount
import net.brasaro.hokkaido.searchparams.infantCount
import net.brasaro.hokkaido.features.commons.view.tap.SelectedItinerary
import net.brasaro.hokkaido.features.commons.view.providers.compare.CabinClassMapper
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsNavigationParam

class BookingDetailsNavigationMapper(
    private val mapCabinClass: CabinClassMapper,
    private val mapLegToBookingDetailsLeg: LegToBookingDetailsLegMapper,
    private val acgConfigurationRepository: ACGConfigurationRepository
) : (SelectedItinerary) -> FlightsBookingDetailsNavigationParam {

    /**
     * The sponsored flag is true only when the itinerary has ad information and the inline ads
     * configuration flag is on. Because && short-circuits, the configuration is read only for
     * itineraries that carry ad information.
     */
    override fun invoke(from: SelectedItinerary): FlightsBookingDetailsNavigationParam =
        FlightsBookingDetailsNavigationParam(
            legs = from.itinerary.legs.map { mapLegToBookingDetailsLeg(it) },
            cabinClass = mapCabinClass(from.searchParams.cabinClass),
            adultCount = from.searchParams.adults,
            childCount = from.searchParams.childCount(),
            infantCount = from.searchParams.infantCount(),
            isNavigatedFromSponsoredItinerary = from.itinerary.adInformation != null
                && acgConfigurationRepository.getBoolean(R.string.inline_ads_on_combined_results_enabled)

        )
}
