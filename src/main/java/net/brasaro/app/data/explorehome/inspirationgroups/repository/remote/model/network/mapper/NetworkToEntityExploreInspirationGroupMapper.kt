/*
 * Turns a network inspiration group into an ExploreSection. It keeps the group's title and id and
 * converts each item into a shortcut through the injected item mapper.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.mapper

import net.brasaro.app.domain.common.model.CollectionMapper
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.app.entity.explore.ExploreInspirationGroupDTO
import net.brasaro.app.entity.explore.ExploreInspirationGroupItemDTO
import net.brasaro.app.entity.explore.ExploreSection
import net.brasaro.app.entity.explore.ExploreShortCut

class NetworkToEntityExploreInspirationGroupMapper(
    private val itemMapper: Mapper<in ExploreInspirationGroupItemDTO, ExploreShortCut>,
) :
    Mapper<ExploreInspirationGroupDTO, ExploreSection> {
    override fun map(from: ExploreInspirationGroupDTO): ExploreSection {
        // Items pass through CollectionMapper.mapList with itemMapper, so any per-item rule, such
        // as navigation handling, belongs in the injected item mapper rather than here.
        return ExploreSection(
            from.title,
            from.id,
            CollectionMapper.mapList(itemMapper, from.items)
        )
    }
}
