/*
 * Asks the explore-screen use case which screen a request leads to, then opens that screen. The
 * callback gets either an inspiration feed bundle or a destination bundle and passes it to the
 * navigation helper with a context taken from the caller's object. The context is looked up only
 * when the callback runs, and navigation is skipped if no context can be found. A missing
 * analytics context is replaced by a new empty one. A failure callback is turned into a thrown
 * RuntimeException.
 */
package net.brasaro.app.presentation.explorehome.navigator

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import android.view.View

import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.inspiration.usecase.nextexplorescreen.BuildConfigForExploreOutput
import net.brasaro.go.inspiration.usecase.nextexplorescreen.ComputeNextExploreScreen
import net.brasaro.go.inspiration.usecase.nextexplorescreen.model.ComputeNextExploreScreenRequest
import net.brasaro.go.platform.flights.parameter.SearchConfig

class ExploreFunnelNavigator(private val computeNextExploreScreen: ComputeNextExploreScreen,
                             private val navigationHelper: NavigationHelper) {

    // View is the object starting the navigation (Activity, View, Fragment...). Only its context is needed, so it is extracted later if possible
    fun navigateBasedOnConfig(view: Any?, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, request: ComputeNextExploreScreenRequest) {
        computeNextExploreScreen.execute(request, object : BuildConfigForExploreOutput {
            override fun onInspirationFeedScreenDetected(bundle: InspirationFeedFragmentBundle) {
                val context = extractContext(view)
                if (context != null) navigationHelper.navigateToInspirationFeed(context, bundle, deeplinkAnalyticsContext ?: DeeplinkAnalyticsContext(), false)
            }

            override fun onDestinationScreenDetected(bundle: ObvaTroFragmentBundle) {
                val context = extractContext(view)
                if (context != null) navigationHelper.navigateToObvaTro(context, bundle, deeplinkAnalyticsContext ?: DeeplinkAnalyticsContext(), false)
            }

            override fun onFailedToBuildConfigForExplore(searchConfig: SearchConfig, throwable: Throwable?) {
                // The exception is thrown inside the callback, so it reaches the code in the use
                // case that invokes the callback, which is not necessarily the caller of
                // navigateBasedOnConfig.
                throw RuntimeException("Couldn't launch neither InspirationFeed nor Destination screen: ", throwable)
            }
        })
    }

    // Expects a Context, Activity, Fragment or View
    private fun extractContext(view: Any?): Context? {
        if (view != null) {
            if (view is Context) {
                return view
            } else if (view is ContextWrapper) {
                return view
            } else if (view is Activity) {
                return view
            } else if (view is Fragment) {
                return view.context
            } else if (view is View) {
                return view.context
            }
        }
        return null
    }
}
