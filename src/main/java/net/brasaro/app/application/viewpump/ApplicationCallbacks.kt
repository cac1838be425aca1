/*
 * A startup task, reporting the name AppStartDeferredTweakGateway, whose execute only initializes
 * the deferred-deeplink initializer it is given.
 */
package net.brasaro.app.application.viewpump

import net.brasaro.app.domain.common.deeplink.DeferredDeeplinkInitializer
import net.brasaro.shell.gateway.StartupTask

class ApplicationCallbacks(
    private val deferredDeeplinkTweakConfigurator: DeferredDeeplinkInitializer
) : StartupTask {
    override val name: String = "AppStartDeferredTweakGateway"

    override fun execute() {
        deferredDeeplinkTweakConfigurator.init()
    }
}
