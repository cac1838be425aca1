/*
 * Lists the three trip kinds, each carrying a fixed analytics label.
 */
package net.brasaro.flights.dayviewlegacy.contract.models

enum class TripType(val analyticsName: String) {
    ONE_WAY("one-way"),
    RETURN("return"),
    MULTI_CITY("multi-city")
}
