/*
 * Holds the passenger counts by age group that are passed to the search eligibility check.
 */
package net.brasaro.flights.config.logic.redirect.data

data class BookingPassengers(val adults: Int, val children: Int, val infants: Int)
