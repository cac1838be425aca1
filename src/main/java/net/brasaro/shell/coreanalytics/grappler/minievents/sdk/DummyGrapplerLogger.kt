/*
 * No-op logger: it returns each event unchanged and sends nothing.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

internal class DummyGrapplerLogger : GrapplerLogger {
    override fun logMessage(event: GrapplerEvent): GrapplerEvent {
        return event
    }

    override fun flush() {}
}
