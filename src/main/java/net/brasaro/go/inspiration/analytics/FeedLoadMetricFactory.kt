/*
 * Creates FeedLoadMetric objects, giving each one the network class that the connectivity provider
 * reports at that moment.
 */
package net.brasaro.go.inspiration.analytics

import net.brasaro.go.core.util.Connectivity
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class FeedLoadMetricFactory(
    private val connectivityProvider: Connectivity
) {

    fun create(
        feedContextProvider: ExtensionDataProvider?,
        bundle: InspirationFeedFragmentBundle
    ): FeedLoadMetric {

        // Read once here, so the metric keeps the network class from creation time, even if the
        // network later changes.
        val networkClass = connectivityProvider.networkClass

        return FeedLoadMetric(feedContextProvider, networkClass, bundle)
    }
}
