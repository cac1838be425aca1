package net.brasaro.hokkaido.contract.widgets.card.viewtype

import android.view.ViewGroup
import net.brasaro.hokkaido.contract.widgets.card.WidgetViewHolder

/**
 * Subclasses map view type values to holders and share the width rule.
 */
abstract class WidgetSizing {

    /**
     * Returns 90% of the parent's measured width when the item should shrink, MATCH_PARENT otherwise.
     */
    fun getItemWidth(parent: ViewGroup, shouldShrinkItem: Boolean): Int {
        // Example: a measured width of 1080 gives 972. Before measuring, measuredWidth is 0, so
        // the width is 0.
        return if (shouldShrinkItem) (parent.measuredWidth * 0.9).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Creates a view holder based on the ViewType
     *
     * @param viewTypeValue the viewType used to identify the holder.
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     *          an adapter position.
     * @param shouldShrinkItem  true if view should shrink, false otherwise.
     * @return A new WidgetViewHolder that holds a View of the given view type.
     */
    abstract fun createViewHolder(viewTypeValue: Int, parent: ViewGroup, shouldShrinkItem: Boolean): WidgetViewHolder
}
