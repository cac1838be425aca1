/*
 * Connects the map deeplink to the shell's context handling. An analytics context is passed to
 * DeeplinkUtils together with the injected DeeplinkAnalyticsTracker and this handler. The
 * handler's own deeplink string is produced by CanIGoMapDeeplinkGenerator from a
 * CanIGoMapNavigationParam built with no arguments.
 */
package net.brasaro.canigo.deeplink

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.navigation.param.canigo.CanIGoMapNavigationParam

class CanIGoMapDeeplinkHandler(
    private val canIGoMapDeeplinkGenerator: CanIGoMapDeeplinkGenerator,
    private val deeplinkPageValidator: DeeplinkAnalyticsTracker,
    private val deeplinkUtils: DeeplinkUtils
) : DeeplinkContextHandler {

    override fun handleContext(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        deeplinkUtils.trackDeeplink(deeplinkPageValidator, deeplinkAnalyticsContext, this)
    }

    /**
     * No state is kept, so each call builds the string again.
     */
    override fun getDeeplink(): String {
        return canIGoMapDeeplinkGenerator.generate(CanIGoMapNavigationParam())
    }
}
