/*
 * Sealed timing detail for load messages, with one subtype per specific milestone.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

/**
 * timeInMillis is not declared as a property, so callers can read the time only through each
 * subtype's own field.
 */
sealed class LoadTiming(timeInMillis: Long) {
    data class PollingComplete(
        val timeSinceSearchStartedInMillis: Long
    ) : LoadTiming(timeSinceSearchStartedInMillis)

    data class FirstResultShown(
        val timeSinceRequestInMillis: Long
    ) : LoadTiming(timeSinceRequestInMillis)
}
