/*
 * Declares logging for an app start, with its start flags and installer, and for launch events.
 */
package net.brasaro.shell.coreanalytics.grappler.loggers

interface AppLaunchEventsLogger {
    fun logAppStart(
        firstStart: Boolean,
        coldStart: Boolean,
        installerPackageName: String,
        osArchitecture: String?
    )

    fun logAppLaunchEvents()
}
