/*
 * Models a hotel stay as a TravelItem and supplies the trip id and past-trip flag that TravelItem
 * declares; the booking may be null.
 */
package net.brasaro.app.domain.mytravel

import java.util.UUID
import org.threeten.bp.LocalDateTime

data class Hotel(val hotelId: String,
                 val hotelInfo: HotelInfo,
                 val nights: Int,
                 val checkinTime: LocalDateTime,
                 val checkoutTime: LocalDateTime,
                 val booking: HotelBooking?,
                 override val isTripPast: Boolean,
                 override val tripId: UUID) : TravelItem()
