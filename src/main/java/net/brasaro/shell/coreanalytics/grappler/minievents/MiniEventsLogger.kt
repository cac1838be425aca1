package net.brasaro.shell.coreanalytics.grappler.minievents

import com.google.protobuf.Message

import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent

interface MiniEventsLogger {
    /**
     * Returns the built event so the caller can read its guid and schema.
     */
    fun logMiniEvent(message: Message): GrapplerEvent

    /**
     * Sends what the logger has buffered. A logger that buffers nothing has nothing to send.
     */
    fun flushEvents() {}
}
