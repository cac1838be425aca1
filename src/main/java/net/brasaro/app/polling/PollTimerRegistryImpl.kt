/*
 * Keeps timers in a set, so registering one twice stores it once. pause and resume reach every
 * timer registered at that moment, calling pauseTimeout or resumeTimeout on each.
 */
package net.brasaro.app.polling

import net.brasaro.go.network.timer.IntervalTimer

class PollTimerRegistryImpl : PollTimerRegistry {

    private val pollTimers = mutableSetOf<IntervalTimer>()

    override fun register(pollTimer: IntervalTimer) {
        pollTimers.add(pollTimer)
    }

    override fun unregister(pollTimer: IntervalTimer) {
        pollTimers.remove(pollTimer)
    }

    override fun resume() {
        for (pollTimer in pollTimers) {
            pollTimer.resumeTimeout()
        }
    }

    override fun pause() {
        for (pollTimer in pollTimers) {
            pollTimer.pauseTimeout()
        }
    }
}
