/*
 * Builds ad tracking events for sponsored flight itineraries and brand inline widgets, and hands
 * each one to the TrackingListener. Each event carries the pixel URLs for its action, the item's
 * tracking ID, and the signed-in user's utid, or an empty string when there is no profile.
 * trackPriceResults scans a whole price result and sends impression events. flush passes
 * onDismissed to the listener.
 */
package net.brasaro.go.ads.analytics

import net.brasaro.ads.contract.tracking.AdEvent
import net.brasaro.ads.contract.tracking.AdEventType
import net.brasaro.ads.contract.tracking.ErrorListener
import net.brasaro.ads.contract.tracking.TrackingListener
import net.brasaro.go.dayview.model.inline.BrandInlineSponsoredWidget
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.WidgetBase
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3
import net.brasaro.identity.AuthStateProvider

class SponsoredAdsTracker(
    private val adsTracker: TrackingListener,
    private val authStateProvider: AuthStateProvider,
    private val logger: ErrorListener
) {

    fun trackInlineWidgetView(brandInlineWidget: BrandInlineSponsoredWidget) {
        adsTracker.onEvent(createInlineWidgetEvent(brandInlineWidget, AdEventType.VIEW))
    }

    fun trackInlineWidgetClick(brandInlineWidget: BrandInlineSponsoredWidget) {
        // This is built here instead of with createInlineWidgetEvent so that the widget's own
        // inlineWidgetIndex is sent; the helper always sends "0".
        val adEvent = AdEvent(
                id = brandInlineWidget.id ?: "",
                index = brandInlineWidget.inlineWidgetIndex.toString(),
                action = AdEventType.CLICK,
                urls = brandInlineWidget.brandInlineSponsoredInfo.clickPixels,
                extra = authStateProvider.getUserProfile()?.utid ?: "",
                uniqueId = brandInlineWidget.brandInlineSponsoredInfo.trackingID
        )
        adsTracker.onEvent(adEvent)
    }

    fun trackInlineWidgetImpression(brandInlineWidget: BrandInlineSponsoredWidget) {
        adsTracker.onEvent(createInlineWidgetEvent(brandInlineWidget, AdEventType.IMPRESSION))
    }

    fun trackItineraryView(itinerary: ItineraryV3) {
        adsTracker.onEvent(createItineraryEvent(itinerary, AdEventType.VIEW))
    }

    fun trackItineraryEngage(itinerary: ItineraryV3) {
        adsTracker.onEvent(createItineraryEvent(itinerary, AdEventType.ENGAGE))
    }

    fun trackItineraryImpression(itinerary: ItineraryV3) {
        adsTracker.onEvent(createItineraryEvent(itinerary, AdEventType.IMPRESSION))
    }

    fun trackItineraryClick(itinerary: ItineraryV3) {
        adsTracker.onEvent(createItineraryEvent(itinerary, AdEventType.CLICK))
    }

    /**
     * Each match sends its own event. For example, a result with three sponsored itineraries and
     * one BrandInlineSponsoredWidget sends four impression events. Unsponsored itineraries and
     * other widget types send nothing.
     */
    fun trackPriceResults(result: PriceListResultV3) {
        result.itineraries.forEach {
            if (it.isSponsored) {
                trackItineraryImpression(it)
            }
        }
        result.widgets.forEach {
            if (it is BrandInlineSponsoredWidget) {
                trackInlineWidgetImpression(it)
            }
        }
    }

    fun flush() {
        adsTracker.onDismissed()
    }

    /**
     * A missing widget id becomes an empty string. The index is always "0", whatever the widget's
     * position.
     */
    fun createInlineWidgetEvent(brandInlineWidget: BrandInlineSponsoredWidget, action: AdEventType): AdEvent {
        val id = brandInlineWidget.id ?: ""

        // This when has no else, so it must name every AdEventType. A new event type needs a
        // branch here and in createItineraryEvent.
        val pixels = when (action) {
            AdEventType.VIEW -> brandInlineWidget.brandInlineSponsoredInfo.viewPixels
            AdEventType.ENGAGE -> brandInlineWidget.brandInlineSponsoredInfo.engagePixels
            AdEventType.CLICK -> brandInlineWidget.brandInlineSponsoredInfo.clickPixels
            AdEventType.IMPRESSION -> brandInlineWidget.brandInlineSponsoredInfo.impressionPixels
        }

        return AdEvent(
                id = id,
                index = "0",
                action = action,
                urls = pixels,
                extra = authStateProvider.getUserProfile()?.utid ?: "",
                uniqueId = brandInlineWidget.brandInlineSponsoredInfo.trackingID
        )
    }

    /**
     * Unlike inline widgets, itineraries take their id and index from their sponsored info; an
     * index of 2 is sent as "2".
     */
    fun createItineraryEvent(itinerary: ItineraryV3, action: AdEventType): AdEvent {
        val id = itinerary.itinerarySponsoredInfo.itineraryId
        val index = itinerary.itinerarySponsoredInfo.index.toString()

        val pixels = when (action) {
            AdEventType.VIEW -> itinerary.itinerarySponsoredInfo.viewPixels
            AdEventType.ENGAGE -> itinerary.itinerarySponsoredInfo.engagePixels
            AdEventType.CLICK -> itinerary.itinerarySponsoredInfo.clickPixels
            AdEventType.IMPRESSION -> itinerary.itinerarySponsoredInfo.impressionPixels
        }

        return AdEvent(
                id = id,
                index = index,
                action = action,
                urls = pixels,
                extra = authStateProvider.getUserProfile()?.utid ?: "",
                uniqueId = itinerary.itinerarySponsoredInfo.trackingID
        )
    }

}
