/*
 * Converts a hotel travel item, which Jackson selects under the type name HOTEL, into the domain
 * Hotel. Hotel info and the optional booking are converted through their own toModel.
 */
package net.brasaro.app.data.mytravel.entity

import com.fasterxml.jackson.annotation.JsonTypeName

import java.util.UUID

import net.brasaro.app.domain.mytravel.Hotel

import org.threeten.bp.LocalDateTime

@JsonTypeName("HOTEL")
data class HotelEntity(
    private val travel_item_id: UUID,
    private val hotel_info: HotelInfoEntity,
    private val nights: Int,
    private val checkin_time: String,
    private val checkout_time: String,
    private val booking_info: HotelBookingEntity?,
    private val is_trip_past: Boolean,
    private val trip_id: UUID,
) : TravelItemEntity {

    /**
     * Anything after the seconds, such as a fraction or an offset, is dropped before parsing. A
     * string shorter than 19 characters makes substring throw.
     */
    override fun toModel(): Hotel {
        return Hotel(
            travel_item_id.toString(),
            hotel_info.toModel(),
            nights,
            // Only the first 19 characters (date and time to the second) are parsed
            LocalDateTime.parse(checkin_time.substring(0, 19)),
            LocalDateTime.parse(checkout_time.substring(0, 19)),
            booking_info?.toModel(),
            is_trip_past,
            trip_id,
        )
    }
}
