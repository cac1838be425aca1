package net.brasaro.reactnativecore.markers

interface MiniEventSender {
    /**
     * Returns the event id. storeEventId decides whether the id is also kept.
     */
    fun logEvent(schema: String, eventBytes: ByteArray, storeEventId: Boolean): String
}
