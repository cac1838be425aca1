/*
 * Defines one hook, called when an activity is recreated.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.loggers

interface DarkModeChangesLogger {
    fun logActivityRecreated()
}
