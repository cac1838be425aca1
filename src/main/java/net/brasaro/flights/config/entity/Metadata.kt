/*
 * Pairs a set string with its accompanying signature string.
 */
package net.brasaro.flights.config.entity

data class Metadata(
    val set: String,
    val signature: String
)
