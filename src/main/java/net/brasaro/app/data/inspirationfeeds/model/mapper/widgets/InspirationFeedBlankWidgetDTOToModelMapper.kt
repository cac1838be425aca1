/*
 * Converts a blank spacer feed item into its view model by copying the height and the full-span
 * flag unchanged. The constructor takes height first, then the full-span flag.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapper.widgets

import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemBlank
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedBlankViewModel

/**
 * Maps [InspirationFeedV2ItemBlank] to [InspirationFeedBlankViewModel]
 */
class InspirationFeedBlankWidgetDTOToModelMapper : Mapper<InspirationFeedV2ItemBlank, InspirationFeedBlankViewModel> {
    override fun map(from: InspirationFeedV2ItemBlank): InspirationFeedBlankViewModel {
        return InspirationFeedBlankViewModel(from.height, from.fullSpan)
    }
}
