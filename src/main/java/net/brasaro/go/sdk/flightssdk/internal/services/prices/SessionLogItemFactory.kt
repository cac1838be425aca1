/*
 * Creates a session whose start time is the current elapsed-realtime clock.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices

import net.brasaro.shell.util.datetime.CurrentTime

class SessionLogItemFactory(private val currentTime: CurrentTime) {
    fun createSession(sessionType: SessionType): ConductorSession
            = ConductorSession(sessionType, currentTime.elapsedRealtimeMillis())
}
