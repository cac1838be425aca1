package net.brasaro.shell.coreanalytics.logging

/**
 * Schema-agnostic interface for logging mini events from ReactNative.
 */
interface ReactNativeMiniEventsLogger {
    /**
     * Logs an arbitrary event as a mini event.
     *
     * @param schema  Name of the schema, ex: "clients.View"
     * @param eventBytes  Mini event protobuf in [ByteArray] format
     * @param storeEventId  If true, the ID of the mini event is kept for later lookup
     *
     * @return The guid of the mini event
     */
    fun logEvent(schema: String, eventBytes: ByteArray, storeEventId: Boolean): String
}
