/*
 * Shows accommodation result items in an AccommodationView and hands the click handler to the
 * WidgetViewHolder base.
 */
package net.brasaro.hokkaido.features.commons.view.viewholders

import android.content.Context
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.card.WidgetViewHolder
import net.brasaro.hokkaidoui.model.AccommodationUiModel
import net.brasaro.hokkaidoui.views.accommodation.AccommodationView

/**
 * A view holder that display [AccommodationView].
 */
class AccommodationViewHolder internal constructor(
        private val accommodationView: AccommodationView,
        onItemClicked: (Context, Int, ResultItem) -> Unit)
    : WidgetViewHolder(accommodationView, onItemClicked) {

  override fun bind(index: Int, widgetModel: ResultItem) {
    // Throws IllegalArgumentException for any other ResultItem and smart-casts the model for
    // accommodationView.bind. The base bind runs before the view is filled.
    require(widgetModel is AccommodationUiModel)
    super.bind(index, widgetModel)
    accommodationView.bind(widgetModel)
  }
}
