/*
 * Interface with one no-argument call for logging app launch events.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

interface AppLaunchEventsLogger {
    fun logAppLaunchEvents()
}
