/*
 * Builds the flights-config navigation parameter from a selected itinerary. Trip type and cabin
 * class go through their mappers, and each leg goes through the leg mapper. The served-by gateway
 * header comes from the header cache, so it must be cached before this runs.
 */
package net.brasaro.hokkaido.features.commons.view.flightsconfig.mapping

import net.brasaro.hokkaido.features.commons.view.tap.SelectedItinerary
import net.brasaro.hokkaido.headers.HeadersCache
import net.brasaro.hokkaido.searchparams.childCount
import net.brasaro.hokkaido.searchparams.infantCount
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam

class FlightsConfigParamMapper(
    private val mapLeg: LegMapper,
    private val headersInMemoryCache: HeadersCache,
    private val cabinClassMapper: CabinClassMapper,
    private val tripTypeMapper: TripTypeMapper) : (SelectedItinerary) -> FlightsConfigNavigationParam {
    override fun invoke(from: SelectedItinerary): FlightsConfigNavigationParam {
        // checkNotNull throws IllegalStateException when the itinerary has no session id or the
        // cache returns null for x-gateway-servedby, so the navigation parameter is never built
        // with either missing.
        return FlightsConfigNavigationParam(
            from.itinerary.id,
            checkNotNull(from.sessionId),
            checkNotNull(headersInMemoryCache.get("x-gateway-servedby")),
            tripTypeMapper(from.searchParams.tripType),
            cabinClassMapper(from.searchParams.cabinClass),
            from.searchParams.adults,
            from.searchParams.childCount(),
            from.searchParams.infantCount(),
            from.itinerary.legs.map { mapLeg(it) })
    }
}
