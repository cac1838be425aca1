/*
 * Keeps registered poll timers in a LinkedHashSet and pauses or resumes all of them together, in
 * registration order.
 */
package net.brasaro.app.data.common.client

import net.brasaro.go.sdk.common.util.PollTimerImpl

class PerimeterXPollTimerPauser : PollTimerPauser {

    /**
     * A set, so registering the same timer twice keeps one entry.
     */
    private val timers: MutableSet<PollTimerImpl> = LinkedHashSet()

    override fun pause() {
        timers.forEach { it.pause() }
    }

    override fun resume() {
        timers.forEach { it.resume() }
    }

    override fun unregister(pollTimer: PollTimerImpl) {
        timers.remove(pollTimer)
    }

    override fun register(pollTimer: PollTimerImpl) {
        timers.add(pollTimer)
    }
}
