package net.brasaro.trips.domain

/**
 * Pairs a latitude and longitude as Float values, compared by value.
 */
data class Coordinates(val lat: Float, val lon: Float)
