/*
 * Builds the Search part of an action message. It passes the event's search params through
 * SearchParamsMapper and sets the result as the only field.
 */
package net.brasaro.hokkaido.analytics.action

import net.brasaro.hokkaido.analytics.mapping.SearchParamsMapper
import net.brasaro.hokkaido.contract.analytics.SearchEvent
import net.brasaro.schemas.Hokkaido

class SearchMapper(
    private val mapSearchParamsToAnalyticsSearchParams: SearchParamsMapper,
) : (SearchEvent) -> Hokkaido.HokkaidoAction.Search {

    override fun invoke(from: SearchEvent): Hokkaido.HokkaidoAction.Search {
        return Hokkaido.HokkaidoAction.Search.newBuilder().setSearchParams(mapSearchParamsToAnalyticsSearchParams(from.searchParams))
            .build()
    }
}
