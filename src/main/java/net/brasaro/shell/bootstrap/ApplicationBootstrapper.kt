/*
 * Runs app startup in three ordered groups of tasks, each sorted by its map key and run one at a
 * time through AppGatewayTimer.runTimedGateway. onApplicationCreated runs the process-init tasks
 * from appComponent.miniEventMap. The first read of the lazy component hands a block to the
 * main-thread runner that runs config gateways, then start gateways, and then builds the root
 * Mortar scope. AppLaunchTracker events mark the start and finish of each phase. mortarScope stays
 * null until that block has run.
 */
package net.brasaro.shell.bootstrap

import mortar.MortarScope
import net.brasaro.shell.analytics.AppGatewayTimer
import net.brasaro.shell.analytics.AppLaunchEvent
import net.brasaro.shell.analytics.AppLaunchTracker
import net.brasaro.shell.component.IdentityComponent
import net.brasaro.shell.component.StartGatewayComponent
import net.brasaro.shell.gateway.StartupStep
import net.brasaro.shell.gateway.StartupTask

class ApplicationBootstrapper(private val componentRepository: ComponentRepository) {
    var mortarScope: MortarScope? = null
    val appComponent: IdentityComponent
        get() = componentRepository.appComponent

    /**
     * Kotlin lazy runs this initializer only on the first read, so start() and getLazyComponent()
     * share one startup pass. Later reads return the cached appGraph without running the gateways
     * again.
     */
    private val lazyComponent: Lazy<StartGatewayComponent> = lazy {
        appComponent.mainThreadRunner.runOnMainThread {
            // Run the config gateways
            runConfigInit()
            // Run the Start gateways
            runStartGateways()

            // The scope is built only after both gateway groups, so its DaggerService entry
            // exposes a graph that has already been through startup.
            mortarScope = MortarScope.buildRootScope()
                .withService(BaseShellApplication.SERVICE_NAME, componentRepository.appGraph)
                .build("root")
        }
        // The lazy value is the repository's appGraph. Nothing in this initializer waits for the
        // main-thread block to finish before returning it.
        componentRepository.appGraph
    }

    fun start() {
        getLazyComponent()
    }

    fun getLazyComponent() = lazyComponent.value

    private fun getStartupLogger(): AppGatewayTimer {
        return appComponent.appGatewayTimer
    }

    private fun getStartupTimer(): AppLaunchTracker {
        return appComponent.appLaunchTracker
    }

    private fun loadStartGateways(): Map<StartupStep, StartupTask> {
        getStartupTimer().recordEventNow(AppLaunchEvent.BUILD_APP_START_GATEWAYS_STARTED)
        val gatewayMap: Map<StartupStep, StartupTask> = componentRepository.appGraph.gatewayMap
        getStartupTimer().recordEventNow(AppLaunchEvent.BUILD_APP_START_GATEWAYS_FINISHED)
        return gatewayMap
    }

    private fun dispatchStartGateways(appStartGatewaysList: List<StartupTask>) {
        getStartupTimer().recordEventNow(AppLaunchEvent.RUN_APP_START_GATEWAYS_STARTED)
        val startupLogger = getStartupLogger()
        for (gateway in appStartGatewaysList) {
            startupLogger.runTimedGateway(gateway)
        }
        getStartupTimer().recordEventNow(AppLaunchEvent.RUN_APP_START_GATEWAYS_FINISHED)
    }

    /**
     * Build the app start gateways given by the component and run them
     */
    private fun runStartGateways() {
        // Map entries are ordered by their StartupStep key before running. For example, {B: t2, A:
        // t1} with A before B yields [t1, t2], so the run order does not depend on the map's
        // iteration order.
        val appStartGatewaysList = loadStartGateways().toList().sortedBy { it.first }.map { it.second }
        dispatchStartGateways(appStartGatewaysList)
        // The timer is flushed once, after every start gateway has run.
        getStartupLogger().flush()
    }

    /**
     * Create and run all of the config gateways.
     */
    private fun applyConfigGateways() {
        // Config gateways come from componentSet rather than appGraph and use the same key-sorted
        // ordering.
        val gateways = componentRepository.componentSet.eventMap.toList().sortedBy { it.first }.map { it.second }

        val startupLogger = getStartupLogger()
        for (task in gateways) {
            startupLogger.runTimedGateway(task)
        }
    }

    private fun runConfigInit() {
        getStartupTimer().recordEventNow(AppLaunchEvent.CONFIG_INIT_STARTED)
        applyConfigGateways()
        getStartupTimer().recordEventNow(AppLaunchEvent.CONFIG_INIT_FINISHED)
    }

    /**
     * Run the process init gateways given by the app component
     */
    fun onApplicationCreated(applicationCreatedTimeMilliseconds: Long) {
        // Records APPLICATION_CREATED at the time passed in instead of now, so the event can
        // predate this call.
        getStartupTimer().recordEvent(
            AppLaunchEvent.APPLICATION_CREATED,
            applicationCreatedTimeMilliseconds
        )

        getStartupTimer().recordEventNow(AppLaunchEvent.PROCESS_INIT_STARTED)
        val backgroundTasks = appComponent.miniEventMap.toList()
            .sortedBy { it.first }
            .map { it.second }

        val startupLogger = getStartupLogger()
        for (task in backgroundTasks) {
            startupLogger.runTimedGateway(task)
        }
        getStartupTimer().recordEventNow(AppLaunchEvent.PROCESS_INIT_FINISHED)
    }
}
