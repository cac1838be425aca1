/*
 * Adds a retry action to the Availability flag.
 */
package net.brasaro.trips.injection.singletons

interface TripsRetryable: Availability {
    fun retry()
}
