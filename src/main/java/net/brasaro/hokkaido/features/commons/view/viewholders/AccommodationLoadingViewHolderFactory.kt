/*
 * A singleton that builds loading placeholders for accommodation items. Each call creates a new
 * AccommodationLoadingView, gives it the shared item width from getItemWidth with wrap-content
 * height, and wraps it in an AccommodationLoadingViewHolder.
 */
package net.brasaro.hokkaido.features.commons.view.viewholders

import android.view.ViewGroup
import android.widget.LinearLayout
import net.brasaro.hokkaido.contract.widgets.card.viewtype.WidgetSizing
import net.brasaro.hokkaidoui.views.accommodation.AccommodationLoadingView

/**
 * A factory to prepare an [AccommodationLoadingViewHolder] representing an accommodation item
 * loading state.
 */
object AccommodationLoadingViewHolderFactory : WidgetSizing() {
    /**
     * viewTypeValue is ignored, so every view type gets the same placeholder.
     */
    public override fun createViewHolder(viewTypeValue: Int, parent: ViewGroup,
            shouldShrinkItem: Boolean): AccommodationLoadingViewHolder {
        val context = parent.context
        val loadingAccommodationView = AccommodationLoadingView(context)
        val width = getItemWidth(parent, shouldShrinkItem)
        loadingAccommodationView.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return AccommodationLoadingViewHolder(loadingAccommodationView)
    }
}
