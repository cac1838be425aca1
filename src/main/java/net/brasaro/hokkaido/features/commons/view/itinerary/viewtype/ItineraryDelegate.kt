package net.brasaro.hokkaido.features.commons.view.itinerary.viewtype

import android.view.ViewGroup
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.api.TrackingRegistry
import net.brasaro.hokkaido.contract.widgets.card.WidgetViewHolder
import net.brasaro.hokkaido.contract.widgets.card.viewtype.ViewType
import net.brasaro.hokkaido.contract.widgets.card.viewtype.WidgetSizing
import net.brasaro.hokkaido.plugins.PluginRegistry
import net.brasaro.hokkaido.plugins.findByDataAndViewType
import net.brasaro.hokkaido.plugins.findByTypeId

/**
 * By default, it find the registered [WidgetViewHolder] for [ItineraryUiModel]
 * and if it's not possible to find it, it fallbacks to defaults.
 */
class ItineraryDelegate(
        private val pluginsProvider: PluginRegistry,
        private val eventsNotifier: TrackingRegistry
) : WidgetSizing() {

    override fun createViewHolder(
            viewTypeValue: Int,
            parent: ViewGroup,
            shouldShrinkItem: Boolean): WidgetViewHolder {

        val itineraryPlugin =  pluginsProvider.extraPlugins.findByTypeId(viewTypeValue)

        // Precondition: every view type passed in here must have a registered extra plugin. A
        // missing one makes !! throw NullPointerException.
        return itineraryPlugin!!.viewFactory.invoke(parent, shouldShrinkItem, eventsNotifier)
    }

    /**
     * Get the view type of the result item
     */
    fun getViewType(data: ResultItem): ViewType {
        // Items that no extra plugin claims fall back to ViewType.Default.
        return findByDataAndViewType(pluginsProvider.extraPlugins, data, pluginsProvider.viewTypeProvider)?.viewType
                ?: ViewType.Default
    }
}
