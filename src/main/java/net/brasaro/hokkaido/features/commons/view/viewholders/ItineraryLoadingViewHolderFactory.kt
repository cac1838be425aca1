/*
 * Produces sizing factories for itinerary loading placeholders. create returns a new anonymous
 * WidgetSizing that captures numberOfItems. Each createViewHolder call on it builds an
 * ItineraryLoadingView that is sized like other items and shows that many loading legs.
 */
package net.brasaro.hokkaido.features.commons.view.viewholders

import android.view.ViewGroup
import android.widget.LinearLayout
import net.brasaro.hokkaido.contract.widgets.card.viewtype.WidgetSizing
import net.brasaro.hokkaidoui.views.itinerary.ItineraryLoadingView

/**
 * A factory to prepare an [ItineraryLoadingViewHolder] representing an itinerary item loading state.
 */
object ItineraryLoadingViewHolderFactory {
    /**
     * Each returned object fixes a single leg count. For example, create(3) yields holders that
     * all show three loading legs, whatever viewTypeValue they are asked for.
     */
    fun create(numberOfItems: Int) : WidgetSizing {
        return object : WidgetSizing() {
            override fun createViewHolder(viewTypeValue: Int, parent: ViewGroup,
                                          shouldShrinkItem: Boolean): ItineraryLoadingViewHolder {
                val context = parent.context
                val loadingItineraryView = ItineraryLoadingView(context)
                val width = getItemWidth(parent, shouldShrinkItem)
                loadingItineraryView.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Runs after the layout params are set, on a fresh view, once per created holder.
                loadingItineraryView.showLegsLoading(numberOfItems)
                return ItineraryLoadingViewHolder(loadingItineraryView)
            }
        }
    }
}
