/*
 * Turns one inspiration group item from the network model into an ExploreShortCut. Its navigation
 * block goes to the injected navigation mapper, and its URLs, title, type and id are copied across
 * unchanged.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.mapper

import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.ExploreInspirationGroupItemNavigationDTO
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.app.entity.explore.ExploreInspirationGroupItemDTO
import net.brasaro.app.entity.explore.ExploreShortCut
import net.brasaro.app.entity.explore.ExploreShortCutNavigation

class NetworkToEntityExploreInspirationGroupItemMapper(
    private val navigationMapper: Mapper<
        in Pair<String, ExploreInspirationGroupItemNavigationDTO>,
        ExploreShortCutNavigation
        >,
) :
    Mapper<ExploreInspirationGroupItemDTO, ExploreShortCut> {
    /**
     * The item's type is paired with its navigation so that the navigation mapper can carry that
     * type into the shortcut navigation it builds. The same type is also passed into the shortcut
     * itself.
     */
    override fun map(from: ExploreInspirationGroupItemDTO): ExploreShortCut {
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
