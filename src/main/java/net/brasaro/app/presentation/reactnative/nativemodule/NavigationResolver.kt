/*
 * Turns screen names sent from React Native into native navigation calls made through
 * NavigationHelper. push looks the name up in a fixed map and, if it is found, runs that entry's
 * lambda with the context and the optional params. isScreenRegistered checks the same keys, so a
 * caller can ask before pushing. Only WebArticleView reads params; the other entries ignore them
 * and use default parameters from NavigationParamsResolver.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import android.content.Context
import com.facebook.react.bridge.ReadableMap
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.domain.common.application.NavigationParamsResolver
import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam

class NavigationResolver(
    private val navigationHelper: NavigationHelper,
    private val navigationParamsResolver: NavigationParamsResolver
) {
    /**
     * Keys must match exactly, case included, so "DayView" would not find the "dayview" entry.
     */
    private val screensMap: Map<String, (Context, ReadableMap?) -> Unit> = mapOf(
            "WebArticleView" to { context: Context, params: ReadableMap? ->
                val url = params?.getString("url") ?: ""
                val navParams = WebArticleNavigationParam(url)
                navigationHelper.navigateToWebArticle(context, navParams, null)
            },
            "dayview" to { context: Context, _: ReadableMap? ->
                navigationHelper.navigateToFlightsDayView(context, navigationParamsResolver.defaultFlightsDayViewParams, null, false)
            },
            "carHireResults" to { context: Context, _: ReadableMap? ->
                navigationHelper.navigateToCarHireDayView(context, navigationParamsResolver.defaultCarHireDayViewParams, null as net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext?, false)
            },
            "hotelsSearchResult" to { context: Context, _: ReadableMap? ->
                navigationHelper.navigateToHotelsDayView(context, navigationParamsResolver.defaultHotelsDayViewParams, null as net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext?, false)
            },
            "railsResults" to { context: Context, _: ReadableMap? ->
                navigationHelper.navigateToRailsDayView(context, navigationParamsResolver.defaultRailsDayViewParams, null, false)
            }
    )

    /**
     * Returns null when the name is not in the map, so nothing navigates, and returns Unit when a
     * lambda ran.
     */
    fun push(context: Context, screenName: String, params: ReadableMap?): Unit? =
            screensMap[screenName]?.invoke(context, params)

    fun isScreenRegistered(screenName: String): Boolean {
        return screensMap.containsKey(screenName)
    }
}
