/*
 * Declares a read-only flag that reports whether an implementing component is available.
 */
package net.brasaro.trips.injection.singletons

interface Availability {
    val isAvailable: Boolean
}
