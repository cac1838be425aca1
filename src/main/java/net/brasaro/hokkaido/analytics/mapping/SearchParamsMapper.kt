/*
 * Converts navigation SearchParams into the schema's common SearchParams. Adults are copied, while
 * children and infants are counted by extension functions. Cabin class and trip type go through
 * injected mappers. The trip type is read twice, once for the overall search type and once for the
 * list of search legs.
 */
package net.brasaro.hokkaido.analytics.mapping

import net.brasaro.hokkaido.analytics.mapping.itinerary.CabinClassMapper
import net.brasaro.hokkaido.analytics.mapping.itinerary.TripTypeMapper
import net.brasaro.hokkaido.analytics.search.mapping.TripTypeMapper as TripLegsMapper
import net.brasaro.hokkaido.searchparams.childCount
import net.brasaro.hokkaido.searchparams.infantCount
import net.brasaro.schemas.Hokkaido
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * Two classes named TripTypeMapper are imported, so the one from the search mapping package is
 * aliased to TripLegsMapper and fills the third parameter.
 */
class SearchParamsMapper(private val mapCabinClassToAnalyticsMessage: CabinClassMapper,
                         private val mapTripTypeToAnalyticsMessage: TripTypeMapper,
                         private val mapTripTypeLegsToAnalyticsMessages: TripLegsMapper) : (SearchParams) -> Hokkaido.HokkaidoCommon.SearchParams {

    override fun invoke(from: SearchParams): Hokkaido.HokkaidoCommon.SearchParams =
            with(Hokkaido.HokkaidoCommon.SearchParams.newBuilder()) {
                adults = from.adults
                // Children and infants are computed by the childCount and infantCount extensions,
                // whereas adults is read directly as a property.
                children = from.childCount()
                infants = from.infantCount()
                cabinClass = mapCabinClassToAnalyticsMessage(from.cabinClass)
                searchType = mapTripTypeToAnalyticsMessage(from.tripType)
                // The legs mapper returns a collection that is added to the builder in one call;
                // it is computed from the same tripType that set searchType above.
                addAllSearchLegs(mapTripTypeLegsToAnalyticsMessages(from.tripType))
                build()
            }

}
