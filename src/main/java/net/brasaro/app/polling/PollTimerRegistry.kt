/*
 * Contract for a group of interval timers whose timeouts are paused and resumed together.
 */
package net.brasaro.app.polling

import net.brasaro.go.network.timer.IntervalTimer

interface PollTimerRegistry {
    fun register(pollTimer: IntervalTimer)
    fun unregister(pollTimer: IntervalTimer)
    fun resume()
    fun pause()
}
