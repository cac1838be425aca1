package net.brasaro.app.dayview.mapper

import net.brasaro.app.domain.common.mapping.ListMapper
import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.app.explore.inspiration.ExploreSection
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.app.explore.inspiration.InspirationGroup
import net.brasaro.app.explore.inspiration.InspirationGroupItem

class SearchResultsMapper(
    private val itemMapper: Mapper<InspirationGroupItem, ExploreShortCut>
) : Mapper<InspirationGroup, ExploreSection> {

    /**
     * Heading and section id are copied as they are; each item goes through the injected
     * itemMapper.
     */
    override fun map(from: InspirationGroup): ExploreSection {
        return ExploreSection(
            from.heading,
            from.sectionId,
            ListMapper.mapList(itemMapper, from.itemList)
        )
    }
}
