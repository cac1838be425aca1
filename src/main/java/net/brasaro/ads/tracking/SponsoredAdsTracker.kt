/*
 * Sends ad tracking pixels and logs sponsored-search events. onEvent counts each event per type
 * and per id-index key, and builds a pixel URL for every non-null URL through PixelUrlBuilder. It
 * then queues each send on a two-thread pool, where PixelSendTask calls the sender with the
 * event's extra. onDismissed clears the counts, so the same events send pixels again afterward.
 * onTrackingPixel instead logs a destination-day-view search event carrying the campaign and
 * search ids.
 */
package net.brasaro.ads.tracking

import java.util.concurrent.Executors

import net.brasaro.ads.contract.tracking.AdEvent
import net.brasaro.ads.contract.tracking.AdEventType
import net.brasaro.ads.contract.tracking.TrackingListener
import net.brasaro.ads.data.network.TrackingPixelSender
import net.brasaro.schemas.Sponsored
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class SponsoredAdsTracker(
    private val adsAPI: TrackingPixelSender,
    private val miniEventsLogger: MiniEventsLogger,
    private val pixelUrlBuilder: PixelUrlBuilder
) : TrackingListener {

    /**
     * Maps each event type to counts keyed by "id-index"; only onEvent and onDismissed touch it.
     */
    private val eventCounts = mutableMapOf<AdEventType, MutableMap<String, Int>>()
    private val maxImpressions = 1
    private val threadPoolSize = 2
    /**
     * The pool is created on the first queued send, not at construction.
     */
    private val executor by lazy { Executors.newFixedThreadPool(threadPoolSize) }

    override fun onTrackingPixel(campaignId: String, searchGuid: String) {
        Sponsored.AdSponsoredSearch.newBuilder().apply {
            this.campaignId = campaignId
            setAdSearchEventType(Sponsored.AdSponsoredSearch.AdSearchEventType.DESTINATION_DAY_VIEW)
            this.searchGuid = searchGuid

        }.build().let {
            miniEventsLogger.logMiniEvent(it)
        }
    }

    override fun onEvent(event: AdEvent) {
        val uniqueKey = buildEventKey(event.id, event.index)
        if (!eventCounts.containsKey(event.action)) {
            eventCounts[event.action] = mutableMapOf()
        }
        val countMap = eventCounts[event.action]!!
        if (!countMap.containsKey(uniqueKey)) {
            countMap[uniqueKey] = 0
        }
        countMap[uniqueKey] = countMap[uniqueKey]!! + 1
        // Repeated events only send pixels again for clicks
        if (countMap[uniqueKey]!! <= maxImpressions || event.action == AdEventType.CLICK) {
            event.urls.forEach { url ->
                url?.let {
                    val pixelUrl = pixelUrlBuilder.buildPixelUrl(event.action, url, event.uniqueId)
                    executor.execute(PixelSendTask(pixelUrl, this, event))
                }
            }
        }
    }

    override fun onDismissed() {
        eventCounts.clear()
    }

    /**
     * Example: id "abc" and index "3" give "abc-3".
     */
    private fun buildEventKey(eventId: String, index: String) = "$eventId-$index"

    private class PixelSendTask(
        private val url: String,
        private val tracker: SponsoredAdsTracker,
        private val event: AdEvent
    ) : Runnable {
        /**
         * Runs on a pool thread, so the network send stays off the caller's thread.
         */
        override fun run() {
            tracker.adsAPI.sendTrackingPixel(url, event.extra)
        }
    }
}
