/*
 * Names the milestones of an app launch, each with the string that analytics uses for it.
 * AppLaunchMeasurement pairs these milestones into timed spans.
 */
package net.brasaro.shell.coreanalytics.applaunch

enum class AppLaunchEvent(val analyticsName: String) {
    PROCESS_INIT_STARTED("ProcessInitStarted"),
    PROCESS_INIT_FINISHED("ProcessInitFinished"),
    CONFIG_INIT_STARTED("ConfigInitStarted"),
    CONFIG_INIT_FINISHED("ConfigInitFinished"),
    APP_INIT_STARTED("AppInitStarted"),
    APP_INIT_FINISHED("AppInitFinished"),
    SPLASH_FINISHED("SplashFinished"),
    PAGE_STARTED("PageStarted")
}
