/*
 * Fixed set of booking states, used by BookingStatus as its type.
 */
package net.brasaro.trips.domain

enum class BookingState {
  CONFIRMED,
  IN_PROGRESS,
  FAILED,
  CANCELLED,
  REFUNDED,
  UNKNOWN
}
