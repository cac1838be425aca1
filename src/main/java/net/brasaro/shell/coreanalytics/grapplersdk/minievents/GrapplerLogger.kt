package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import net.brasaro.shell.coreanalytics.nid.NIDUserAnalyticsConsumer

/**
 * Also a p, so a logger can be passed wherever p is taken.
 */
interface GrapplerLogger : NIDUserAnalyticsConsumer {

    /** Logs the supplied message
     * @param event GrapplerEvent to log
     */
    fun logMessage(event: GrapplerEvent): GrapplerEvent

    /**
     * Flushes any outstanding buffered messages.
     */
    fun flush()
}
