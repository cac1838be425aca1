/*
 * Maps a hotel booking from the data layer into the domain HotelBooking. The six inherited booking
 * fields go into a BookingBase, and each nested entity is converted through its own toModel. Dates
 * and times are stored separately here and are combined only during conversion.
 */
package net.brasaro.app.data.mytravel.entity

import androidx.annotation.Keep

import net.brasaro.app.domain.mytravel.BookingBase
import net.brasaro.app.domain.mytravel.HotelBooking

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
    private val meal_plan: MealPlanEntity?,
    private val guests: List<PersonEntity>,
) : BookingEntity() {

    /**
     * A null nested entity becomes null in the model instead of failing. Check-in and check-out
     * are passed both as plain dates and as LocalDateTime values built from date plus time.
     * Arguments are positional, so num_guests must stay after the meal plan to match the
     * HotelBooking constructor.
     */
    override fun toModel(): HotelBooking {
        return HotelBooking(
            BookingBase(
                booking_reference,
                booking_status?.toModel(),
                payment?.toModel(),
                provider_deeplink,
                provider?.toModel(),
                cancellation_policy?.toModel()
            ),
            num_rooms,
            room_type,
            check_in_date,
            check_out_date,
            LocalDateTime.of(check_in_date, check_in_time),
            LocalDateTime.of(check_out_date, check_out_time),
            meal_plan?.toModel(),
            num_guests,
            guests.map { it.toModel() },
        )
    }
}
