/*
 * Handles a tap on an itinerary result. It fetches the itinerary from the in-memory cache, logs
 * the tap with its index, and reads the cached search params. FlightsConfigChecker then decides
 * the destination. Either it opens the flights config screen, whose parameters carry the session
 * id the cache holds for those search params, or it opens booking details without a session id.
 * Both paths wrap the itinerary and search params in SelectedItinerary and map that to navigation
 * parameters. An id that is not cached does nothing.
 */
package net.brasaro.hokkaido.features.commons.view.tap

import android.content.Context
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache
import net.brasaro.hokkaido.analytics.datetime.SelectionListener
import net.brasaro.hokkaido.cache.ItinerariesCache
import net.brasaro.hokkaido.features.commons.view.bookingdetails.mapping.BookingDetailsNavigationMapper
import net.brasaro.hokkaido.features.commons.view.flightsconfig.mapping.FlightsConfigParamMapper
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class ItineraryTapHandler(
    private val resultTapLogger: SelectionListener,
    private val shellNavigationHelper: NavigationRouter,
    private val itinerariesInMemoryCache: ItinerariesCache,
    private val searchParamsCache: SearchParamsCache,
    private val showFlightsConfigStrategy: FlightsConfigChecker,
    private val mapSelectedItineraryToFlightsConfigNavParams: FlightsConfigParamMapper,
    private val mapSelectedItineraryToBookingDetailsNavigationParam: BookingDetailsNavigationMapper
) {

    fun onItineraryTapped(context: Context, index: Int, itineraryId: String) {
        itinerariesInMemoryCache.getItinerary(itineraryId)?.let {
            resultTapLogger.onResult(index, it)

            // Search params must be cached before any cached itinerary is tapped; a null here
            // throws NullPointerException before either screen opens.
            val searchParams = searchParamsCache.getSearchParams()!!

            if (showFlightsConfigStrategy.shouldShowFlightsConfig(it)) {
                openFlightsConfig(context, it, searchParams)
            } else {
                openBookingDetails(context, it, searchParams)
            }
        }
    }

    private fun openBookingDetails(
        context: Context,
        itinerary: Itinerary,
        searchParams: SearchParams
    ) {

        // sessionId stays at its null default on this path.
        val params = SelectedItinerary(
            itinerary,
            searchParams
        ).let(mapSelectedItineraryToBookingDetailsNavigationParam::invoke)

        shellNavigationHelper.navigateToFlightsBookingDetails(context, params)
    }

    private fun openFlightsConfig(
        context: Context,
        itinerary: Itinerary,
        searchParams: SearchParams
    ) {
        // The session id is looked up with the same search params passed to the mapper, so both
        // describe one search.
        val data = SelectedItinerary(
            itinerary,
            searchParams,
            itinerariesInMemoryCache.getSessionId(searchParams)
        )

        val params = data.let(mapSelectedItineraryToFlightsConfigNavParams::invoke)
        shellNavigationHelper.navigateToFlightsConfig(context, params)
    }
}
