/*
 * Maps a hotel booking record to the domain HotelBooking. The fields that override BookingEntity
 * are regrouped into a Booking, and the hotel-specific fields go straight into HotelBooking. The
 * stay dates are also merged with their times into date-times.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep

import net.brasaro.trips.domain.Booking
import net.brasaro.trips.domain.HotelBooking

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

@Keep
data class HotelBookingEntity(
        override val booking_reference: String?,
        override val booking_status: BookingStatusEntity?,
        override val payment: BookingPaymentEntity?,
        override val provider_deeplink: String?,
        override val provider: PartnerEntity?,
        override val cancellation_policy: CancellationPolicyEntity?,
        private val num_rooms: Int?,
        private val num_guests: Int?,
        private val room_type: String?,
        private val check_in_date: LocalDate,
        private val check_out_date: LocalDate,
        private val check_in_time: LocalTime,
        private val check_out_time: LocalTime,
        private val guests: List<PersonEntity>
) : BookingEntity() {

    /**
     * The nested status, payment, partner and cancellation entities are converted only when
     * present and are otherwise left null. checkInDateTime joins check_in_date with check_in_time,
     * so a check-in time of 14:00 gives 14:00 on the check-in day. An empty guests list maps to an
     * empty list.
     */
    override fun toModel(): HotelBooking = HotelBooking(
            booking = Booking(
                    bookingReference = booking_reference,
                    status = booking_status?.toModel(),
                    payment = payment?.toModel(),
                    providerDeeplink = provider_deeplink,
                    partner = provider?.toModel(),
                    cancellationPolicy = cancellation_policy?.toModel()
            ),
            numRooms = num_rooms,
            roomType = room_type,
            checkInDate = check_in_date,
            checkOutDate = check_out_date,
            checkInDateTime = LocalDateTime.of(check_in_date, check_in_time),
            checkOutDateTime = LocalDateTime.of(check_out_date, check_out_time),
            numGuests = num_guests,
            guests = guests.map { it.toModel() }
    )
}
