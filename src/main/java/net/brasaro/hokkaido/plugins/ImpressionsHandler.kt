/*
 * Fires an impression event for each result item whose matching plugin also listens for tracking.
 * The item's model class is looked up in the view type registry, and its parent type decides how
 * the plugin is found. Flights and hotels fetch the cached itinerary or accommodation by item id
 * and test header plugin filters; extras match by view type.
 */
package net.brasaro.hokkaido.plugins

import net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator
import net.brasaro.hokkaido.contract.analytics.providers.CommonsTracker
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.api.TrackingEventType
import net.brasaro.hokkaido.contract.widgets.api.TrackingListener
import net.brasaro.hokkaido.contract.widgets.api.WidgetFilterConfig
import net.brasaro.hokkaido.features.commons.view.ViewType
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry

class ImpressionsHandler(
    private val viewTypeProvider: ViewTypeRegistry,
    private val pluginsProvider: PluginRegistry,
    private val itinerariesCache: CommonsNavigator,
    private val accommodationsCache: CommonsTracker
) {

    /**
     * The index sent with each event is the item's position in this list, so plugin items that
     * were inserted earlier count toward it.
     */
    fun trackImpressions(finalResults: List<ResultItem>) {
        finalResults.forEachIndexed { index, resultItem ->
            val typeData = viewTypeProvider.findByModelClass(resultItem::class)
            // A plugin that matched but is not a TrackingListener becomes null here and fires
            // nothing.
            val listener: TrackingListener? =
                when (typeData?.parentType) {
                    // Only the first header plugin whose filter accepts the cached itinerary is
                    // used; an id missing from the cache gives no listener.
                    ViewType.Flights -> {
                        val flightPlugins = pluginsProvider.getHeaderPlugins(ViewType.Flights)
                        val currentVisibleData: WidgetFilterConfig? =
                            itinerariesCache.getItinerary(resultItem.id)?.let { itinerary ->
                                findItemByData(flightPlugins, itinerary)
                            }
                        currentVisibleData
                    }
                    ViewType.Hotels -> {
                        val hotelPlugins = pluginsProvider.getHeaderPlugins(ViewType.Hotels)
                        val currentVisibleData: WidgetFilterConfig? =
                            accommodationsCache.getAccommodation(resultItem.id)?.let { accommodation ->
                                findItemByData(hotelPlugins, accommodation)
                            }
                        currentVisibleData

                    }
                    // Extras are matched by the item's own view type, not by its data.
                    ViewType.Extra -> {
                        val currentVisibleExtra = findByDataAndViewType(pluginsProvider.extraPlugins, resultItem, viewTypeProvider)
                        currentVisibleExtra
                    }
                    else -> null
                } as? TrackingListener

            listener?.let {
                it.onTrackingEvent(TrackingEventType.IMPRESSION, resultItem.id, index)
            }
        }
    }
}
