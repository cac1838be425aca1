package net.brasaro.hokkaido.di.session.factory

/**
 * Supplies sessions to PollRunner: the latest one, or one looked up by id.
 */
interface PollSource<T : SessionState> {
    suspend fun fetchSession(sessionId: String): T
    suspend fun fetchLatest() : T
}
