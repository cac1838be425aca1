package net.brasaro.shell.applaunch.monitoring

/**
 * A span of the app launch between two [AppLaunchEvent]s. Each phase's duration is reported by
 * [AppLaunchMonitor] under [key].
 */
enum class StartupPhase constructor(
    val key: String,
    val startEvent: AppLaunchEvent,
    val endEvent: AppLaunchEvent
) {
    PROCESS_INIT("ProcessInit", AppLaunchEvent.PROCESS_INIT_STARTED, AppLaunchEvent.PROCESS_INIT_FINISHED),
    CONFIG_INIT("ConfigInit", AppLaunchEvent.CONFIG_INIT_STARTED, AppLaunchEvent.CONFIG_INIT_FINISHED),
    APP_INIT("AppInit", AppLaunchEvent.APP_INIT_STARTED, AppLaunchEvent.APP_INIT_FINISHED),
    /**
     * From the end of process init until the first page has started.
     */
    SCREEN_INIT("ScreenInit", AppLaunchEvent.PROCESS_INIT_FINISHED, AppLaunchEvent.PAGE_STARTED)
}
