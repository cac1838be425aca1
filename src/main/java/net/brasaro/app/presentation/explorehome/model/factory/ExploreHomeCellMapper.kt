/*
 * Builds an inspiration search request from an explore shortcut navigation by copying its search
 * config, feed type, URL path, title and feed section type.
 */
package net.brasaro.app.presentation.explorehome.model.factory

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.app.explore.inspiration.ExploreShortCutNavigation
import net.brasaro.go.inspiration.search.request.InspirationRequest

class ExploreHomeCellMapper : Mapper<ExploreShortCutNavigation, InspirationRequest> {
    override fun map(from: ExploreShortCutNavigation): InspirationRequest {
        // Arguments are positional, so the literal false and two nulls fill the second to fourth
        // constructor slots.
        return InspirationRequest(
                from.searchConfig,
                false,
                null,
                null,
                from.feedType,
                from.urlPath,
                from.title,
                from.feedSectionType
        )
    }
}
