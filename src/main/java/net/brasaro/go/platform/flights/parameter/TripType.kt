/*
 * Kinds of trip, each carrying the name used for analytics.
 */
package net.brasaro.go.platform.flights.parameter

enum class TripType constructor(val analyticsName: String) {
    ONE_WAY("one-way"),
    RETURN("return"),
    MULTI_CITY("multi-city")
}
