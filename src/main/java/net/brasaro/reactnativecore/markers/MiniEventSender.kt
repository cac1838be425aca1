package net.brasaro.reactnativecore.markers

import net.brasaro.shell.coreanalytics.grappler.minievents.ReactNativeMiniEventsLogger

/** The React Native mini events logger the shell names ReactNativeMiniEventsLogger. */
interface MiniEventSender : ReactNativeMiniEventsLogger {
    /**
     * Returns the event id. storeEventId decides whether the id is also kept.
     */
    override fun logEvent(schema: String, eventBytes: ByteArray, storeEventId: Boolean): String
}
