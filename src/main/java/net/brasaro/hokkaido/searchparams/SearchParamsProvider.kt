/*
 * Supplies the search params to start from, trying three sources in order. It checks the cache
 * first, then the recent searches store, then falls back to a built default. The default is a
 * round trip for one adult in economy with no children. Its origin and destination are
 * EMPTY_PLACE, and its dates are offsets from the injected today provider.
 */
package net.brasaro.hokkaido.searchparams

import javax.inject.Provider

import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache
import net.brasaro.recentsearches.contract.SearchParamsStore
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.Route
import net.brasaro.shell.navigation.param.hokkaido.RouteDate
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

import org.threeten.bp.LocalDate

class SearchParamsProvider(
    private val today: Provider<LocalDate>,
    private val recentSearchesRepository: SearchParamsStore,
    private val searchParamsCache: SearchParamsCache
) {
    /**
     * Built anew on each access, so the dates follow the provider's value at that moment. With
     * today on the 1st, departure is the 6th (5 days ahead) and arrival the 13th (7 days after
     * that).
     */
    private val defaultSearchParams: SearchParams
        get() {
            return SearchParams(
                adults = 1,
                childAges = emptyList(),
                cabinClass = CabinClass2.ECONOMY,
                tripType = Round(
                    route = Route(origin = EMPTY_PLACE, destination = EMPTY_PLACE),
                    routeDate = RouteDate(
                        departureDate = today.get().plusDays(DAYS_UNTIL_START_DATE),
                        arrivalDate = today.get().plusDays(DAYS_UNTIL_START_DATE + DEFAULT_DURATION)
                    )
                )
            )
        }

    fun getSearchParams(): SearchParams {
        // A cached value wins even over recent searches. The recent searches store is read only
        // when the cache returns null.
        val cachedParams = searchParamsCache.getSearchParams()
        if (cachedParams != null) {
            return cachedParams
        }
        return recentSearchesRepository.searchParams
            ?: defaultSearchParams
    }

    companion object {
        /**
         * All ids here are empty, so EntityPlace.isValid returns false for this place.
         * SearchParamsChecker therefore reports the default origin and destination as invalid.
         */
        private val EMPTY_PLACE = EntityPlace(
            entityId = "",
            localizedName = "",
            placeType = PlaceType2.OTHER,
            flightParams = EntityPlace.FlightParams(
                skyId = "",
                localizedName = "",
                placeType = DestinationType.CITY
            ),
            hotelParams = EntityPlace.HotelParams(
                entityId = "",
                localizedName = "",
                placeType = PlaceType2.CITY
            )
        )
        private const val DEFAULT_DURATION = 7L
        private const val DAYS_UNTIL_START_DATE = 5L
    }
}
