/*
 * Declares what a feed type supplies: a feed fragment, which may be absent, and its search
 * configuration.
 */
package net.brasaro.go.inspiration.presenter.feedtypes.model

import net.brasaro.go.inspiration.fragment.InspirationFeedFragment
import net.brasaro.go.platform.flights.parameter.SearchConfig

interface InspirationFeedTypeViewProvider {

    fun provideView(): InspirationFeedFragment?

    fun provideConfig(): SearchConfig

}
