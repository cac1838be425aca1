package net.brasaro.shell.analytics

/**
 * Defines the expected launch phases of the app launch process between which durations will be calculated.
 *
 * For example: [PROCESS_INIT] duration will be measured between [AppLaunchEvent.PROCESS_INIT_STARTED] and
 * [AppLaunchEvent.PROCESS_INIT_FINISHED].
 *
 * The ordering of the fields within this enum defines the order that these phases will be logged in.
 *
 * Note: metrics are only logged if the [AppLaunchEvent]s of every [AppLaunchPhase] are recorded
 * and no phase ends before it starts.
 */
enum class AppLaunchPhase(val startEvent: AppLaunchEvent, val endEvent: AppLaunchEvent, val metricName : String = startEvent.analyticsName + "_" + endEvent.analyticsName) {
    PROCESS_INIT(AppLaunchEvent.PROCESS_INIT_STARTED, AppLaunchEvent.PROCESS_INIT_FINISHED),
    CONFIG_INIT(AppLaunchEvent.CONFIG_INIT_STARTED, AppLaunchEvent.CONFIG_INIT_FINISHED),
    BUILD_APP_START_GATEWAYS(AppLaunchEvent.BUILD_APP_START_GATEWAYS_STARTED, AppLaunchEvent.BUILD_APP_START_GATEWAYS_FINISHED),
    RUN_APP_START_GATEWAYS(AppLaunchEvent.RUN_APP_START_GATEWAYS_STARTED, AppLaunchEvent.RUN_APP_START_GATEWAYS_FINISHED),
    /**
     * This phase starts at CONFIG_INIT_STARTED, so it spans config init, both gateway phases and
     * the splash. Its metricName is "ConfigInitStarted_PageStarted".
     */
    SCREEN_INIT(AppLaunchEvent.CONFIG_INIT_STARTED, AppLaunchEvent.PAGE_STARTED),
    /**
     * SPLASH_FINISHED must be recorded, and must not come after PAGE_STARTED, or no launch metrics
     * are logged at all.
     */
    SCREEN_RENDER(AppLaunchEvent.SPLASH_FINISHED, AppLaunchEvent.PAGE_STARTED)
}
