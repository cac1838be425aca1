/*
 * Turns a shortcut navigation entity into a next-explore-screen request, copying its search
 * config, feed type, URL path, title and feed section type.
 */
package net.brasaro.app.presentation.explorehome.model.mapper

import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.app.entity.explore.ExploreShortCutNavigation
import net.brasaro.go.inspiration.usecase.nextexplorescreen.model.ComputeNextExploreScreenRequest

class ExploreFunnelRequestMapper : Mapper<ExploreShortCutNavigation, ComputeNextExploreScreenRequest> {
    override fun map(from: ExploreShortCutNavigation): ComputeNextExploreScreenRequest {
        // The second to fourth arguments are always false, null and null, whatever the shortcut
        // holds.
        return ComputeNextExploreScreenRequest(from.searchConfig,
                false,
                null,
                null,
                from.feedType,
                from.urlPath,
                from.title,
                from.feedSectionType)
    }
}
