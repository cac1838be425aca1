/*
 * Turns a Jackson-deserialized hotel travel item into the domain Hotel model. toModel converts the
 * nested info, optional booking and source entities through their own toModel calls. It also turns
 * the UUID id into a string and parses the check-in and check-out strings into LocalDateTime
 * values.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonTypeName
import java.util.UUID
import net.brasaro.trips.domain.Hotel
import net.brasaro.trips.domain.HotelBooking
import net.brasaro.trips.domain.HotelInfo
import net.brasaro.trips.domain.ItemSourceEnum
import org.threeten.bp.LocalDateTime

/**
 * Sets the logical type name HOTEL that Jackson's polymorphic type handling uses for this class.
 */
@JsonTypeName("HOTEL")
data class HotelEntity(
    private val booking_id: String?,
    private val travel_item_id: UUID,
    private val hotel_info: HotelInfoEntity,
    private val nights: Int,
    private val checkin_time: String,
    private val checkout_time: String,
    private val booking_info: HotelBookingEntity?,
    private val is_trip_past: Boolean,
    private val trip_id: UUID,
    private val source: ItemSourceEnumEntity
) : TravelItemEntity {
    override fun toModel(): Hotel {
        val info: HotelInfo = hotel_info.toModel()
        // A null booking_info gives a null booking rather than an exception.
        val booking: HotelBooking? = booking_info?.toModel()
        val itemSource: ItemSourceEnum = source.toModel()
        // Both time strings need at least 19 characters in ISO local date-time form. Otherwise
        // substring throws StringIndexOutOfBoundsException or parse throws DateTimeParseException.
        // Any offset or fraction after the seconds is ignored.
        return Hotel(
            booking_id,
            travel_item_id.toString(),
            info,
            nights,
            // only the first 19 characters (date and time up to seconds) are parsed
            LocalDateTime.parse(checkin_time.substring(0, 19)),
            LocalDateTime.parse(checkout_time.substring(0, 19)),
            booking,
            is_trip_past,
            trip_id,
            itemSource
        )
    }
}
