/*
 * Lists the redirect types; DBOOK is the one checked for redirect id eligibility.
 */
package net.brasaro.flights.config.logic.redirect.data

enum class BookingRedirectType {
    PBOOK,
    DBOOK,
    BWS
}
