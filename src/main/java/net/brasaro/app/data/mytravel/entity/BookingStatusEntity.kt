package net.brasaro.app.data.mytravel.entity

import net.brasaro.app.domain.mytravel.BookingState
import net.brasaro.app.domain.mytravel.BookingStatus
import net.brasaro.trips.data.entity.BaseEntity

/**
 * The JSON "type" is read by name into BookingState.
 */
class BookingStatusEntity(private val type: BookingState, private val localised_text: String) :
    BaseEntity<BookingStatus> {
    override fun toModel() = BookingStatus(type, localised_text)
}
