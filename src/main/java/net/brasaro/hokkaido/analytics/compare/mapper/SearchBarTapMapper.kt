/*
 * Wraps a search bar tap into a SearchBarTap message. The only content is the event's search
 * params, converted by the injected SearchParamsMapper.
 */
package net.brasaro.hokkaido.analytics.compare.mapper

import net.brasaro.hokkaido.analytics.compare.mapping.SearchParamsMapper
import net.brasaro.hokkaido.analytics.core.state.SearchBarTapEvent
import net.brasaro.schemas.SandboxWasabi.CompareAction.SearchBarTap

class SearchBarTapMapper(
    private val mapSearchParams: SearchParamsMapper,
) : (SearchBarTapEvent) -> SearchBarTap {

    override fun invoke(from: SearchBarTapEvent): SearchBarTap {
        return SearchBarTap.newBuilder()
            .setSearchParameters(mapSearchParams(from.searchParams))
            .build()
    }

}
