/*
 * Converts a SearchEvent into the Search analytics message. It carries the converted search
 * parameters and the screen or trigger that started the search.
 */
package net.brasaro.hokkaido.analytics.compare.mapper

import net.brasaro.hokkaido.analytics.compare.mapping.SearchParamsMapper
import net.brasaro.hokkaido.analytics.core.state.SearchEvent
import net.brasaro.schemas.SandboxWasabi.CompareAction.Search
import net.brasaro.schemas.SandboxWasabi.CompareCommon.Source

class SearchMapper(
    private val mapSearchParams: SearchParamsMapper,
) : (SearchEvent) -> Search {

    /**
     * Each SearchSource has one Source counterpart. Being an exhaustive when expression over an
     * enum, it fails to compile if a new SearchSource value is not mapped.
     */
    private fun toCompareSource(source: SearchEvent.SearchSource): Source {
        return when (source) {
            SearchEvent.SearchSource.HOME_SCREEN -> Source.HOME_SCREEN
            SearchEvent.SearchSource.COMBINED_RESULTS -> Source.COMBINED_RESULTS
            SearchEvent.SearchSource.EXPLORE -> Source.EXPLORE
            SearchEvent.SearchSource.TRIPS -> Source.TRIPS
            // The schema constant is spelled DEEPL_LINK, and the mapping refers to it as written.
            SearchEvent.SearchSource.DEEP_LINK -> Source.DEEPL_LINK
            SearchEvent.SearchSource.REFRESH -> Source.REFRESH
        }
    }

    override fun invoke(from: SearchEvent): Search {
        // The params go through the shared SearchParamsMapper, the same type SearchBarTapMapper
        // uses, so both messages encode search parameters alike.
        return Search.newBuilder()
            .setParams(mapSearchParams(from.searchParams))
            .setSource(toCompareSource(from.source))
            .build()
    }

}
