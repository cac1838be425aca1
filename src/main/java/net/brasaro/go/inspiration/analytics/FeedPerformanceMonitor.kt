/*
 * Times one inspiration feed load and reports it as a single analytics event. onLoadStarted
 * records the start time and builds a fresh metric from the factory; onServiceRequestComplete
 * marks whether the service answer came from cache; then onFeedLoadEmptyOrError or onLoadComplete
 * stamps the end time and dispatches the metric. Any callback made before onLoadStarted does
 * nothing, because currentMetric is still null. With a null dispatcher the metric is still filled
 * in but nothing is logged.
 */
package net.brasaro.go.inspiration.analytics

import android.content.res.Resources
import net.brasaro.go.R
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.inspiration.model.inspirationfeed.analytics.LoadedInspirationFeedResourcesResult
import net.brasaro.go.util.network.CurrentTime
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher

class FeedPerformanceMonitor(private val dispatcher: AnalyticsDispatcher?,
                             private val metricFactory: FeedLoadMetricFactory,
                             private val millisProvider: CurrentTime,
                             private val bundle: InspirationFeedFragmentBundle,
                             resources: Resources) {

    private var startTime: Long = 0
    /**
     * Metric for the most recent load: null until onLoadStarted, and replaced on every start, so
     * the later callbacks only ever touch the newest load.
     */
    private var currentMetric: FeedLoadMetric? = null

    private val successfulEventName: String =
            resources.getString(R.string.analytics_action_inspiration_feed_visible_content_loaded)
    private val failureEventName: String =
            resources.getString(R.string.analytics_action_inspiration_feed_visible_content_loading_failed)

    /**
     * Passed to the metric's exceedsLoadThreshold in onLoadComplete; that check alone decides
     * which event name is sent.
     */
    private val successThreshold = 0.6

    fun onLoadStarted(feedContextProvider: ExtensionDataProvider) {
        startTime = millisProvider.now()
        val metric = metricFactory.create(feedContextProvider, bundle)
        metric.startTime = startTime
        currentMetric = metric
    }

    fun onServiceRequestComplete(cached: Boolean) {
        currentMetric?.let {
            it.serviceRequestCached = cached
        }
    }

    fun onFeedLoadEmptyOrError() {
        currentMetric?.let {
            // This path sends the failure event without a resourcesResult, since no loaded
            // resources exist to attach.
            it.endTime = millisProvider.now()
            dispatcher?.logSpecial(CoreAnalyticsEvent.EVENT, failureEventName, it)
        }
    }

    fun onLoadComplete(result: LoadedInspirationFeedResourcesResult) {
        currentMetric?.let {
            // The result must be set before the threshold check below, which reads the metric
            // being built here.
            it.resourcesResult = result
            it.endTime = millisProvider.now()
            // An event is sent in both branches; only its name depends on the threshold check.
            val eventName = if (it.exceedsLoadThreshold(successThreshold)) {
                successfulEventName
            } else {
                failureEventName
            }
            dispatcher?.logSpecial(CoreAnalyticsEvent.EVENT, eventName, it)
        }
    }
}
