/*
 * Interface for logging a page view, identified only by the page name.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

interface ViewEventLogger {
    fun logPageViewEvent(pageName:String)
}
