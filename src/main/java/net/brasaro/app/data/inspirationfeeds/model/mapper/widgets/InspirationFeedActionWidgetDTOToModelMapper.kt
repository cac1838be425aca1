/*
 * Converts an action feed item into its view model by copying the description, button, action name
 * and action parameters across in that order. No field is checked, defaulted or transformed.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapper.widgets

import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemAction
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedActionViewModel

/**
 * Maps [InspirationFeedV2ItemAction] for [InspirationFeedActionViewModel]
 */
class InspirationFeedActionWidgetDTOToModelMapper : Mapper<InspirationFeedV2ItemAction, InspirationFeedActionViewModel> {
    override fun map(from: InspirationFeedV2ItemAction): InspirationFeedActionViewModel {
        return InspirationFeedActionViewModel(from.description, from.button, from.actionName, from.actionParams)
    }
}
