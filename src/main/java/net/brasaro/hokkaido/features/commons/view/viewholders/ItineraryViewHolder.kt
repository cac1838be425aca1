/*
 * Shows itinerary result items by rendering them into an ItineraryView, with the click handler
 * passed to the WidgetViewHolder base.
 */
package net.brasaro.hokkaido.features.commons.view.viewholders

import android.content.Context
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.card.WidgetViewHolder
import net.brasaro.hokkaidoui.model.ItineraryUiModel
import net.brasaro.hokkaidoui.views.itinerary.ItineraryView

/**
 * A view holder that display [ItineraryView].
 */
class ItineraryViewHolder(
        private val itineraryView: ItineraryView,
        onItemClicked: (Context, Int, ResultItem) -> Unit)
    : WidgetViewHolder(itineraryView, onItemClicked) {

    override fun bind(index: Int, widgetModel: ResultItem) {
        // Rejects non-itinerary models with IllegalArgumentException and smart-casts the model for
        // render, which runs after the base bind.
        require(widgetModel is ItineraryUiModel)
        super.bind(index, widgetModel)
        itineraryView.render(widgetModel)
    }
}
