package net.brasaro.shell.coreanalytics.navigation

/**
 * Page view logging; ViewEventLoggerImpl sends each view as a mini event.
 */
interface ViewEventLogger {

    /**
     * Logs a page view event for the given page name.
     */
    fun logPageViewEvent(pageName: String)
}
