/*
 * Holds the flags and current countdown timer that SearchResultsExpiry reads and changes between
 * its calls.
 */
package net.brasaro.hokkaido.features.commons.view.expiry

import net.brasaro.hokkaido.searchparams.CountdownTimerWrapper

class SearchTimerState {
    private var timer: CountdownTimerWrapper? = null
    private var expired = false
    private var pendingRefresh = false

    fun reset() {
        // The timer is cancelled but its reference is kept until setTimer replaces it.
        timer?.cancel()
        expired = false
        pendingRefresh = false
    }

    fun markExpired() {
        expired = true
    }

    fun isExpired() = expired

    fun isPendingRefresh() = pendingRefresh

    fun markPendingRefresh() {
        pendingRefresh = true
    }

    fun clearPendingRefresh() {
        pendingRefresh = false
    }

    /**
     * The old timer is not cancelled here, so callers reset first, as scheduleExpiration does.
     */
    fun setTimer(newTimer: CountdownTimerWrapper) {
        this.timer = newTimer
    }

}
