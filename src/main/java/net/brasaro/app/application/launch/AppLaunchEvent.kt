/*
 * Launch milestones: start and finish pairs for process, config and app, then splash and page
 * events.
 */
package net.brasaro.app.application.launch

enum class AppLaunchEvent {
    PROCESS_INIT_STARTED,
    PROCESS_INIT_FINISHED,
    CONFIG_INIT_STARTED,
    CONFIG_INIT_FINISHED,
    APP_INIT_STARTED,
    APP_INIT_FINISHED,
    SPLASH_FINISHED,
    PAGE_STARTED,
}
