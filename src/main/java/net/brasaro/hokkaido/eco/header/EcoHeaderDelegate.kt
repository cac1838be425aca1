/*
 * Renders an eco header card in the results list for each itinerary that carries eco information.
 * The filter selects those items and the view factory builds holders around an EcoContenderView.
 * Each bind looks up the itinerary by id, maps its eco data and saved expand state into a header
 * model, and wires the view's actions. Toggling writes the expand state by itinerary id, so a
 * later bind can restore it when the mapper's reader shares that store. Tracking events are only
 * logged.
 */
package net.brasaro.hokkaido.eco.header

import android.view.ViewGroup
import net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.widgets.api.TrackingEventType
import net.brasaro.hokkaido.contract.widgets.api.TrackingListener
import net.brasaro.hokkaido.contract.widgets.api.TrackingRegistry
import net.brasaro.hokkaido.contract.widgets.api.WidgetFilterConfig
import net.brasaro.hokkaido.contract.widgets.card.WidgetViewHolder
import net.brasaro.hokkaido.contract.widgets.card.viewtype.ViewType
import net.brasaro.hokkaido.contract.widgets.model.ItemModel
import net.brasaro.hokkaidoui.model.EcoHeaderUiModel
import net.brasaro.hokkaidoui.model.ItineraryUiModel
import net.brasaro.hokkaidoui.views.eco.EcoContenderView as EcoItineraryView
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.util.log.LogUtils

class EcoHeaderDelegate(
    private val itinerariesCache: CommonsNavigator,
    private val ecoHeaderUiModelMapper: EcoHeaderUiModelMapper,
    private val ecoHeaderStateCache: EcoHeaderStateWriter,
    private val resourceLocaleProvider: ResourceLocaleProvider
) : WidgetFilterConfig, TrackingListener {

    override val viewType: ViewType = ViewType.Interactive.Secondary
    /**
     * Only Itinerary items with non-null ecoInformation get this widget; the smart cast from the
     * is check allows the property read.
     */
    override val filter: (ItemModel) -> Boolean = { it is Itinerary && it.ecoInformation != null }
    /**
     * The Boolean argument is ignored; the registry is captured so each bind can register this
     * delegate for its item.
     */
    override val viewFactory: (ViewGroup, Boolean, TrackingRegistry) -> WidgetViewHolder = { parent, _, eventsNotifier ->

        EcoItineraryView(parent.context).let {

            object : WidgetViewHolder(it) {
                override fun bind(index: Int, widgetModel: ResultItem) {
                    super.bind(index, widgetModel)

                    // Registers on every bind, keyed by the model id, so that item's events reach
                    // onTrackingEvent.
                    eventsNotifier.addListener(widgetModel.id, this@EcoHeaderDelegate)

                    // The bound model must be an ItineraryUiModel, or this cast throws.
                    val ecoInfoUiModel = widgetModel as ItineraryUiModel
                    // Eco data comes from the navigator's itinerary for the same id, not from the
                    // UI model; the !! below throws if the lookup or its ecoInformation is null.
                    val ecoItinerary = itinerariesCache.getItinerary(widgetModel.id)
                    val ecoHeaderUiModel = ecoHeaderUiModelMapper(
                        EcoInfo(
                            ecoItinerary?.ecoInformation!!, widgetModel.id
                        )
                    )
                    bindEcoHeader(this, ecoHeaderUiModel, ecoInfoUiModel)
                }
            }
        }
    }


    private fun bindEcoHeader(
        viewHolder: WidgetViewHolder,
        ecoHeaderUiModel: EcoHeaderUiModel,
        itineraryUiModel: ItineraryUiModel
    ) {

        // Matches holders built by viewFactory, whose content view is an EcoContenderView.
        val ecoItineraryView = viewHolder.contentView as EcoItineraryView

        ecoItineraryView.bind(
            ecoHeaderUiModel,
            itineraryUiModel
        )

        // handle eco view expand state
        ecoItineraryView.setToggleAction { isExpanded ->
            ecoHeaderStateCache.setExpanded(
                isExpanded,
                itineraryUiModel.id
            )
        }

        // show the learn more page for the current locale
        ecoItineraryView.setLearnMoreAction {
            ecoItineraryView.showLearnMoreDialog("https://www.travel-site.example/environment/?showReducedPage=true&locale=${resourceLocaleProvider.localeCode}")
        }
    }

    /**
     * EXHIBITION, CLICK and IMPRESSION each log position and id under one debug tag; other types
     * are ignored.
     */
    override fun onTrackingEvent(type: TrackingEventType, id: String, position: Int) {
        when (type) {
            TrackingEventType.EXHIBITION -> LogUtils.debug(
                "TRACK_PLUGIN_ECO",
                "VISIBLE $position - $id"
            )
            TrackingEventType.CLICK -> LogUtils.debug(
                "TRACK_PLUGIN_ECO",
                "CLICKED $position - $id"
            )
            TrackingEventType.IMPRESSION -> LogUtils.debug(
                "TRACK_PLUGIN_ECO",
                "IMPRESSION $position - $id"
            )
            else -> {
                // Not used
            }
        }
    }
}
