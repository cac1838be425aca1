/*
 * Hands an Android Intent to DeeplinkUtils together with a context handler built here. The handler
 * reports analytics through the page tracker. When asked for its deeplink, it calls the registered
 * provider and converts the result with the link generator, so the data is read only at that
 * moment.
 */
package net.brasaro.carhire.deeplink

import android.content.Intent
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.AbstractDeeplinkGenerator
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext

class IntentDeeplinkHandler<T>(
    private val intent: Intent,
    private val pageValidator: DeeplinkAnalyticsTracker,
    linkGenerator: AbstractDeeplinkGenerator<in T>,
    private val deeplinkUtils: DeeplinkUtils
) : DeeplinkHandler<T> {

    /**
     * A generator that accepts any supertype of T can take a T, which is all this class passes to
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    private val linkGenerator: AbstractDeeplinkGenerator<T> = linkGenerator as AbstractDeeplinkGenerator<T>

    override fun register(provider: () -> T) {
        deeplinkUtils.handleIntent(intent, createDeeplink(provider))
    }

    private fun createDeeplink(dataProvider: () -> T): DeeplinkContextHandler {
        return object : DeeplinkContextHandler {
            override fun handleContext(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
                deeplinkUtils.trackDeeplink(
                    pageValidator,
                    deeplinkAnalyticsContext,
                    this
                )
            }

            override fun getDeeplink(): String {
                return deeplinkUtils.convert(linkGenerator, dataProvider())
            }
        }
    }
}
