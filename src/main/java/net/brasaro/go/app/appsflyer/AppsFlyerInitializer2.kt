/*
 * Logs APPS_FLYER as the deep-link provider and then calls init on the wrapped initializer, so
 * within initialize the provider log comes first.
 */
package net.brasaro.go.app.appsflyer

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2

/**
 * Initializer that logs its provider.
 */
class AppsFlyerInitializer2 constructor(
    private val deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger,
    private val appsFlyerConfigurator: AppsFlyerInitializer
) {
    fun initialize() {
        deeplinkAnalyticsLogger.logProvider(DeeplinkProvider2.APPS_FLYER)
        appsFlyerConfigurator.init()
    }
}
