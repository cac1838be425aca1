/*
 * Contract for pausing and resuming every registered poll timer as a group.
 */
package net.brasaro.app.data.common.client

import net.brasaro.go.sdk.common.util.PollTimerImpl

interface PollTimerPauser {
    fun pause()
    fun resume()
    fun unregister(pollTimer: PollTimerImpl)
    fun register(pollTimer: PollTimerImpl)
}
