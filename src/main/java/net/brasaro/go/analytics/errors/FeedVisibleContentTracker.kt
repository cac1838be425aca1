/*
 * Times one load of visible feed content and logs its outcome as an analytics event, with a
 * FeedLoadContextProvider as the context. startTracking must come first: until it runs, the other
 * calls do nothing because there is no context. Times come from the elapsed-realtime clock and are
 * recorded on the context. The context stays set after logging, so repeated outcome calls reuse it
 * and overwrite its end time.
 */
package net.brasaro.go.analytics.errors

import android.content.res.Resources

import net.brasaro.go.R
import net.brasaro.go.inspiration.resources.LoadedInspirationFeedResourcesResult
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.util.datetime.CurrentTime

class FeedVisibleContentTracker(
        private val dispatcher: AnalyticsDispatcher?,
        private val metricFactory: FeedLoadContextProviderFactory,
        private val millisProvider: CurrentTime,
        private val bundle: InspirationFeedFragmentBundle,
        resources: Resources
) {
    private val loadedActionName: String = resources.getString(R.string.analytics_action_inspiration_feed_visible_content_loaded)
    private val failedActionName: String = resources.getString(R.string.analytics_action_inspiration_feed_visible_content_loading_failed)
    private var loadStartMillis: Long = 0
    private var currentContext: FeedLoadContextProvider? = null
    /**
     * Content counts as loaded only when more than 60% of resources loaded: 7 of 10 logs the
     * loaded action, while 6 of 10 logs the failed one.
     */
    private val successThreshold: Double = 0.6

    fun startTracking(feedContextProvider: ExtensionDataProvider?) {
        loadStartMillis = millisProvider.elapsedRealtimeMillis()
        currentContext = metricFactory.createFeedLoadContextProvider(feedContextProvider, bundle)
                .also { it.startMillis = loadStartMillis }
    }

    fun markCached(isCached: Boolean) {
        currentContext?.let { context -> context.serviceRequestCached = isCached }
    }

    fun trackLoadingFailed() {
        currentContext?.let { context ->
            context.endMillis = millisProvider.elapsedRealtimeMillis()
            // With a null dispatcher the end time is still recorded, but nothing is logged.
            dispatcher?.logSpecial(CoreAnalyticsEvent.EVENT, failedActionName, context)
        }
    }

    fun trackContentLoaded(result: LoadedInspirationFeedResourcesResult) {
        val context = currentContext
        context?.let {
            context.result = result
            context.endMillis = millisProvider.elapsedRealtimeMillis()
            val eventName = if (context.exceedsCacheHitRatio(successThreshold)) loadedActionName else failedActionName
            dispatcher?.logSpecial(CoreAnalyticsEvent.EVENT, eventName, context)
        }
    }


}
