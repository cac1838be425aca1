/*
 * Runs the deferred deeplink tweak configurator's init as one start step, with no other work.
 */
package net.brasaro.app.application.launch.appstart

import net.brasaro.app.domain.common.tweak.DeferredDeeplinkTweakConfigurator

class AppStartDeferredTweakGateway(
    private val deferredDeeplinkTweakConfigurator: DeferredDeeplinkTweakConfigurator
) : AppStartGateway {

    override fun execute() {
        deferredDeeplinkTweakConfigurator.init()
    }
}
