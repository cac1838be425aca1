/*
 * Callback contract for InspirationRouter.load: a load reports either a feed bundle, an ObvaTro
 * bundle, or an error with the request's original, possibly null, config.
 */
package net.brasaro.go.dayview.di2

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle

interface SearchOutput {

    fun onInspirationFeed(bundle: InspirationFeedFragmentBundle)

    fun onObvaTro(bundle: ObvaTroFragmentBundle)

    fun onError(searchConfig: SearchConfig?, throwable: Throwable)
}
