/*
 * Read-only view of a session: its type, cache origin, byte total and start time.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices

interface SessionLogData {
    val sessionType: SessionType

    fun isFromCache(): Boolean

    fun sumOfBytes(): Long?

    fun getSessionStartTime(): Long
}
