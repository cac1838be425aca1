/*
 * Turns itinerary interactions into ad events and forwards them to a TrackingListener. Each public
 * track method calls buildEvent with its own event type. buildEvent picks the matching
 * tracking-pixel URLs from the itinerary's ad information and tags the event with the signed-in
 * user's utid. It returns null for itineraries without ad information, so nothing is sent for
 * those.
 */
package net.brasaro.ads.tracking

import net.brasaro.ads.contract.tracking.AdEvent
import net.brasaro.ads.contract.tracking.AdEventType
import net.brasaro.ads.contract.tracking.TrackingListener
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.identity.AuthStateProvider

class ItineraryAdTracker(
    private val adsTracker: TrackingListener,
    private val authStateProvider: AuthStateProvider
) {

    private fun buildEvent(action: AdEventType, itinerary: Itinerary, index: Int): AdEvent? {
        itinerary.adInformation?.let { adInfo ->
            val urls = when (action) {
                AdEventType.IMPRESSION -> adInfo.trackingPixels.impressionUrls ?: emptyList()
                AdEventType.ENGAGE -> adInfo.trackingPixels.engageUrls ?: emptyList()
                AdEventType.VIEW -> adInfo.trackingPixels.viewUrls ?: emptyList()
                else -> throw NotImplementedError()
            }
            // With no profile or no utid, the extra is an empty string rather than null.
            val extra = authStateProvider.getUserProfile()?.utid ?: ""
            return AdEvent(action, itinerary.id, index.toString(), urls, extra, null)
        }
        return null
    }

    fun trackEngage(itinerary: Itinerary, index: Int) {
        buildEvent(AdEventType.ENGAGE, itinerary, index)?.let { adsTracker.onEvent(it) }
    }

    fun trackImpression(model: Itinerary, index: Int) {
        buildEvent(AdEventType.IMPRESSION, model, index)?.let { adsTracker.onEvent(it) }
    }

    fun trackView(itinerary: Itinerary, index: Int) {
        buildEvent(AdEventType.VIEW, itinerary, index)?.let { adsTracker.onEvent(it) }
    }
}
