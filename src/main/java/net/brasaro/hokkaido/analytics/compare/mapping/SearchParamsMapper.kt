/*
 * Builds the analytics compare search params from the navigation search params. Adults are copied
 * directly, while children and infants are counted. Cabin class, trip type and legs are each
 * produced by an injected mapper.
 */
package net.brasaro.hokkaido.analytics.compare.mapping

import net.brasaro.hokkaido.analytics.mapping.itinerary.CabinClassMapper
import net.brasaro.hokkaido.analytics.mapping.itinerary.TripTypeMapper
import net.brasaro.hokkaido.analytics.search.params.TripTypeMapper as TripTypeLegsMapper
import net.brasaro.hokkaido.searchparams.childCount
import net.brasaro.hokkaido.searchparams.infantCount
import net.brasaro.schemas.SandboxWasabi
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class SearchParamsMapper internal constructor(
        private val mapCabinClassToAnalyticsMessage: CabinClassMapper,
        private val mapTripTypeToAnalyticsMessage: TripTypeMapper,
        private val mapTripTypeLegsToAnalyticsMessages: TripTypeLegsMapper
) : Function1<SearchParams, SandboxWasabi.CompareCommon.SearchParams> {

    override fun invoke(from: SearchParams): SandboxWasabi.CompareCommon.SearchParams = SandboxWasabi.CompareCommon.SearchParams.newBuilder().apply {
        adults = from.adults
        // Children and infants are computed by the childCount and infantCount extensions instead
        // of being read from stored fields.
        children = from.childCount()
        infants = from.infantCount()
        cabinClass = mapCabinClassToAnalyticsMessage(from.cabinClass)

        searchType = mapTripTypeToAnalyticsMessage(from.tripType)
        // The trip type is mapped twice: once to a single search type, and once by the legs mapper
        // to the list of search legs appended here.
        addAllSearchLegs(mapTripTypeLegsToAnalyticsMessages(from.tripType))
    }.build()
}
