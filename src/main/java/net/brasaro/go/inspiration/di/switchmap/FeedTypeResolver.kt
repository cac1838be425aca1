/*
 * Chooses the repository and context data provider for the feed described by the bundle. Trending
 * feeds use the trending presenter. They use the trending repository only when the bundle has a
 * URL path, and otherwise the composite general repository. Every other feed type uses the general
 * repository and the general presenter. Each getter asks its Provider for the object on every
 * call.
 */
package net.brasaro.go.inspiration.di.switchmap

import javax.inject.Provider
import net.brasaro.app.data.inspirationfeeds.repository.network.CompositeInspirationFeedRepository
import net.brasaro.app.data.inspirationfeeds.repository.network.TrendingDestinationsRepository
import net.brasaro.app.inspiration.repository.InspirationFeedsRepository
import net.brasaro.app.params.sort.order.SortOrder
import net.brasaro.go.dayview.util2.ContextDataProvider
import net.brasaro.go.dayview.util2.InspirationFeedDataProvider
import net.brasaro.go.dayview.util2.PlaceDetailDataProvider
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle

class FeedTypeResolver(
    private val proxyNetworkGeneralInspirationFeedRepositoryProvider: Provider<CompositeInspirationFeedRepository>,
    private val trendingDestinationsFeedRepositoryProvider: Provider<TrendingDestinationsRepository>,
    private val generalInspirationFeedTypePresenterProvider: Provider<PlaceDetailDataProvider>,
    private val trendingInspirationFeedTypePresenterProvider: Provider<InspirationFeedDataProvider>,
    private val bundle: InspirationFeedFragmentBundle
) {
    /**
     * Decided once on first access, from the bundle given to the constructor; any sort order other
     * than TRENDING falls back to the general feed.
     */
    val feedType: FeedProviders by lazy {
        when (bundle.feedType) {
            SortOrder.TRENDING -> TrendingFeedType()
            else -> GeneralFeedType()
        }
    }

    private inner class GeneralFeedType : FeedProviders {
        override fun getRepository(): InspirationFeedsRepository {
            return proxyNetworkGeneralInspirationFeedRepositoryProvider.get()
        }

        override fun getPresenter(): ContextDataProvider {
            return generalInspirationFeedTypePresenterProvider.get()
        }
    }

    private inner class TrendingFeedType : FeedProviders {
        override fun getRepository(): InspirationFeedsRepository {
            // A trending feed with no URL path still uses the general repository while keeping the
            // trending presenter.
            return if (hasSearchText()) {
                trendingDestinationsFeedRepositoryProvider.get()
            } else {
                proxyNetworkGeneralInspirationFeedRepositoryProvider.get()
            }
        }

        override fun getPresenter(): ContextDataProvider {
            return trendingInspirationFeedTypePresenterProvider.get()
        }

        private fun hasSearchText(): Boolean {
            val text = bundle.urlPath
            // Both a null and an empty URL path count as no search text.
            return text != null && text.isNotEmpty()
        }
    }
}
