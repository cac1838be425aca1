/*
 * Supplies a React Native screen's deeplink for tracking: setNavigationParams stores the component
 * name and properties, and getDeeplink builds the link from them, using the host value taken from
 * the properties.
 */
package net.brasaro.reactnativecore.fragment

import android.os.Bundle
import net.brasaro.reactnativecore.deeplinking.ReactNativeDeeplinkUriBuilder
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam

class ReactNativeDeeplinkHandler constructor(
    private val deeplinkPageValidator: DeeplinkAnalyticsTracker,
    private val deeplinkUtils: DeeplinkUtils
) : DeeplinkContextHandler {

    /**
     * Both lateinit fields must be set through setNavigationParams before getDeeplink runs, or
     * reading them throws.
     */
    private lateinit var mainComponentName: String
    private lateinit var initialProperties: Bundle

    override fun handleContext(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        // Passes itself to the tracking utility as the context handler.
        deeplinkUtils.trackDeeplink(deeplinkPageValidator, deeplinkAnalyticsContext, this)
    }

    fun setNavigationParams(mainComponentName: String, initialProperties: Bundle) {
        this.mainComponentName = mainComponentName
        this.initialProperties = initialProperties
    }

    override fun getDeeplink(): String {
        // A missing host key becomes an empty string instead of null.
        val host = initialProperties.getString("host") ?: ""
        val deeplinkUriBuilder = ReactNativeDeeplinkUriBuilder(host)
        val navigationParam = ReactNativeNavigationParam(mainComponentName, initialProperties)
        return deeplinkUtils.convert(deeplinkUriBuilder, navigationParam)
    }
}
