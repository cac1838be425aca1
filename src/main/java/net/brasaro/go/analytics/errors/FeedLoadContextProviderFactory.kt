/*
 * Creates a FeedLoadContextProvider from an upstream provider and a feed bundle.
 * FeedVisibleContentTracker receives this factory as a constructor dependency instead of building
 * providers itself.
 */
package net.brasaro.go.analytics.errors

import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class FeedLoadContextProviderFactory {
    fun createFeedLoadContextProvider(
        feedContextProvider: ExtensionDataProvider?,
        bundle: InspirationFeedFragmentBundle
    ): FeedLoadContextProvider {
        return FeedLoadContextProvider(feedContextProvider, bundle)
    }
}
