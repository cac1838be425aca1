/*
 * Maps a booking status entity to BookingStatus, collapsing its detailed type into a domain state
 * beside the localised text.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.BookingStatus

class BookingStatusEntity(private val type: BookingStatusType, private val localised_text: String) :
    BaseEntity<BookingStatus> {

    override fun toModel() = BookingStatus(type.toModel(), localised_text)
}
