package net.brasaro.shell.applaunch.monitoring

/**
 * These are the main milestone events of the app launch process whose timestamps are recorded by
 * [AppLaunchMonitor] to measure the performance of the launch.
 */
enum class AppLaunchEvent constructor(val analyticsName: String) {
    PROCESS_INIT_STARTED("ProcessInitStarted"),
    PROCESS_INIT_FINISHED("ProcessInitFinished"),
    CONFIG_INIT_STARTED("ConfigInitStarted"),
    CONFIG_INIT_FINISHED("ConfigInitFinished"),
    APP_INIT_STARTED("AppInitStarted"),
    APP_INIT_FINISHED("AppInitFinished"),
    SPLASH_FINISHED("SplashFinished"),
    /**
     * Recording PAGE_STARTED triggers the launch report in AppLaunchMonitor. Events recorded after
     * that are ignored.
     */
    PAGE_STARTED("PageStarted")
}
