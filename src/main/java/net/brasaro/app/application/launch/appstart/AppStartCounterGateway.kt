package net.brasaro.app.application.launch.appstart

import net.brasaro.app.application.launch.AppStartCounter

/**
 * Handles the app start of the AppStartCounter component
 */
class AppStartCounterGateway(
    private val appStartCounter: AppStartCounter
) : AppStartGateway {

    /**
     * Increments and persists the start count; isFirstStart reflects the new value afterwards.
     */
    override fun execute() {
        appStartCounter.appStarted()
    }
}
