/*
 * Builds view holders for itinerary cards and chooses the view type for each result item. Plugins
 * registered under the Flights parent type are asked first, and a default ItineraryView is used
 * when none applies. createViewHolder tries header plugins by type id. If none matches,
 * buildViewHolder sizes a view from a view plugin or a plain ItineraryView. getViewType finds the
 * item's itinerary in the cache, then asks header plugins and then view plugins for a matching
 * view type. Both holder paths receive itemBinder, which sends the context, position and item id
 * to the tap handler.
 */
package net.brasaro.hokkaido.features.commons.view.itinerary.viewtype

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.api.TrackingRegistry
import net.brasaro.hokkaido.contract.widgets.card.WidgetViewHolder
import net.brasaro.hokkaido.contract.widgets.card.viewtype.ViewType
import net.brasaro.hokkaido.contract.widgets.card.viewtype.WidgetSizing
import net.brasaro.hokkaido.cache.ItinerariesCache
import net.brasaro.hokkaido.plugins.PluginRegistry
import net.brasaro.hokkaido.plugins.findByTypeId
import net.brasaro.hokkaido.plugins.findByViewData
import net.brasaro.hokkaido.plugins.findItemByData
import net.brasaro.hokkaido.features.commons.view.ViewType as ParentType
import net.brasaro.hokkaido.features.commons.view.tap.ItineraryTapHandler
import net.brasaro.hokkaido.features.commons.view.viewholders.ItineraryViewHolder
import net.brasaro.hokkaido.features.commons.view.viewholders.createClickAction
import net.brasaro.hokkaidoui.views.itinerary.ItineraryView

class ItineraryViewFactory(
    private val itineraryActionProvider: ItineraryTapHandler,
    private val pluginsProvider: PluginRegistry,
    private val itinerariesCache: ItinerariesCache,
    private val eventsNotifier: TrackingRegistry,
) : WidgetSizing() {

    /**
     * A header plugin whose type id matches wins. Its factory gets the tracking registry, and its
     * own click action is wrapped by createClickAction together with itemBinder. The default
     * builder runs only when no header plugin has this type id.
     */
    override fun createViewHolder(viewTypeValue: Int, parent: ViewGroup, shouldShrinkItem: Boolean): WidgetViewHolder = pluginsProvider
        .getHeaderPlugins(ParentType.Flights)
        .findByTypeId(viewTypeValue)
        ?.run {
            viewFactory(parent, shouldShrinkItem, eventsNotifier).apply {
                onItemClicked = createClickAction(onItemClicked, eventsNotifier, itemBinder)
            }
        }
        ?: buildViewHolder(viewTypeValue, parent, shouldShrinkItem)

    /**
     * Only the item's id is passed to the tap handler, not the whole ResultItem, along with the
     * context and adapter position.
     */
    private val itemBinder: (Context, Int, ResultItem) -> Unit = { context, position, data ->
        itineraryActionProvider.onItineraryTapped(context, position, data.id)
    }

    /***
     * Builds and returns a ViewHolder matching the data's viewType.
     * If no view plugin is registered for the view type, a default itinerary view is used instead.
     */
    private fun buildViewHolder(
        viewTypeValue: Int,
        parent: ViewGroup,
        shouldShrinkItem: Boolean,
    ) : ItineraryViewHolder {

        val context = parent.context
        return createItineraryView(viewTypeValue, context)
            .apply {
                // The inherited getItemWidth sets the width from the parent and the shrink flag,
                // and the height wraps the content.
                layoutParams = LinearLayout.LayoutParams(getItemWidth(parent, shouldShrinkItem), LinearLayout.LayoutParams.WRAP_CONTENT)
            }
            .let { view -> ItineraryViewHolder(view, itemBinder) }
    }

    /**
     * Plugin content must build an ItineraryView or return null. With no plugin or a null result, a
     * plain ItineraryView is used.
     */
    private fun createItineraryView(viewTypeValue: Int, context: Context): ItineraryView =
        pluginsProvider
            .getViewPlugins<ItineraryView>(ParentType.Flights)
            .findByTypeId(viewTypeValue)
            ?.content
            ?.invoke(context)
            ?: ItineraryView(context)

    /**
     * An id missing from the cache, or an itinerary that no plugin matches, falls back to
     * Interactive.Primary. Header plugins are checked before view plugins, so if both match the
     * same itinerary, the header plugin's view type is returned.
     */
    fun getViewType(data: ResultItem): ViewType = itinerariesCache.getItinerary(data.id)
        ?.let { itinerary ->
            findItemByData(pluginsProvider.getHeaderPlugins(ParentType.Flights), itinerary)
                ?.viewType
                ?: findByViewData(pluginsProvider.getViewPlugins<ItineraryView>(ParentType.Flights), itinerary)
                    ?.viewType
        }
        ?: ViewType.Interactive.Primary


}
