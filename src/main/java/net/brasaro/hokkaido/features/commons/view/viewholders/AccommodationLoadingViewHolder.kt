package net.brasaro.hokkaido.features.commons.view.viewholders

import net.brasaro.hokkaido.contract.widgets.card.WidgetViewHolder
import net.brasaro.hokkaidoui.views.accommodation.AccommodationLoadingView

/**
 * A view holder for a generic hotel loading view
 */

class AccommodationLoadingViewHolder internal constructor(accommodationLoadingView: AccommodationLoadingView) : WidgetViewHolder(accommodationLoadingView)
