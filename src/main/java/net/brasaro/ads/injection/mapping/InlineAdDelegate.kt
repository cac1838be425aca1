/*
 * Renders inline ad itineraries in a widget list and forwards their tracking events. The filter
 * accepts only Itinerary items that carry ad information in INLINE format. The view factory builds
 * one InlineAdView per holder. On each bind, the holder registers this delegate as tracking
 * listener for the item id and fills the view from the cached itinerary's ad data. Tracking events
 * for registered ids arrive in onTrackingEvent, which looks the itinerary up by id in the same
 * cache and hands it to ItineraryAdTracker.
 */
package net.brasaro.ads.injection.mapping

import android.view.ViewGroup
import net.brasaro.ads.contract.widget.InlineAdWidget
import net.brasaro.ads.injection.factory.InlineAdUiModelMapper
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

internal class InlineAdDelegate(
	private val itinerariesCache: CommonsNavigator,
	private val mapAdInfoToInlineAdUiModel: InlineAdUiModelMapper,
	private val adsTracker: ItineraryAdTracker
) : InlineAdWidget, TrackingListener {

	override val viewType = ViewType.Interactive.Compact

	/**
	 * The Boolean argument is ignored; the TrackingRegistry is captured so that each bind can
	 * subscribe this delegate.
	 */
	override val viewFactory: (ViewGroup, Boolean, TrackingRegistry) -> WidgetViewHolder = { parent, _, eventsNotifier ->
		object : WidgetViewHolder(
			view = InlineAdView(parent.context)
		) {
			override fun bind(index: Int, widgetModel: ResultItem) {
				super.bind(index, widgetModel)

				eventsNotifier.addListener(widgetModel.id, this@InlineAdDelegate)

				(widgetModel as? ItineraryUiModel)?.let { itinerary ->

					itinerariesCache.getItinerary(widgetModel.id)?.adInformation!!.let { adInformation ->
						(contentView as InlineAdView).bind(itinerary,  mapAdInfoToInlineAdUiModel(adInformation))
					}
				}
			}
		}
	}

	override val filter: (ItemModel) -> Boolean = InlineAdMatcher()

	private class InlineAdMatcher : (ItemModel) -> Boolean {
		override fun invoke(itemModel: ItemModel): Boolean {
			return itemModel is Itinerary
					&& itemModel.adInformation != null
					&& itemModel.adInformation?.format == AdInformation.AdFormatType.INLINE
		}
	}

	/**
	 * Ids missing from the cache are dropped silently. CLICK goes to trackEngage and EXHIBITION to
	 * trackView, while IMPRESSION goes to trackImpression.
	 */
	override fun onTrackingEvent(type: TrackingEventType, id: String, position: Int) {

		itinerariesCache.getItinerary(id)?.let { itinerary ->

			when (type) {
				TrackingEventType.CLICK -> {
					adsTracker.trackEngage(itinerary, position)
				}
				TrackingEventType.EXHIBITION -> {
					adsTracker.trackView(itinerary, position)
				}
				TrackingEventType.IMPRESSION -> {
					adsTracker.trackImpression(itinerary, position)
				}
			}
		}
	}
}
