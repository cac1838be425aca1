/*
 * Pairs a view type with a view holder factory and a predicate deciding which ItemModel items it
 * handles.
 */
package net.brasaro.hokkaido.contract.widgets.api

import android.view.ViewGroup
import net.brasaro.hokkaido.contract.widgets.model.ItemModel
import net.brasaro.hokkaido.contract.widgets.card.WidgetViewHolder

interface WidgetFilterConfig : ViewTypeAware {
    val viewFactory: (ViewGroup, Boolean, TrackingRegistry) -> WidgetViewHolder
    val filter: (ItemModel) -> Boolean
}
