/*
 * Supplies the list with a widget for itinerary items that carry a complete inline-plus ad, and
 * forwards that widget's tracking events to the ad tracker. The filter picks the items, and the
 * view factory builds a holder around InlineAdPlusView. Each bind registers this delegate on the
 * TrackingRegistry under the item's id, so later impression, click and exhibition events for that
 * id arrive in onTrackingEvent. Both binding and tracking fetch the Itinerary by id from
 * itinerariesCache rather than reading it from the bound model.
 */
package net.brasaro.ads.injection.mapping

import android.view.ViewGroup
import net.brasaro.ads.contract.widget.InlineAdTrackingWidget
import net.brasaro.ads.injection.factory.InlineAdPlusUiModelMapper
import net.brasaro.ads.tracking.ItineraryAdTracker
import net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator
import net.brasaro.hokkaido.contract.widgets.model.ItemModel
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.api.TrackingEventType
import net.brasaro.hokkaido.contract.widgets.api.TrackingListener
import net.brasaro.hokkaido.contract.widgets.api.TrackingRegistry
import net.brasaro.hokkaido.contract.widgets.card.WidgetViewHolder
import net.brasaro.hokkaido.contract.widgets.card.viewtype.ViewType
import net.brasaro.hokkaido.contract.features.flights.compare.models.AdInformation
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaidoui.model.ItineraryUiModel

internal class InlineAdPlusDelegate(
    private val itinerariesCache: CommonsNavigator,
    private val mapAdInfoToInlineAdPlusUiModel: InlineAdPlusUiModelMapper,
    private val adsTracker: ItineraryAdTracker
) : InlineAdTrackingWidget, TrackingListener {

    override val viewType: ViewType = ViewType.Interactive.Tertiary
    /**
     * Accepts an item only when it is an Itinerary whose adInformation is present and passes
     * isCompleteInlinePlus; a null adInformation falls through to false.
     */
    override val filter: (ItemModel) -> Boolean = { itemModel ->
        itemModel is Itinerary && itemModel.adInformation?.let { it.isCompleteInlinePlus() }
            ?: false
    }
    override val viewFactory: (ViewGroup, Boolean, TrackingRegistry) -> WidgetViewHolder =
        { parent, _, eventsNotifier ->
            object : WidgetViewHolder(InlineAdPlusView(parent.context)) {
                override fun bind(index: Int, widgetModel: ResultItem) {
                    super.bind(index, widgetModel)
                    // Registers this delegate for the item's id on every bind, so events with that
                    // id reach onTrackingEvent.
                    eventsNotifier.addListener(widgetModel.id, this@InlineAdPlusDelegate)
                    with(widgetModel as ItineraryUiModel) {
                        val itinerary = itinerariesCache.getItinerary(id)
                        // Throws if the cache has no itinerary for this id, or if that itinerary
                        // has no adInformation; binding relies on the cached entry matching an
                        // item the filter accepted.
                        val adInformation = itinerary?.adInformation!!
                        (contentView as InlineAdPlusView).bind(
                            widgetModel,
                            mapAdInfoToInlineAdPlusUiModel.invoke(adInformation)
                        )
                    }
                }
            }
        }

    private fun AdInformation.isCompleteInlinePlus(): Boolean {
        // Requires the INLINE_PLUS format and all four strings to be non-null and non-blank; for
        // example, a headline of only spaces rejects the item.
        return this.format == AdInformation.AdFormatType.INLINE_PLUS &&
                !this.backgroundColor.isNullOrBlank() &&
                !this.headline.isNullOrBlank() &&
                !this.partnerLogoUrl.isNullOrBlank() &&
                !this.textColor.isNullOrBlank()
    }

    override fun onTrackingEvent(type: TrackingEventType, id: String, position: Int) {
        // An id missing from the cache yields null, and every branch then skips tracking; position
        // is passed to the tracker as its index.
        with(itinerariesCache.getItinerary(id)) {
            when (type) {
                TrackingEventType.IMPRESSION -> this?.let {
                    adsTracker.trackImpression(
                        this,
                        index = position
                    )
                }
                TrackingEventType.CLICK -> this?.let {
                    adsTracker.trackEngage(
                        this,
                        index = position
                    )
                }
                TrackingEventType.EXHIBITION -> this?.let {
                    adsTracker.trackView(
                        this,
                        index = position
                    )
                }
            }

        }
    }
}
