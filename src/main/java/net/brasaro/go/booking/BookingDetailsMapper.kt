/*
 * Converts a flight booking-details navigation parameter into BookingDetailsParameters
 * synchronously. invoke resolves each leg's origin and destination codes to places through the geo
 * lookup and zips each pair into a LegRoute. It then builds the search config and itinerary from
 * those routes, pairing each with its navigation leg by index. While building, passenger counts
 * are pushed into the passenger configuration provider as a side effect. Any lookup failure
 * replaces the whole result with the placeholder from BookingDetailsErrorFallback.
 */
package net.brasaro.go.booking

import io.reactivex.Single
import net.brasaro.currentlocation.contract.GeoLookupDataHandler
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.go.bookingdetails.factory.CabinClassMapper
import net.brasaro.go.bookingdetails.factory.DetailedFlightLegMapper
import net.brasaro.go.bookingdetails.factory.LegData
import net.brasaro.go.bookingdetails.factory.TripTypeMapper
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsNavigationParam

class BookingDetailsMapper(private val geoLookupDataHandler: GeoLookupDataHandler,
                           private val passengerConfigurationProvider: PassengerConfigurationProvider,
                           private val mapLegDataToDetailedFlightLeg: DetailedFlightLegMapper,
                           private val mapFlightNavigationLegsToTripType: TripTypeMapper,
                           private val mapFlightsNavigationCabinClassToCabinClass: CabinClassMapper)
    : Function1<FlightsBookingDetailsNavigationParam, BookingDetailsParameters> {

    private fun buildBookingDetails(legRoutes: List<LegRoute>,
                                    navigationParam: FlightsBookingDetailsNavigationParam)
            : BookingDetailsParameters {
        // legRoutes[i] belongs to navigationParam.legs[i]. invoke builds exactly one route per
        // navigation leg in the same order, so the indexes line up.
        val detailsLegList = legRoutes.mapIndexed { index, legRoute ->
            mapLegDataToDetailedFlightLeg(LegData(legRoute, navigationParam.legs[index]))
        }

        // This runs only after every place lookup has succeeded, so a failed lookup leaves the
        // provider's counts untouched here.
        passengerConfigurationProvider.setCounts(navigationParam.adultCount, navigationParam.childCount, navigationParam.infantCount);
        return BookingDetailsParameters(buildSearchConfig(legRoutes, navigationParam),
                ItineraryV3(detailsLegList, buildPricingOptions(navigationParam), carriersSafety = emptyMap()), null,
                navigationParam.isNavigatedFromSponsoredItinerary)
    }

    private fun buildPricingOptions(navigationParam: FlightsBookingDetailsNavigationParam): List<PricingOptionV3> {
        // A null price yields an empty list, not an option without a price. A present price yields
        // one option that carries only that price.
        if (navigationParam.price != null) {
            return listOf(PricingOptionV3(emptyList(), emptyList(), navigationParam.price))
        }
        return emptyList()
    }

    private fun buildSearchConfig(legRoutes: List<LegRoute>, navigationParam: FlightsBookingDetailsNavigationParam): SearchConfig {
        val legs = legRoutes.mapIndexed { index, legRoute ->
            SearchConfigLeg(legRoute.origin, legRoute.destination, SkyDate(navigationParam.legs[index].date.toLocalDate()))
        }
        // Trip type is derived from the navigation legs, not from the resolved routes, and cabin
        // class comes straight from the navigation parameter.
        return SearchConfig.ofLegs(legs, mapFlightNavigationLegsToTripType(navigationParam.legs), navigationParam.adultCount, navigationParam.infantCount, navigationParam.childCount, mapFlightsNavigationCabinClassToCabinClass(navigationParam.cabinClass))
    }

    override fun invoke(from: FlightsBookingDetailsNavigationParam): BookingDetailsParameters {
        val legRoutes = ArrayList<Single<LegRoute>>();
        for (leg in from.legs) {
            // singleOrError turns a lookup that ends without a place into an error, which the zip
            // then propagates to the fallback below.
            val routeSingle =
                    Single.zip(geoLookupDataHandler.getPlaceById(leg.origin.code).singleOrError(),
                            geoLookupDataHandler.getPlaceById(leg.destination.code).singleOrError(),
                            LegRouteZipper)
            legRoutes.add(routeSingle)
        }

        // zip waits for every route and passes the results in input order, which the index pairing
        // above depends on. If any route errors, the whole zip errors. With no legs, RxJava 2
        // signals NoSuchElementException, so the fallback applies.
        return Single.zip<LegRoute, BookingDetailsParameters>(legRoutes) { legRouteArray ->
            val legs = legRouteArray.map { it as LegRoute }
            buildBookingDetails(legs, from)
        }.onErrorReturn(BookingDetailsErrorFallback(from)).blockingGet()
    }
}
