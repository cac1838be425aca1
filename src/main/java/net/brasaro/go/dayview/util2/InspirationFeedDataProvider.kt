/*
 * Fills the explore-everywhere screen's view and reports a fixed trending feed type into a context
 * map, independent of any search config.
 */
package net.brasaro.go.dayview.util2

import net.brasaro.go.R
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.shell.android.resources.StringResources

class InspirationFeedDataProvider(private val stringResources: StringResources, private val bundle: InspirationFeedFragmentBundle) : ContextDataProvider() {

    private fun putTrendingFeedType(context: MutableMap<String, Any?>){
        context["FeedType"] = "Trending"
    }

    /**
     * Does nothing while screen or its view is null; a null bundle title falls back to the
     * explore-everywhere text, and place reset, date hiding and tab hiding follow.
     */
    override fun bind() {
        screen?.screenView?.run {
            setTitle(bundle.title ?: stringResources.getString(R.string.key_place_detail_exploreeverywhere))

            resetPlaceConfigurator()
            hideDateConfigurator()
            hideTabs()
        }
    }

    /**
     * FeedType is always "Trending" here, so it never depends on screen.
     */
    override fun fillContext(context: MutableMap<String, Any?>) {
        putTrendingFeedType(context)
    }

}
