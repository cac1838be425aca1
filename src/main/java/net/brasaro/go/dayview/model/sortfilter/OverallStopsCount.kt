/*
 * Holds three stop-count flags, each defaulting to true when not passed.
 */
package net.brasaro.go.dayview.model.sortfilter

data class OverallStopsCount(
    private val hasDirectFlights: Boolean = true,
    private val hasOneStopFlights: Boolean = true,
    private val hasTwoOrMoreFlights: Boolean = true
)
