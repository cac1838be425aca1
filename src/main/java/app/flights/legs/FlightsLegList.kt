/*
 * Wraps a list of flight legs that must not be empty, reads as a plain list, compares by its legs
 * and detects round trips.
 */
package app.flights.legs

import net.brasaro.flights.errors.InvalidArgumentFlightsException

class FlightsLegList(private val legs: List<FlightsLeg>) : List<FlightsLeg> by legs {

    init {
        // Rejected at construction, so every instance holds at least one leg.
        if (legs.isEmpty()) {
            throw InvalidArgumentFlightsException("Legs cannot be empty")
        }
    }

    constructor(vararg legs: FlightsLeg) : this(legs.toList())
    /**
     * Equality and hashing use only the wrapped legs, so two lists with the same legs in the same
     * order are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is FlightsLegList && (this === other || legs == other.legs)
    override fun hashCode(): Int = legs.hashCode()
    override fun toString(): String = legs.toString()
    /**
     * True only for exactly two legs that mirror each other, such as A to B and then B to A. Dates
     * are not compared.
     */
    fun isRoundTrip() = legs.size == 2
            && legs[0].destinationPlace == legs[1].originPlace
            && legs[1].destinationPlace == legs[0].originPlace
}
