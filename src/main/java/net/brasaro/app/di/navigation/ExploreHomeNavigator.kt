/*
 * Sends an inspiration search to InspirationRouter and opens whichever explore screen it answers
 * with. The answer arrives through an anonymous SearchOutput: for a feed or a more-flights result,
 * resolveContext turns the loosely typed view into a Context, and LegacyNavigationHelper opens the
 * matching screen. If no Context can be resolved, the result is dropped silently.
 */
package net.brasaro.app.di.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import net.brasaro.app.domain.common.providers.LegacyNavigationHelper
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.dayview.di2.InspirationRouter
import net.brasaro.go.dayview.di2.SearchOutput
import net.brasaro.go.inspiration.search.request.InspirationRequest
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext

class ExploreHomeNavigator(private val computeNextExploreScreen: InspirationRouter, private val navigationHelper: LegacyNavigationHelper) {

    /**
     * The view is resolved only when the router answers, not when the request is sent.
     */
    fun openInspirationOrDestination(view: Any?, context: DeeplinkAnalyticsContext?, request: InspirationRequest) {
        computeNextExploreScreen.load(request, object : SearchOutput {

            override fun onInspirationFeed(bundle: InspirationFeedFragmentBundle) {
                resolveContext(view)?.let {
                    navigationHelper.openInspirationFeed(it, bundle, context, false)
                }
            }

            override fun onObvaTro(bundle: ObvaTroFragmentBundle) {
                resolveContext(view)?.let {
                    navigationHelper.openMoreFlights(it, bundle, context, false)
                }
            }

            // A router failure becomes a RuntimeException that wraps the cause and is thrown from
            // inside the callback, so no screen is opened.
            override fun onError(searchConfig: SearchConfig?, throwable: Throwable) {
                throw RuntimeException("Couldn't launch neither InspirationFeed nor Destination screen: ", throwable)
            }
        })
    }

    // Extracts a Context from the given view holder, or null if none can be resolved
    private fun resolveContext(view: Any?): Context? {
        // The checks run in order and the first match wins. Any Context, an Activity included, is
        // returned as it is, while a Fragment or View gives its own context, which may be null.
        // Null and all other types give null.
        var context: Context? = null
        if (view != null) {
            if (view is Context) {
                context = view as Context?
            } else if (view is ContextWrapper) {
                context = view
            } else if (view is Activity) {
                context = view
            } else if (view is Fragment) {
                context = view.context
            } else if (view is View) {
                context = view.context
            }
        }

        return context
    }

}
