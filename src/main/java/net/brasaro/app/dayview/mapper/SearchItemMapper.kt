/*
 * Turns one inspiration group item DTO into an ExploreShortCut. Building the navigation part is
 * left to the injected navigation mapper, and the item's remaining fields are copied across.
 */
package net.brasaro.app.dayview.mapper

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.app.explore.inspiration.ExploreShortCutNavigation
import net.brasaro.app.explore.inspiration.ExploreInspirationGroupItemDTO
import net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto.ExploreInspirationGroupItemNavigation

class SearchItemMapper(
    private val navigationMapper: Mapper<Pair<String, ExploreInspirationGroupItemNavigation>, ExploreShortCutNavigation>
) : Mapper<ExploreInspirationGroupItemDTO, ExploreShortCut> {

    override fun map(from: ExploreInspirationGroupItemDTO): ExploreShortCut {
        // from.type is used twice. It is the pair's first value, which the navigation mapper
        // treats as the feed section type, and it is also the shortcut's own type. The fourth
        // argument is always null.
        return ExploreShortCut(
            navigationMapper.map(Pair(from.type, from.navigation)),
            from.detailsUrl,
            from.imageUrl,
            null,
            from.title,
            from.type,
            from.id
        )
    }
}
