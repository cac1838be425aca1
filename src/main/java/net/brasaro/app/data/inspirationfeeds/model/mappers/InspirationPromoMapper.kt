/*
 * Maps a segment header item to the feed's segment header, copying both titles, the full-span flag
 * and the height unchanged.
 */
package net.brasaro.app.data.inspirationfeeds.model.mappers

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.go.inspiration.actions.FeedSegmentHeaderItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationSegmentHeaderItem

class InspirationPromoMapper : Mapper<InspirationSegmentHeaderItem, FeedSegmentHeaderItem> {
    override fun map(from: InspirationSegmentHeaderItem) = FeedSegmentHeaderItem(from.title1, from.title2, from.fullSpan, from.height)
}
