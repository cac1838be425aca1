/*
 * Lists the four cabin classes a booking redirect can carry.
 */
package net.brasaro.flights.config.logic.redirect.data

enum class BookingCabinClass {
    ECONOMY,
    PREMIUM_ECONOMY,
    BUSINESS,
    FIRST
}
