/*
 * Pairs a BookingState with display text, compared by identity only.
 */
package net.brasaro.trips.domain

class BookingStatus(val type: BookingState, val localisedText: String)
