/*
 * Names the launch milestones whose timestamps the tracker records; phases pair these events, and
 * their analyticsName values form metric names such as ProcessInitStarted_ProcessInitFinished.
 */
package net.brasaro.shell.analytics

/**
 * Defines the key events required to mark boundaries for various app launch phases.
 */
enum class AppLaunchEvent(val analyticsName: String) {
    /**
     * Belongs to no phase; it starts the total launch duration that ends at PAGE_STARTED.
     */
    APPLICATION_CREATED("ApplicationCreated"),
    PROCESS_INIT_STARTED("ProcessInitStarted"),
    PROCESS_INIT_FINISHED("ProcessInitFinished"),
    CONFIG_INIT_STARTED("ConfigInitStarted"),
    CONFIG_INIT_FINISHED("ConfigInitFinished"),
    BUILD_APP_START_GATEWAYS_STARTED("BuildAppStartGatewaysStarted"),
    BUILD_APP_START_GATEWAYS_FINISHED("BuildAppStartGatewaysFinished"),
    RUN_APP_START_GATEWAYS_STARTED("RunAppStartGatewaysStarted"),
    RUN_APP_START_GATEWAYS_FINISHED("RunAppStartGatewaysFinished"),
    SPLASH_FINISHED("SplashFinished"),
    /**
     * Recording this event triggers the one-time launch log.
     */
    PAGE_STARTED("PageStarted")
    ;
}
