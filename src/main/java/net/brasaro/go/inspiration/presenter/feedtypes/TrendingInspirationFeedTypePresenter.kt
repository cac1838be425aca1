/*
 * Sets up the trending feed screen, which has no editable search. init sets the title from the
 * bundle and hides the destination selector, dates selector and one-way/return tab. fillContext
 * only tags analytics with the feed type and needs neither the view nor a config.
 */
package net.brasaro.go.inspiration.presenter.feedtypes

import net.brasaro.go.R
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * Feed type presenter for the trending feed
 */
class TrendingInspirationFeedTypePresenter(
        private val localizationManager: LocalizationManager,
        private val bundle: InspirationFeedFragmentBundle
) : InspirationFeedTypePresenter() {

    override fun init() {
        viewProvider?.let { provider ->
            provider.provideView()?.let { view ->
                val title = bundle.title
                // Falls back to the explore-everywhere string when the bundle has no title.
                view.setTitle(title ?: localizationManager.getLocalizedString(R.string.place_detail_exploreeverywhere))
                view.hideDestinationSelector()
                view.hideDatesSelector()
                view.hideOneWayReturnTab()
            }
        }

    }

    override fun fillContext(context: MutableMap<String, Any>) {
        fillAnalyticsForFeedType(context)
    }

    private fun fillAnalyticsForFeedType(context: MutableMap<String, Any>) {
        // Always "Trending", whether or not the view exists.
        context["FeedType"] = "Trending"
    }
}
