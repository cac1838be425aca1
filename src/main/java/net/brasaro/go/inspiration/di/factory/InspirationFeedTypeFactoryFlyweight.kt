/*
 * Picks which repository and presenter the inspiration feed uses, based on the fragment bundle's
 * feed type, and hands out instances through injected providers. The factory property decides
 * once, on first access, between a trending implementation and a general one. Both inner classes
 * keep no state of their own and read the enclosing providers and bundle. Callers go through
 * factory to get a repository and presenter that match.
 */
package net.brasaro.go.inspiration.di.factory

import javax.inject.Provider

import net.brasaro.app.data.inspirationfeeds.repository.network.NetworkTrendingDestinationsFeedRepository
import net.brasaro.app.data.inspirationfeeds.repository.network.ProxyNetworkGeneralInspirationFeedRepository
import net.brasaro.app.domain.inspirationfeeds.repository.InspirationFeedsRepository
import net.brasaro.app.params.sort.order.SortOrder
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.inspiration.presenter.feedtypes.GeneralInspirationFeedTypePresenter
import net.brasaro.go.inspiration.presenter.feedtypes.TrendingInspirationFeedTypePresenter

/**
 * Follows the flyweight pattern: the shared providers are held here and the factory for the bundle's feed type is chosen lazily
 */
class InspirationFeedTypeFactoryFlyweight constructor(
        private val proxyNetworkGeneralInspirationFeedRepositoryProvider: Provider<ProxyNetworkGeneralInspirationFeedRepository>,
        private val trendingDestinationsFeedRepositoryProvider: Provider<NetworkTrendingDestinationsFeedRepository>,
        private val generalInspirationFeedTypePresenterProvider: Provider<GeneralInspirationFeedTypePresenter>,
        private val trendingInspirationFeedTypePresenterProvider: Provider<TrendingInspirationFeedTypePresenter>,
        private val bundle: InspirationFeedFragmentBundle) {

    val factory: InspirationFeedTypeFactory by lazy {
        // Only TRENDING selects the trending factory, and every other value falls through to the
        // general one.
        when(bundle.feedType) {
            SortOrder.TRENDING -> TrendingInspirationFeedTypeFactory()
            else -> GeneralInspirationFeedTypeFactory()
        }
    }

    private inner class GeneralInspirationFeedTypeFactory : InspirationFeedTypeFactory {
        /**
         * Each call asks the provider again, so whether instances are shared depends on how the
         * provider is bound.
         */
        override fun provideFeedTypePresenter(): GeneralInspirationFeedTypePresenter = generalInspirationFeedTypePresenterProvider.get()

        override fun provideFeedRepository(): ProxyNetworkGeneralInspirationFeedRepository = proxyNetworkGeneralInspirationFeedRepositoryProvider.get()

    }

    private inner class TrendingInspirationFeedTypeFactory: InspirationFeedTypeFactory {
        override fun provideFeedTypePresenter(): TrendingInspirationFeedTypePresenter = trendingInspirationFeedTypePresenterProvider.get()

        override fun provideFeedRepository(): InspirationFeedsRepository {
            // Trending destinations need a URL path. With a non-empty path the
            // trending-destinations repository is used. Without one, the trending presenter is
            // paired with the general repository.
            return if (hasPath()) trendingDestinationsFeedRepositoryProvider.get() else proxyNetworkGeneralInspirationFeedRepositoryProvider.get()
        }

        /**
         * A null path counts as absent through the elvis default, and so does an empty string.
         */
        private fun hasPath(): Boolean = bundle.urlPath?.isNotEmpty() ?: false
    }
}
