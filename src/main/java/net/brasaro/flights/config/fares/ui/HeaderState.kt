/*
 * Carries the header's multi-city flag and an image URL that may be null.
 */
package net.brasaro.flights.config.fares.ui

data class HeaderState(val isMultiCity: Boolean,
                       val imageUrl: String?)
