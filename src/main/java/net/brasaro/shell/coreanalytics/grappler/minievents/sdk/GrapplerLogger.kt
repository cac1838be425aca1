package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

/**
 * Entry point for Grappler mini events; createGrapplerLogger builds a DefaultGrapplerLogger for
 * it.
 */
interface GrapplerLogger {
    /**
     * @return the event that has been logged.
     */
    fun logMessage(event: GrapplerEvent): GrapplerEvent
    fun flush()
}
