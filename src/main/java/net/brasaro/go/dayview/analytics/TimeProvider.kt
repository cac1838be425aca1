package net.brasaro.go.dayview.analytics

/**
 * Wraps the system clock so the 50 ms throttle can be given a different clock.
 */
class TimeProvider {

    /**
     * Return current time in milliseconds
     * @return The time in milliseconds
     */
    fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
