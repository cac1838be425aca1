/*
 * Declares a single callback for logging that an activity was recreated.
 */
package net.brasaro.shell.coreanalytics.grappler.loggers

interface DarkModeChangesLogger {
    fun logActivityRecreated()
}
