/*
 * A value type for a place that is identified by its name alone.
 */
package net.brasaro.trips.domain

data class Place(
    val name: String
)
