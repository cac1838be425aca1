/*
 * Records the session id currently held by the SessionHolder as excluded in the repository, and
 * checks whether the session held now is one that was excluded.
 */
package app.dalnevan.session

import android.util.Log
import app.flights.session.SessionHolder

class DalneVanBlacklistInteractor(
    private val currentNetworkSession: SessionHolder,
    private val sessionIdRepository: DalneVanExcludedSessionIdRepository) {

    fun blacklistCurrentSession() {
        val sessionId = currentNetworkSession.session.sessionId

        Log.d("DalneVanErrorInteract", "Blacklist session: $sessionId")

        sessionIdRepository.excludeSession(sessionId)
    }

    fun isCurrentSessionBlacklisted(): Boolean = sessionIdRepository.isSessionExcluded(currentNetworkSession.session.sessionId)
}
