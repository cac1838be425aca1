/*
 * Converts a segment header feed item into its view model by copying both titles, the full-span
 * flag and the height unchanged.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapper.widgets

import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemSegmentHeader
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedSegmentHeaderViewModel

/**
 * Maps [InspirationFeedV2ItemSegmentHeader] to [InspirationFeedSegmentHeaderViewModel]
 */
class InspirationFeedHeaderWidgetDTOToModelMapper : Mapper<InspirationFeedV2ItemSegmentHeader, InspirationFeedSegmentHeaderViewModel> {
    override fun map(from: InspirationFeedV2ItemSegmentHeader): InspirationFeedSegmentHeaderViewModel {
        // The argument order here is full span then height, which is the reverse of the blank
        // widget mapper, so keep it matched to the constructor when editing.
        return InspirationFeedSegmentHeaderViewModel(from.title1, from.title2, from.fullSpan, from.height)
    }
}
