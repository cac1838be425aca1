/*
 * Turns a PollSource into a Flow of session states. observe emits the latest session, and if that
 * session is unfinished and the channel is still open, it waits one second and then refetches the
 * session by id every five seconds. The run ends quietly when a finished session is emitted, when
 * the channel closes, or after 50 seconds.
 */
package net.brasaro.hokkaido.di.session.factory

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withTimeoutOrNull

class PollRunner<T : SessionState> {
    /**
     * Set by observe before any fetch, so calling fetchResult or pollSession first throws because
     * the property is uninitialized.
     */
    private lateinit var actions: PollSource<T>

    private fun isOpen(channel: ProducerScope<T>): Boolean {
        return !channel.isClosedForSend
    }

    private fun isPending(channel: ProducerScope<T>, data: T): Boolean {
        return isOpen(channel) && !data.isFinished
    }

    internal tailrec suspend fun pollSession(channel: ProducerScope<T>, sessionId: String) {
        while (isOpen(channel)) {
            val response = actions.fetchSession(sessionId)
            channel.send(response)
            // Returns right after sending a finished session, so the finished state is always the
            // last emission.
            if (!isPending(channel, response)) return
            delay(5000L)
        }
    }

    // Emits the latest session, then keeps polling it until it is finished, within a 50 second limit.
    suspend fun observe(actions: PollSource<T>): Flow<T> =
        channelFlow<T> {
            val producerScope = this
            this@PollRunner.actions = actions
            withTimeoutOrNull(50000L) {
                val result = fetchResult(producerScope)
                if (isPending(producerScope, result)) {
                    delay(1000L)
                    pollSession(producerScope, result.sessionId)
                }
            }
        }

    internal suspend fun fetchResult(channel: ProducerScope<T>): T {
        val response = actions.fetchLatest()
        if (isOpen(channel)) {
            channel.send(response)
        }
        return response
    }
}
