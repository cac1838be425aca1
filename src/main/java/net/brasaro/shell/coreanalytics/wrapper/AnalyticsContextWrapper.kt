package net.brasaro.shell.coreanalytics.wrapper

/**
 * used to wrap analytics context
 */
interface AnalyticsContextWrapper {
    /**
     * The next inner map, followed when searching layers for holders.
     */
    val context: MutableMap<String, Any>
}
