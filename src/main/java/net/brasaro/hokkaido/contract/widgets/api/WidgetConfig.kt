/*
 * Pairs a view type with a view holder factory and a mapper turning result items into an
 * index-keyed map.
 */
package net.brasaro.hokkaido.contract.widgets.api

import android.view.ViewGroup
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.card.WidgetViewHolder

interface WidgetConfig : ViewTypeAware {
    val viewFactory: (ViewGroup, Boolean, TrackingRegistry) -> WidgetViewHolder
    val indexMapper: (List<ResultItem>) -> Map<Int, ResultItem>
}
