/*
 * Callback for the explore-config build: it reports a destination screen, an inspiration feed
 * screen, or a failure.
 */
package net.brasaro.go.inspiration.usecase.nextexplorescreen

import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.platform.flights.parameter.SearchConfig

interface BuildConfigForExploreOutput {
    fun onDestinationScreenDetected(bundle: ObvaTroFragmentBundle)

    fun onInspirationFeedScreenDetected(bundle: InspirationFeedFragmentBundle)

    /**
     * A failure passes back the input configuration; the throwable may be null.
     */
    fun onFailedToBuildConfigForExplore(searchConfig: SearchConfig,
                                        throwable: Throwable?)
}
