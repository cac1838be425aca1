/*
 * Chooses how the providers list is shown: default or always expanded.
 */
package net.brasaro.flights.config.logic.bookingproviders

enum class ProvidersDisplayMode {
    DEFAULT,

    ALWAYS_EXPANDED
}
