/*
 * A logger that discards everything: logMessage hands the event back unchanged.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

class NoOpGrapplerLogger : GrapplerLogger {
    override fun logMessage(event: GrapplerEvent): GrapplerEvent {
        return event
    }

    override fun flush() {
    }
}
