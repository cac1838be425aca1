/*
 * Supplies route factories. Each one returns a lambda that turns a Context and an untyped
 * parameter into an Intent, or, for the inspiration feed, turns a parameter into a Fragment. The
 * lambdas cast the parameter to the type their screen expects, so callers must pair each route
 * with a parameter of the matching type. A null or mismatched parameter makes the cast throw.
 */
package net.brasaro.go.di2

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import net.brasaro.go.activity.WebArticleActivity
import net.brasaro.go.attachments.hotels.platform.core.util.HotelsNavigationParamsHandler
import net.brasaro.go.inspiration.explore.InspirationNavigationParamMapper
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.inspiration.ui.InspirationFeedFragment
import net.brasaro.go.platform.flights.share.activity.ShareActivity
import net.brasaro.app.presentation.view.splash.SplashActivity
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivityConfig
import net.brasaro.reactnative.features.contract.hotels.HotelsDbookActivity
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.param.deeplink.DeeplinkPageNavigationParam
import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.navigation.param.sharing.ShareParams

class NavigationProviders {

    /**
     * The handler turns the HotelsDayViewNavigationParam into a bundle. That bundle is then
     * wrapped as a React Native param for the HotelsDayView screen before any intent is built.
     */
    internal fun hotelsDayViewNavigation(hotelsNavigationParamsHandler: HotelsNavigationParamsHandler): (Context, Any?) -> Intent =
        { context, param ->
            val hotelsBundle = hotelsNavigationParamsHandler.getNavigationParams(param as HotelsDayViewNavigationParam)
            context.run {
                // Inside run, this is the passed context, and that is what createIntentWithParam
                // receives.
                val reactNativeNavigationParam = ReactNativeNavigationParam(
                    "HotelsDayView",
                    hotelsBundle
                )
                // Only this route asks for full screen.
                ReactNativeScreenActivity.createIntentWithParam<ReactNativeScreenActivity>(
                    this,
                    reactNativeNavigationParam,
                    ReactNativeScreenActivity::class.java,
                    ReactNativeScreenActivityConfig(
                        isFullScreen = true
                    )
                )
            }
        }

    fun hotelsDbookNavigation(): (Context, Any?) -> Intent = { context, param ->
        HotelsDbookActivity.createIntent(context, param as ReactNativeNavigationParam)
    }

    /**
     * Forwards the given param as is with the default ReactNativeScreenActivityConfig, unlike the
     * full-screen config of the day view route.
     */
    fun reactNativeScreenNavigation(): (Context, Any?) -> Intent = { context, param ->
        ReactNativeScreenActivity.createIntentWithParam<ReactNativeScreenActivity>(
            context,
            param as ReactNativeNavigationParam,
            ReactNativeScreenActivity::class.java,
            ReactNativeScreenActivityConfig()
        )
    }

    /**
     * Deeplink pages are opened through SplashActivity, which receives the
     * DeeplinkPageNavigationParam, rather than going straight to a target screen.
     */
    fun splashNavigation(): (Context, Any?) -> Intent = { context, param ->
        SplashActivity.createDeeplinkIntent(context, param as DeeplinkPageNavigationParam)
    }

    /**
     * The star projection accepts ShareParams with any type argument, since the argument cannot be
     * checked at runtime.
     */
    fun shareNavigation(): (Context, Any?) -> Intent = { context, param ->
        ShareActivity.newIntent(context, param as ShareParams<*>)
    }

    /**
     * The activity receives only the url of the WebArticleNavigationParam.
     */
    fun webArticleNavigation(): (Context, Any?) -> Intent = { context, param ->
        WebArticleActivity.createIntent(context, (param as WebArticleNavigationParam).url)
    }

    /**
     * An InspirationNavigationParam is mapped into a search config by a mapper built on each call
     * and paired with the fixed section type. A ready InspirationFeedFragmentBundle is used
     * unchanged. Any other value, including null, throws Exception("Invalid parameter.") instead
     * of producing a fragment.
     */
    fun inspirationFeedNavigation(resourceLocaleProvider: ResourceLocaleProvider): (Any?) -> Fragment = { param ->
        val bundle = when (param) {
            is InspirationNavigationParam ->
                InspirationFeedFragmentBundle(
                    searchConfig = InspirationNavigationParamMapper(resourceLocaleProvider).invoke(param),
                    feedSectionType = "section_type"
                )
            is InspirationFeedFragmentBundle -> param
            else -> throw Exception("Invalid parameter.")
        }

        InspirationFeedFragment.newInstance(bundle)
    }
}
