package net.brasaro.hokkaido.features.commons.view.viewholders

import net.brasaro.hokkaido.contract.widgets.card.WidgetViewHolder
import net.brasaro.hokkaidoui.views.itinerary.ItineraryLoadingView

/**
 * A view holder for a generic itinerary loading view
 */

class ItineraryLoadingViewHolder internal constructor(itineraryLoadingView: ItineraryLoadingView) : WidgetViewHolder(itineraryLoadingView)
