/*
 * Keeps excluded session ids in an in-memory set. Blank ids are ignored on exclusion, and
 * excluding an id twice leaves the set unchanged.
 */
package app.dalnevan.session

import android.util.Log

class DalneVanExcludedSessionIdRepository {
    private val sessionIds = mutableSetOf<String>()

    fun excludeSession(sessionId: String) {
        if (!sessionId.isBlank()) {
            Log.d("FareFamExcSessionIdRepo", "Excluded sessionId: $sessionId")
            sessionIds.add(sessionId)
        }
    }

    fun isSessionExcluded(sessionId: String): Boolean = sessionIds.contains(sessionId)
}
