/*
 * Defines how to record an app start (first or cold start, installer, OS architecture) and how to
 * emit launch events.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.loggers

interface AppLaunchEventsLogger {

    fun logAppStart(
        firstStart: Boolean,
        coldStart: Boolean,
        installerPackageName: String,
        osArchitecture: String
    )


    fun logAppLaunchEvents()
}
