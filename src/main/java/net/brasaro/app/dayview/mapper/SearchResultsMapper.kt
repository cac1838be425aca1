/*
 * Maps an inspiration group DTO into an ExploreSection. It keeps the group's title and id and
 * converts every item with the injected item mapper.
 */
package net.brasaro.app.dayview.mapper

import net.brasaro.app.domain.common.mapping.ListMapper
import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.app.explore.inspiration.ExploreSection
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.app.explore.inspiration.ExploreInspirationGroupDTO
import net.brasaro.app.explore.inspiration.ExploreInspirationGroupItemDTO

class SearchResultsMapper(
    private val itemMapper: Mapper<ExploreInspirationGroupItemDTO, ExploreShortCut>
) : Mapper<ExploreInspirationGroupDTO, ExploreSection> {

    override fun map(from: ExploreInspirationGroupDTO): ExploreSection {
        // ListMapper.mapList applies itemMapper to from.items, so item conversion rules live
        // entirely in that mapper.
        return ExploreSection(
            from.title,
            from.id,
            ListMapper.mapList(itemMapper, from.items)
        )
    }
}
