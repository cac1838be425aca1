package net.brasaro.hokkaido.di.session.factory

/**
 * Session id used to refetch, plus the flag that stops PollRunner's polling.
 */
open class SessionState(open val sessionId: String, open val isFinished: Boolean)
