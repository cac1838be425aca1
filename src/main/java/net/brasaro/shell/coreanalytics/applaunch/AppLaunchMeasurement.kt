/*
 * Defines launch durations as pairs of start and end events. By default the metric name joins both
 * analytics names with an underscore, so PROCESS_INIT gives
 * ProcessInitStarted_ProcessInitFinished.
 */
package net.brasaro.shell.coreanalytics.applaunch

enum class AppLaunchMeasurement(
    val startEvent: AppLaunchEvent,
    val endEvent: AppLaunchEvent,
    val metricName: String = "${startEvent.analyticsName}_${endEvent.analyticsName}"
) {
    PROCESS_INIT(
        AppLaunchEvent.PROCESS_INIT_STARTED,
        AppLaunchEvent.PROCESS_INIT_FINISHED
    ),
    CONFIG_INIT(
        AppLaunchEvent.CONFIG_INIT_STARTED,
        AppLaunchEvent.CONFIG_INIT_FINISHED
    ),
    APP_INIT(
        AppLaunchEvent.APP_INIT_STARTED,
        AppLaunchEvent.APP_INIT_FINISHED
    ),
    /**
     * Starts at the same event as CONFIG_INIT, so it covers config init and everything up to
     * PageStarted.
     */
    SCREEN_INIT(
        AppLaunchEvent.CONFIG_INIT_STARTED,
        AppLaunchEvent.PAGE_STARTED
    )
}
