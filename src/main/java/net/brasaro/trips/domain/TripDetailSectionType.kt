/*
 * Tells saved-item sections apart from booking sections in TripDetailSection.
 */
package net.brasaro.trips.domain

enum class TripDetailSectionType {
    SAVED, BOOKINGS
}
