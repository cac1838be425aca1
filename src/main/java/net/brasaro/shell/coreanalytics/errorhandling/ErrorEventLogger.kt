/*
 * Accepts a finished ErrorEvent for logging; where it is sent depends on the implementation.
 */
package net.brasaro.shell.coreanalytics.errorhandling

interface ErrorEventLogger {
    fun log(event: ErrorEvent)
}
