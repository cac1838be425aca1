/*
 * Builds and classifies view holders for hotel result items. createViewHolder first looks for a
 * header plugin registered under ParentType.Hotels that matches the view type value. If one is
 * found, its factory builds the holder and its click handler is wrapped so that a tracking event
 * fires first, with clickAction as the default. If none matches, a fallback
 * AccommodationViewHolder is built around an AccommodationView, which comes from a view plugin or
 * is a plain instance. getViewType maps an item to a view type by checking the cache, then header
 * plugins, then view plugins, and falls back to StaticItem.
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
import net.brasaro.hokkaido.cache.AccommodationsCache
import net.brasaro.hokkaido.plugins.PluginRegistry
import net.brasaro.hokkaido.plugins.findByTypeId
import net.brasaro.hokkaido.plugins.findByViewData
import net.brasaro.hokkaido.plugins.findItemByData
import net.brasaro.hokkaido.features.commons.view.ViewType as ParentType
import net.brasaro.hokkaido.features.commons.view.tap.AccommodationTapHandler
import net.brasaro.hokkaido.features.commons.view.viewholders.AccommodationViewHolder
import net.brasaro.hokkaido.features.commons.view.viewholders.createClickAction
import net.brasaro.hokkaidoui.views.accommodation.AccommodationView

/**
 * By default, it find the registered [WidgetViewHolder] for [AccommodationUiModel]
 * and if it's not possible to find it, it fallbacks to defaults.
 */
class AccommodationDelegate(private val accommodationActionProvider: AccommodationTapHandler,
                            private val pluginsProvider: PluginRegistry,
                            private val accommodationsCache: AccommodationsCache,
                            private val eventsNotifier: TrackingRegistry) : WidgetSizing() {

    /**
     * Passes only the item's id to the tap handler, along with the context and adapter position.
     * It is the click handler of fallback holders and the default action for plugin-built holders.
     */
    private val clickAction: (Context, Int, ResultItem) -> Unit = { context, adapterPosition, widgetModel ->
        accommodationActionProvider.onAccommodationTapped(context, adapterPosition, widgetModel.id)
    }

    private fun createFallbackViewHolder(viewTypeValue: Int, parent: ViewGroup,
                                         shouldShrinkItem: Boolean): AccommodationViewHolder {
        val context = parent.context
        val accommodationView = createAccommodationView(viewTypeValue, context)
        // The width comes from getItemWidth and depends on the shrink flag, while the height wraps
        // content, so fallback cards are sized like plugin-built ones.
        val width = getItemWidth(parent, shouldShrinkItem)
        accommodationView.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return AccommodationViewHolder(accommodationView, clickAction)
    }

    /**
     * Create an accommodation view
     */
    private fun createAccommodationView(viewTypeValue: Int, context: Context): AccommodationView {
        val accommodationPlugins = pluginsProvider.getViewPlugins<AccommodationView>(ParentType.Hotels)
        // Yields null either when no view plugin matches viewTypeValue or when the matching
        // plugin's content returns null; in both cases a plain AccommodationView is used below.
        val accommodationViewModel = accommodationPlugins.findByTypeId(viewTypeValue)?.content?.invoke(context)

        if (accommodationViewModel == null) {
            return AccommodationView(context)
        }

        return accommodationViewModel
    }

    override fun createViewHolder(viewTypeValue: Int, parent: ViewGroup,
                                  shouldShrinkItem: Boolean): WidgetViewHolder {
        val accommodationWidgetsList = pluginsProvider.getHeaderPlugins(ParentType.Hotels)
        val accommodationWidget = accommodationWidgetsList.findByTypeId(viewTypeValue)

        // The holder's existing onItemClicked is passed into createClickAction and replaced by the
        // wrapped version. Clicks then notify eventsNotifier first, and run clickAction when no
        // handler was set.
        val viewModel = accommodationWidget?.let {
            accommodationWidget.viewFactory.invoke(parent, shouldShrinkItem, eventsNotifier).also {
                it.onItemClicked = createClickAction(it.onItemClicked, eventsNotifier, clickAction)
            }
        }

        // The fallback is used only when no header plugin matches viewTypeValue.
        return viewModel ?: createFallbackViewHolder(viewTypeValue, parent, shouldShrinkItem)
    }

    /**
     * Get the view type of the resultItems
     */
    fun getViewType(data: ResultItem): ViewType {
        // An id missing from the cache skips every plugin lookup and returns StaticItem.
        val accommodation = accommodationsCache.getAccommodation(data.id)

        data.takeIf { accommodation != null }?.also {
            // The non-null assertion relies on the takeIf check above. Header plugins take
            // precedence over view plugins for the same accommodation.
            return findItemByData(pluginsProvider.getHeaderPlugins(ParentType.Hotels), accommodation!!)?.viewType
                    ?: findByViewData(pluginsProvider.getViewPlugins<AccommodationView>(ParentType.Hotels), accommodation)?.viewType
                    ?: ViewType.Static.StaticItem
        }
        return ViewType.Static.StaticItem
    }
}
