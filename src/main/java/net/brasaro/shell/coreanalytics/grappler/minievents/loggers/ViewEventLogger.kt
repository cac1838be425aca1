package net.brasaro.shell.coreanalytics.grappler.minievents.loggers

/**
 * Page views carry only a name; no other View fields are set.
 */
interface ViewEventLogger {

    /**
     * Log the default ViewEvent where [pageName] is the name of page or fragment
     */
    fun logPageViewEvent(pageName: String)
}
