/*
 * Translates a FeedType into the SortOrder of the same name.
 */
package net.brasaro.app.dayview.mapper

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.app.params.sort.order.SortOrder
import net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto.FeedType

class SearchTypeMapper : Mapper<FeedType, SortOrder> {

    override fun map(from: FeedType): SortOrder {
        // With no else branch, this when must cover every FeedType, so adding a FeedType value
        // forces a branch here.
        return when (from) {
            FeedType.GENERAL -> SortOrder.GENERAL
            FeedType.TRENDING -> SortOrder.TRENDING
        }
    }
}
