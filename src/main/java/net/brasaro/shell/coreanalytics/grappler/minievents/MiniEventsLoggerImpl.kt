/*
 * Adapts protobuf messages to the Grappler logger. Each message is wrapped in a ProtoEvent tagged
 * "mini" and handed on, and flush calls are passed through unchanged.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents

import com.google.protobuf.Message

import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.ProtoEvent

class MiniEventsLoggerImpl constructor(private val grapplerLogger: GrapplerLogger) : MiniEventsLogger {

    override fun logMiniEvent(message: Message): GrapplerEvent {
        // Returns the event the logger gives back, so callers can read fields such as its guid.
        return grapplerLogger.logMessage(ProtoEvent("mini", message))
    }

    override fun flushEvents() {
        grapplerLogger.flush()
    }
}
